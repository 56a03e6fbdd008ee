/*
 * Wraps a WebDeniedRowModel so it can pass through a Parcel with the Parceler library. write emits
 * an identity key and then every row field in a fixed order, handing the association and push
 * device to their own parcel converters. read consumes the same sequence and builds the model
 * through its all-fields constructor. Repeated references within one parcel are written once and
 * resolved to the same instance through an IdentityCollection. Adding, removing or reordering a
 * field needs the same change in both write and read.
 */
package com.drararo.streamline3admin.features.requests.web.denied.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebDeniedRowModel$$Parcelable implements Parcelable, ParcelWrapper<WebDeniedRowModel> {
    private WebDeniedRowModel webDeniedRowModel$$0;
    public static final Parcelable.Creator<WebDeniedRowModel$$Parcelable> CREATOR = new Parcelable.Creator<WebDeniedRowModel$$Parcelable>() {
        public WebDeniedRowModel$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new WebDeniedRowModel$$Parcelable(WebDeniedRowModel$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public WebDeniedRowModel$$Parcelable[] newArray(int size) {
            return new WebDeniedRowModel$$Parcelable[size];
        }
    };

    public WebDeniedRowModel$$Parcelable(WebDeniedRowModel webDeniedRowModel$$2) {
        webDeniedRowModel$$0 = webDeniedRowModel$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(webDeniedRowModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(WebDeniedRowModel webDeniedRowModel$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection registry$$0) {
        int identity$$0 = registry$$0.getKey(webDeniedRowModel$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(registry$$0.put(webDeniedRowModel$$1));
            parcel$$3.writeInt(webDeniedRowModel$$1.id);
            parcel$$3.writeString(webDeniedRowModel$$1.url);
            com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel.DeviceType type$$0 = webDeniedRowModel$$1.deviceType;
            // The enum is stored by its constant name, or null when there is no device type. read
            // rebuilds it with Enum.valueOf, which throws IllegalArgumentException for a name with
            // no matching constant.
            parcel$$3.writeString(type$$0 == null ? null : type$$0.name());
            // Each converter writes its own run of values here, and read must call the matching
            // converter at the same point.
            new AssociationParceler().toParcel( webDeniedRowModel$$1.association, parcel$$3);
            new DeviceParcelConverter().toParcel( webDeniedRowModel$$1.device, parcel$$3);
            parcel$$3.writeString(webDeniedRowModel$$1.reason);
            parcel$$3.writeInt(webDeniedRowModel$$1.swipedLeft ? 1 : 0);
            parcel$$3.writeInt(webDeniedRowModel$$1.swipedRight ? 1 : 0);
            parcel$$3.writeInt(webDeniedRowModel$$1.selected ? 1 : 0);
            // Both timestamps travel as raw millisecond longs.
            parcel$$3.writeLong(webDeniedRowModel$$1.requestedUtcDateTimeMilliseconds);
            parcel$$3.writeLong(webDeniedRowModel$$1.processedUtcDateTimeMilliseconds);
            parcel$$3.writeString(webDeniedRowModel$$1.type);
            parcel$$3.writeString(webDeniedRowModel$$1.status);
            parcel$$3.writeString(webDeniedRowModel$$1.processor);
            parcel$$3.writeInt(webDeniedRowModel$$1.hasMultipleDevices ? 1 : 0);
            parcel$$3.writeInt(webDeniedRowModel$$1.approveWarn ? 1 : 0);
            parcel$$3.writeString(webDeniedRowModel$$1.approveWarnMessage);
            // canRequestReview is a nullable Boolean, so it is written as a marker plus a value:
            // null gives [-1], TRUE gives [1, 1] and FALSE gives [1, 0].
            if (webDeniedRowModel$$1.canRequestReview == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(webDeniedRowModel$$1.canRequestReview ? 1 : 0);
            }
            parcel$$3.writeString(webDeniedRowModel$$1.referer);
            parcel$$3.writeString(webDeniedRowModel$$1.notes);
            parcel$$3.writeString(webDeniedRowModel$$1.description);
            parcel$$3.writeString(webDeniedRowModel$$1.iconUrl);
            // faviconUrl is the last value written, and read takes it as the last constructor
            // argument.
            parcel$$3.writeString(webDeniedRowModel$$1.faviconUrl);
        }
    }

    public WebDeniedRowModel getParcel() {
        return webDeniedRowModel$$0;
    }

    public static WebDeniedRowModel read(android.os.Parcel parcel$$4, IdentityCollection registry$$1) {
        boolean valAsString$$3;
        int identity$$1 = parcel$$4.readInt();
        // A key already in the registry is a back-reference. It returns the finished instance, or
        // fails if that instance is still being built.
        if (registry$$1.containsKey(identity$$1)) {
            if (registry$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WebDeniedRowModel) registry$$1.get(identity$$1);
        }
        WebDeniedRowModel webDeniedRowModel$$3;
        int i$$2 = registry$$1.reserve();
        int id$$0 = parcel$$4.readInt();
        String valAsString$$0 = parcel$$4.readString();
        // This string is the device type's enum name; the later type$$1 is the model's own type
        // field.
        String type$$0 = parcel$$4.readString();
        WebCommonRowModel.DeviceType deviceType$$0 = null;
        if (type$$0 != null) {
            deviceType$$0 = Enum.valueOf(WebCommonRowModel.DeviceType.class, type$$0);
        }
        Association association$$0 = new AssociationParceler().fromParcel( parcel$$4);
        PushDevice device$$0 = new DeviceParcelConverter().fromParcel( parcel$$4);
        String reason$$0 = parcel$$4.readString();
        boolean swipedLeft$$0 = parcel$$4.readInt() == 1;
        boolean swipedRight$$0 = parcel$$4.readInt() == 1;
        boolean selected$$0 = parcel$$4.readInt() == 1;
        long requestedUtcDateTimeMilliseconds$$0 = parcel$$4.readLong();
        long processedUtcDateTimeMilliseconds$$0 = parcel$$4.readLong();
        String type$$1 = parcel$$4.readString();
        String status$$0 = parcel$$4.readString();
        String processor$$0 = parcel$$4.readString();
        boolean hasMultipleDevices$$0 = parcel$$4.readInt() == 1;
        boolean approveWarn$$0 = parcel$$4.readInt() == 1;
        String approveWarnMessage$$0 = parcel$$4.readString();
        Boolean canRequestReview$$0 = null;
        // Any non-negative marker means a value follows; -1 leaves canRequestReview null without
        // reading further.
        if (parcel$$4.readInt() >= 0) {
        	valAsString$$3 = parcel$$4.readInt()== 1 ? true : false;
        	canRequestReview$$0 = valAsString$$3 ? true : false;
        }
        
        String referer$$0 = parcel$$4.readString();
        String notes$$0 = parcel$$4.readString();
        String description$$0 = parcel$$4.readString();
        String iconUrl$$0 = parcel$$4.readString();
        // Java evaluates arguments left to right, so the trailing readString runs after iconUrl
        // has been read and picks up faviconUrl in step with write.
        webDeniedRowModel$$3 = new WebDeniedRowModel(id$$0, valAsString$$0, deviceType$$0, association$$0, device$$0, reason$$0, swipedLeft$$0, swipedRight$$0, selected$$0, 
        		requestedUtcDateTimeMilliseconds$$0, processedUtcDateTimeMilliseconds$$0, type$$1, status$$0, processor$$0, hasMultipleDevices$$0, 
        		approveWarn$$0, approveWarnMessage$$0, canRequestReview$$0, referer$$0, notes$$0, description$$0, iconUrl$$0, parcel$$4.readString());
        // All fields go through the constructor here, unlike the list-state reader, so the
        // instance is registered only once it is complete. It is stored under both the reserved
        // slot and the stream identity.
        registry$$1.put(i$$2, webDeniedRowModel$$3);
        registry$$1.put(identity$$1, webDeniedRowModel$$3);
        return webDeniedRowModel$$3;
    }
}
