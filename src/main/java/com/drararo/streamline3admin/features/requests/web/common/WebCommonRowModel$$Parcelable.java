/*
 * Copies a WebCommonRowModel into an Android Parcel and back under the Parceler wrapper contract.
 * write emits an identity int. The first time an instance is seen within one IdentityCollection,
 * write also emits every field in a fixed order. read takes the same ints, strings and longs in
 * the same order and builds the row with the all-fields constructor. Association and device go
 * through AssociationParceler and DeviceParcelConverter, which take their turn in the same stream.
 * Any field added to the model has to be written and read at the same position, or every later
 * read is shifted.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;

public class WebCommonRowModel$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel> {

    /**
     * The wrapped row; getParcel returns this same reference.
     */
    private WebCommonRowModel webCommonRowModel;

    public WebCommonRowModel$$Parcelable(WebCommonRowModel webCommonRowModel$$2) {
        this.webCommonRowModel = webCommonRowModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(webCommonRowModel, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel webCommonRowModel$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelRegistry$$1) {
        int identity$$1 = parcelRegistry$$1.getKey(webCommonRowModel$$1);
        // A key other than -1 means this row was already written with this registry, so only the
        // key is emitted and its fields are not repeated.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(parcelRegistry$$1.put(webCommonRowModel$$1));
            // Fields follow in this exact order, which read mirrors one for one.
            parcel$$1.writeInt(webCommonRowModel$$1.id);
            parcel$$1.writeString(webCommonRowModel$$1.url);
            com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel.DeviceType deviceType = webCommonRowModel$$1.deviceType;
            // The enum travels by its constant name, with a null string standing for a null type.
            parcel$$1.writeString(deviceType == null ? null : deviceType.name());
            new AssociationParceler().toParcel(webCommonRowModel$$1.association, parcel$$1);
            new com.drararo.streamline3admin.common.models.api.DeviceParcelConverter().toParcel(webCommonRowModel$$1.device, parcel$$1);
            parcel$$1.writeString(webCommonRowModel$$1.reason);
            // Booleans are ints, 1 for true and 0 for false; read counts only 1 as true.
            parcel$$1.writeInt(webCommonRowModel$$1.swipedLeft ? 1 : 0);
            parcel$$1.writeInt(webCommonRowModel$$1.swipedRight ? 1 : 0);
            parcel$$1.writeInt(webCommonRowModel$$1.selected ? 1 : 0);
            parcel$$1.writeLong(webCommonRowModel$$1.requestedUtcDateTimeMilliseconds);
            parcel$$1.writeLong(webCommonRowModel$$1.processedUtcDateTimeMilliseconds);
            parcel$$1.writeString(webCommonRowModel$$1.type);
            parcel$$1.writeString(webCommonRowModel$$1.status);
            parcel$$1.writeString(webCommonRowModel$$1.processor);
            parcel$$1.writeInt(webCommonRowModel$$1.hasMultipleDevices ? 1 : 0);
            parcel$$1.writeInt(webCommonRowModel$$1.approveWarn ? 1 : 0);
            parcel$$1.writeString(webCommonRowModel$$1.approveWarnMessage);
            // Example: null writes just -1; true writes 1 then 1; false writes 1 then 0. So this
            // nullable value takes one or two ints.
            if (webCommonRowModel$$1.canRequestReview == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(webCommonRowModel$$1.canRequestReview ? 1 : 0);
            }
            parcel$$1.writeString(webCommonRowModel$$1.referer);
            parcel$$1.writeString(webCommonRowModel$$1.notes);
            parcel$$1.writeString(webCommonRowModel$$1.description);
            parcel$$1.writeString(webCommonRowModel$$1.iconUrl);
            parcel$$1.writeString(webCommonRowModel$$1.faviconUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel getParcel() {
        return webCommonRowModel;
    }

    public static final Parcelable.Creator<WebCommonRowModel$$Parcelable> CREATOR = new Parcelable.Creator<WebCommonRowModel$$Parcelable>() {

        @Override
        public WebCommonRowModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new WebCommonRowModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public WebCommonRowModel$$Parcelable[] newArray(int size) {
            return new WebCommonRowModel$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel read(Parcel parcel$$3, org.parceler.IdentityCollection parcelRegistry$$2) {
        int identity$$2 = parcel$$3.readInt();
        // An identity already in the registry returns the earlier instance without reading any
        // fields, matching write, which emitted nothing after a repeated key.
        if (parcelRegistry$$2.containsKey(identity$$2)) {
            if (parcelRegistry$$2.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel) parcelRegistry$$2.get(identity$$2);
        }
        // The key is reserved before the fields and nested objects are read, so the row's slot is
        // marked while construction is still in progress.
        int key$$3 = parcelRegistry$$2.reserve();
        int id$$0 = parcel$$3.readInt();
        String url$$0 = parcel$$3.readString();
        String deviceTypeName$$0 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that matches no DeviceType
        // constant, so renaming a constant breaks reading data written under the old name.
        WebCommonRowModel.DeviceType deviceType$$0 = deviceTypeName$$0 == null ? null : Enum.valueOf(WebCommonRowModel.DeviceType.class, deviceTypeName$$0);
        // These two converters must run in the same order as in write, because each consumes its
        // own share of the stream.
        Association association$$0 = new AssociationParceler().fromParcel(parcel$$3);
        PushDevice device$$0 = new DeviceParcelConverter().fromParcel(parcel$$3);
        String reason$$0 = parcel$$3.readString();
        // Any int other than 1, including 0, reads as false.
        boolean swipedLeft$$0 = parcel$$3.readInt() == 1;
        boolean swipedRight$$0 = parcel$$3.readInt() == 1;
        boolean selected$$0 = parcel$$3.readInt() == 1;
        long requested$$0 = parcel$$3.readLong();
        long processed$$0 = parcel$$3.readLong();
        String type$$0 = parcel$$3.readString();
        String status$$0 = parcel$$3.readString();
        String processor$$0 = parcel$$3.readString();
        boolean hasMultipleDevices$$0 = parcel$$3.readInt() == 1;
        boolean approveWarn$$0 = parcel$$3.readInt() == 1;
        String approveWarnMessage$$0 = parcel$$3.readString();
        // A negative marker means null; otherwise the value follows in the next int.
        Boolean canRequestReview$$0 = parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1;
        String referer$$0 = parcel$$3.readString();
        String notes$$0 = parcel$$3.readString();
        String description$$0 = parcel$$3.readString();
        String iconUrl$$0 = parcel$$3.readString();
        String faviconUrl$$0 = parcel$$3.readString();
        // Arguments go positionally to the all-fields constructor, so swapping two parameters of
        // the same type there would silently swap values here.
        WebCommonRowModel webCommonRowModel$$4 = new WebCommonRowModel(id$$0, url$$0, deviceType$$0, association$$0, device$$0, reason$$0, swipedLeft$$0, swipedRight$$0, selected$$0, requested$$0, processed$$0, type$$0, status$$0, processor$$0, hasMultipleDevices$$0, approveWarn$$0, approveWarnMessage$$0, canRequestReview$$0, referer$$0, notes$$0, description$$0, iconUrl$$0, faviconUrl$$0);
        // The finished row is stored under the reserved key and under the read identity, so later
        // reads of that identity get this object.
        parcelRegistry$$2.put(key$$3, webCommonRowModel$$4);
        parcelRegistry$$2.put(identity$$2, webCommonRowModel$$4);
        return webCommonRowModel$$4;
    }
}
