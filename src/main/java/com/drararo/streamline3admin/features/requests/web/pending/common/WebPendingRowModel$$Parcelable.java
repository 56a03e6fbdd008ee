/*
 * Writes a WebPendingRowModel into an Android Parcel and rebuilds it through Parceler's
 * IdentityCollection, which turns a row met again within the same write or read into a single int
 * token. read and write must list the same values in the same order with the same encoding: 21
 * constructor arguments, then hasMultipleDevices and processor, which are assigned after
 * construction. Booleans travel as the ints 1 or 0 and the device type as its enum name. The
 * association and device go through their own converters, and the nullable canRequestReview
 * carries a presence marker. Any change to one method needs the mirrored change in the other.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebPendingRowModel$$Parcelable implements Parcelable, ParcelWrapper<WebPendingRowModel> {

    private WebPendingRowModel model;

    public WebPendingRowModel$$Parcelable(WebPendingRowModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh registry per call limits token sharing to rows reached within this one write.
        write(model, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WebPendingRowModel getParcel() {
        return model;
    }

    public static final Parcelable.Creator<WebPendingRowModel$$Parcelable> CREATOR = new Parcelable.Creator<WebPendingRowModel$$Parcelable>() {
        @Override
        public WebPendingRowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new WebPendingRowModel$$Parcelable(
                    read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public WebPendingRowModel$$Parcelable[] newArray(int size) {
            return new WebPendingRowModel$$Parcelable[size];
        }
    };

    public static WebPendingRowModel read(Parcel parcel, org.parceler.IdentityCollection registry) {
        // A token not yet in the registry means the full list of values follows it; a known token
        // means this row was already rebuilt.
        int token = parcel.readInt();
        if (!registry.containsKey(token)) {
            int id = registry.reserve();

            int model$$id = parcel.readInt();
            java.lang.String model$$url = parcel.readString();
            java.lang.String model$$deviceTypeName = parcel.readString();
            // A null name restores a null device type; a name with no matching DeviceType constant
            // makes Enum.valueOf throw IllegalArgumentException.
            WebCommonRowModel.DeviceType model$$deviceType = model$$deviceTypeName == null ? null : Enum.valueOf(WebCommonRowModel.DeviceType.class, model$$deviceTypeName);
            // AssociationParceler and DeviceParcelConverter must read exactly what their toParcel
            // calls wrote, or every later value is read from the wrong place.
            Association model$$association = (Association) (new AssociationParceler()).fromParcel(parcel);
            PushDevice model$$device = (PushDevice) (new DeviceParcelConverter()).fromParcel(parcel);
            java.lang.String model$$reason = parcel.readString();
            boolean model$$swipedLeft = parcel.readInt() == 1;
            boolean model$$swipedRight = parcel.readInt() == 1;
            boolean model$$selected = parcel.readInt() == 1;
            long model$$requestedUtcDateTimeMilliseconds = parcel.readLong();
            long model$$processedUtcDateTimeMilliseconds = parcel.readLong();
            java.lang.String model$$type = parcel.readString();
            java.lang.String model$$status = parcel.readString();
            boolean model$$approveWarn = parcel.readInt() == 1;
            java.lang.String model$$approveWarnMessage = parcel.readString();
            // a negative marker stands for a null Boolean
            java.lang.Boolean model$$canRequestReview = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
            java.lang.String model$$referer = parcel.readString();
            java.lang.String model$$notes = parcel.readString();
            java.lang.String model$$description = parcel.readString();
            java.lang.String model$$iconUrl = parcel.readString();
            java.lang.String model$$faviconUrl = parcel.readString();

            WebPendingRowModel model = new WebPendingRowModel(
                    model$$id,
                    model$$url,
                    model$$deviceType,
                    model$$association,
                    model$$device,
                    model$$reason,
                    model$$swipedLeft,
                    model$$swipedRight,
                    model$$selected,
                    model$$requestedUtcDateTimeMilliseconds,
                    model$$processedUtcDateTimeMilliseconds,
                    model$$type,
                    model$$status,
                    model$$approveWarn,
                    model$$approveWarnMessage,
                    model$$canRequestReview,
                    model$$referer,
                    model$$notes,
                    model$$description,
                    model$$iconUrl,
                    model$$faviconUrl
            );

            // Registered under the reserved id before the remaining fields are read.
            registry.put(id, model);

            // These two are not constructor arguments, so they come last in the parcel and are
            // assigned to the built row directly.
            model.hasMultipleDevices = parcel.readInt() == 1;
            model.processor = parcel.readString();

            // Registering under the token lets later copies of this token in the same parcel
            // return this same object.
            registry.put(token, model);

            return model;
        } else {
            // a token that is known but still being built means the instance refers back to itself
            if (registry.isReserved(token)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WebPendingRowModel) registry.get(token);
        }
    }

    /**
     * When registry.getKey gives a value other than -1, only that int is written and no fields follow.
     */
    public static void write(WebPendingRowModel model, Parcel parcel, int flags, org.parceler.IdentityCollection registry) {
        int tokenID = registry.getKey(model);
        if (tokenID != -1) {
            parcel.writeInt(tokenID);
        } else {
            // put assigns and returns the token that read registers the rebuilt row under.
            // Example: writing the same row twice with one registry sends the token and all fields
            // the first time, and only the token the second time.
            parcel.writeInt(registry.put(model));

            parcel.writeInt(model.id);
            parcel.writeString(model.url);
            // The enum travels as its name, or as a null string when unset.
            parcel.writeString(model.deviceType == null ? null : model.deviceType.name());
            (new AssociationParceler()).toParcel(model.association, parcel);
            (new DeviceParcelConverter()).toParcel(model.device, parcel);
            parcel.writeString(model.reason);
            parcel.writeInt(model.swipedLeft ? 1 : 0);
            parcel.writeInt(model.swipedRight ? 1 : 0);
            parcel.writeInt(model.selected ? 1 : 0);
            parcel.writeLong(model.requestedUtcDateTimeMilliseconds);
            parcel.writeLong(model.processedUtcDateTimeMilliseconds);
            parcel.writeString(model.type);
            parcel.writeString(model.status);
            parcel.writeInt(model.approveWarn ? 1 : 0);
            parcel.writeString(model.approveWarnMessage);
            // Example: TRUE writes 1 then 1, FALSE writes 1 then 0, and null writes -1 alone, so
            // the reader pulls one int for null and two otherwise.
            if (model.canRequestReview == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.canRequestReview ? 1 : 0);
            }
            parcel.writeString(model.referer);
            parcel.writeString(model.notes);
            parcel.writeString(model.description);
            parcel.writeString(model.iconUrl);
            parcel.writeString(model.faviconUrl);

            parcel.writeInt(model.hasMultipleDevices ? 1 : 0);
            parcel.writeString(model.processor);
        }
    }
}
