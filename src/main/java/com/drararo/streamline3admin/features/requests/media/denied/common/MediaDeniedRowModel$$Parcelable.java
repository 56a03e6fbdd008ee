/*
 * Moves a MediaDeniedRowModel through an Android Parcel with the Parceler library. write emits an
 * identity int and, for a row not yet written in this pass, every field in a fixed order, with the
 * association and device handed to their own converters. read consumes exactly the same sequence
 * and passes it all to the full MediaDeniedRowModel constructor. Enums travel as their names,
 * booleans as 1 or 0 ints, and the nullable canRequestReview as a presence flag followed by its
 * value. Each parcel gets a fresh IdentityCollection, so back-references only resolve within one
 * write or read.
 */
package com.drararo.streamline3admin.features.requests.media.denied.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaDeniedRowModel$$Parcelable implements Parcelable, ParcelWrapper<MediaDeniedRowModel> {
    private MediaDeniedRowModel mediaDeniedRowModel$$0;
    public static final MediaDeniedRowModel$$Parcelable.Creator<MediaDeniedRowModel$$Parcelable> CREATOR = new Creator<MediaDeniedRowModel$$Parcelable>() {
        public MediaDeniedRowModel$$Parcelable createFromParcel(Parcel parcel$$43) {
            // A new IdentityCollection per parcel means identities never carry over between
            // parcels.
            return new MediaDeniedRowModel$$Parcelable(MediaDeniedRowModel$$Parcelable.read(parcel$$43, new IdentityCollection()));
        }

        public MediaDeniedRowModel$$Parcelable[] newArray(int size) {
            return new MediaDeniedRowModel$$Parcelable[size];
        }
    };

    public MediaDeniedRowModel$$Parcelable(MediaDeniedRowModel mediaDeniedRowModel$$2) {
        this.mediaDeniedRowModel$$0 = mediaDeniedRowModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.mediaDeniedRowModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(MediaDeniedRowModel mediaDeniedRowModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means the row is new to this pass; any other value is written alone as a
        // back-reference.
        int identity$$0 = identityMap$$0.getKey(mediaDeniedRowModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(mediaDeniedRowModel$$1));
            parcel$$1.writeInt(mediaDeniedRowModel$$1.id);
            parcel$$1.writeString(mediaDeniedRowModel$$1.url);
            parcel$$1.writeString(mediaDeniedRowModel$$1.iconUrl);
            parcel$$1.writeString(mediaDeniedRowModel$$1.title);
            MediaCommonRowModel.DeviceType c$$4 = mediaDeniedRowModel$$1.deviceType;
            // Enums are written by name, and a null enum as a null string, so read can restore
            // null instead of a constant.
            parcel$$1.writeString(c$$4 == null ? null : c$$4.name());
            MediaCommonRowModel.MediaType c$$5 = mediaDeniedRowModel$$1.mediaType;
            parcel$$1.writeString(c$$5 == null ? null : c$$5.name());
            // The association and device converters must each read back exactly what they write,
            // or every later field in the parcel is shifted.
            new AssociationParceler().toParcel(mediaDeniedRowModel$$1.association, parcel$$1);
            new DeviceParcelConverter().toParcel(mediaDeniedRowModel$$1.device, parcel$$1);
            parcel$$1.writeString(mediaDeniedRowModel$$1.reason);
            // Booleans are stored as ints, 1 for true and 0 for false.
            parcel$$1.writeInt(mediaDeniedRowModel$$1.swipedLeft ? 1 : 0);
            parcel$$1.writeInt(mediaDeniedRowModel$$1.swipedRight ? 1 : 0);
            parcel$$1.writeInt(mediaDeniedRowModel$$1.selected ? 1 : 0);
            // Request and processed times are UTC milliseconds written as longs.
            parcel$$1.writeLong(mediaDeniedRowModel$$1.requestedUtcDateTimeMilliseconds);
            parcel$$1.writeLong(mediaDeniedRowModel$$1.processedUtcDateTimeMilliseconds);
            parcel$$1.writeString(mediaDeniedRowModel$$1.type);
            parcel$$1.writeString(mediaDeniedRowModel$$1.status);
            parcel$$1.writeString(mediaDeniedRowModel$$1.processor);
            parcel$$1.writeInt(mediaDeniedRowModel$$1.hasMultipleDevices ? 1 : 0);
            parcel$$1.writeInt(mediaDeniedRowModel$$1.approveWarn ? 1 : 0);
            parcel$$1.writeString(mediaDeniedRowModel$$1.approveWarnMessage);
            // A nullable Boolean needs three states on the wire: -1 alone for null, or 1 followed
            // by 1 or 0 for the value, so false is written as 1 then 0.
            if (mediaDeniedRowModel$$1.canRequestReview == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(mediaDeniedRowModel$$1.canRequestReview ? 1 : 0);
            }

            parcel$$1.writeString(mediaDeniedRowModel$$1.referer);
            parcel$$1.writeString(mediaDeniedRowModel$$1.notes);
            parcel$$1.writeString(mediaDeniedRowModel$$1.description);
        }
    }

    public int describeContents() {
        return 0;
    }

    public MediaDeniedRowModel getParcel() {
        return this.mediaDeniedRowModel$$0;
    }

    public static MediaDeniedRowModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A reserved identity means the row is still being built, so reaching it again is a
            // self-reference that cannot be resolved, and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MediaDeniedRowModel) identityMap$$1.get(identity$$2);
            }
        } else {
            // The slot is reserved up front because every field has to be read before the
            // constructor can run.
            int identity$$1 = identityMap$$1.reserve();
            int id$$0 = parcel$$3.readInt();
            String url$$0 = parcel$$3.readString();
            String iconUrl$$0 = parcel$$3.readString();
            String title$$0 = parcel$$3.readString();
            String string$$0 = parcel$$3.readString();
            // A null string restores a null enum; any other name must match a constant, or
            // Enum.valueOf throws.
            MediaCommonRowModel.DeviceType deviceType$$0 = string$$0 == null ? null : Enum.valueOf(MediaCommonRowModel.DeviceType.class, string$$0);
            String string$$1 = parcel$$3.readString();
            MediaCommonRowModel.MediaType mediaType$$0 = string$$1 == null ? null : Enum.valueOf(MediaCommonRowModel.MediaType.class, string$$1);
            Association association$$0 = new AssociationParceler().fromParcel(parcel$$3);
            PushDevice device$$0 = new DeviceParcelConverter().fromParcel(parcel$$3);
            String reason$$0 = parcel$$3.readString();
            boolean swipedLeft$$0 = parcel$$3.readInt() == 1;
            boolean swipedRight$$0 = parcel$$3.readInt() == 1;
            boolean selected$$0 = parcel$$3.readInt() == 1;
            long requestedUtcDateTimeMilliseconds$$0 = parcel$$3.readLong();
            long processedUtcDateTimeMilliseconds$$0 = parcel$$3.readLong();
            String type$$0 = parcel$$3.readString();
            String status$$0 = parcel$$3.readString();
            String processor$$0 = parcel$$3.readString();
            boolean hasMultipleDevices$$0 = parcel$$3.readInt() == 1;
            boolean approveWarn$$0 = parcel$$3.readInt() == 1;
            String approveWarnMessage$$0 = parcel$$3.readString();
            int int$$0 = parcel$$3.readInt();
            // Any negative flag means null and no value int follows; otherwise the next int is the
            // value, which is true only when it is 1.
            Boolean canRequestReview$$0 = int$$0 < 0 ? null : parcel$$3.readInt() == 1;
            String referer$$0 = parcel$$3.readString();
            String notes$$0 = parcel$$3.readString();
            String description$$0 = parcel$$3.readString();
            // The argument order must match the constructor's parameters, and many neighbouring
            // parameters share a type, so swapping two of them would still compile.
            MediaDeniedRowModel mediaDeniedRowModel$$3 = new MediaDeniedRowModel(id$$0, url$$0, iconUrl$$0, title$$0,
                    deviceType$$0, mediaType$$0, association$$0, device$$0, reason$$0, swipedLeft$$0, swipedRight$$0,
                    selected$$0, requestedUtcDateTimeMilliseconds$$0, processedUtcDateTimeMilliseconds$$0, type$$0,
                    status$$0, processor$$0, hasMultipleDevices$$0, approveWarn$$0, approveWarnMessage$$0,
                    canRequestReview$$0, referer$$0, notes$$0, description$$0);
            // The reserved slot is filled, then the row is also stored under the identity from the
            // parcel so later back-references resolve to it.
            identityMap$$1.put(identity$$1, mediaDeniedRowModel$$3);
            identityMap$$1.put(identity$$2, mediaDeniedRowModel$$3);
            return mediaDeniedRowModel$$3;
        }
    }
}
