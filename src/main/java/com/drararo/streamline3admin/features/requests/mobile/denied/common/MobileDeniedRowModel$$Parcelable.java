/*
 * Moves a MobileDeniedRowModel through a Parcel field by field, using the same identity scheme as
 * the list state: the first occurrence writes a new key and then every field, and a repeat writes
 * only the key. Nullable Integer and Boolean values carry a presence marker (-1 for null, or 1
 * followed by the value). Primitive booleans go as 1 or 0, the row type as its enum name, and the
 * timestamps as longs. read passes the 27 leading values in order to the constructor and assigns
 * processed and requested afterwards. The write order, the read order and the constructor's
 * parameter order must therefore stay in step.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileDeniedRowModel$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel> {
    private com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel rowModel$$2;
    /**
     * Each top-level unparcel starts a fresh identity map, so repeats are recognised only within
     * one parcel.
     */
    public static final Creator<MobileDeniedRowModel$$Parcelable> CREATOR = new Creator<MobileDeniedRowModel$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel$$Parcelable createFromParcel(Parcel source) {
            return new com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel$$Parcelable(MobileDeniedRowModel$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel$$Parcelable[size];
        }
    };

    public MobileDeniedRowModel$$Parcelable(com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel rowModel$$2) {
        this.rowModel$$2 = rowModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(rowModel$$2, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel rowModel$$4, Parcel parcel$$5, int flags$$2, IdentityCollection identityMap$$2) {
        // -1 means the row has not been written in this parcel yet; any other key is written alone
        // as a back-reference.
        int identity$$2 = identityMap$$2.getKey(rowModel$$4);
        if (identity$$2 != -1) {
            parcel$$5.writeInt(identity$$2);
        } else {
            // Fields declared in MobileCommonRowModel are read directly from another package here,
            // so they must stay public.
            parcel$$5.writeInt(identityMap$$2.put(rowModel$$4));
            parcel$$5.writeString(rowModel$$4.source);
            parcel$$5.writeString(rowModel$$4.packageName);
            parcel$$5.writeString(rowModel$$4.title);
            parcel$$5.writeString(rowModel$$4.iconUrl);
            parcel$$5.writeString(rowModel$$4.requester);
            parcel$$5.writeString(rowModel$$4.version);
            parcel$$5.writeString(rowModel$$4.vendor);
            parcel$$5.writeString(rowModel$$4.vendorUrl);
            parcel$$5.writeString(rowModel$$4.rating);
            parcel$$5.writeString(rowModel$$4.pricing);
            parcel$$5.writeString(rowModel$$4.classification);
            parcel$$5.writeString(rowModel$$4.classificationUrl);
            // For example, a null installCount writes only -1, while 42 writes 1 and then 42, two
            // ints. Read must consume the same count, or every later field shifts.
            if (rowModel$$4.installCount == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(rowModel$$4.installCount.intValue());
            }
            if (rowModel$$4.approveWarn == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                // true writes 1, 1; false writes 1, 0; null writes -1 alone.
                parcel$$5.writeInt(rowModel$$4.approveWarn.booleanValue() ? 1 : 0);
            }
            // Primitive booleans have no null marker and always take exactly one int.
            parcel$$5.writeInt(rowModel$$4.swipedLeft ? 1 : 0);
            parcel$$5.writeInt(rowModel$$4.swipedRight ? 1 : 0);
            parcel$$5.writeInt(rowModel$$4.selected ? 1 : 0);
            parcel$$5.writeLong(rowModel$$4.requestedUtcDateTimeMilliseconds);
            parcel$$5.writeLong(rowModel$$4.processedUtcDateTimeMilliseconds);
            MobileCommonRowModel.MobileCommonRowType type$$5 = rowModel$$4.type;
            // A null type writes a null string; otherwise the constant's name is written, for
            // example Review for MobileCommonRowType.Review.
            parcel$$5.writeString(type$$5 == null ? null : type$$5.name());
            parcel$$5.writeString(rowModel$$4.status);
            parcel$$5.writeString(rowModel$$4.processor);
            parcel$$5.writeString(rowModel$$4.reason);
            if (rowModel$$4.preInstalled == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(rowModel$$4.preInstalled.booleanValue() ? 1 : 0);
            }
            if (rowModel$$4.canRequestReview == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(rowModel$$4.canRequestReview.booleanValue() ? 1 : 0);
            }
            if (rowModel$$4.canAutoAssign == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(rowModel$$4.canAutoAssign.booleanValue() ? 1 : 0);
            }
            parcel$$5.writeString(rowModel$$4.description);
            // processed and requested come last because read assigns them after the constructor
            // has run.
            if (rowModel$$4.processed == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(rowModel$$4.processed.intValue());
            }
            if (rowModel$$4.requested == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(rowModel$$4.requested.intValue());
            }
        }
    }

    public static com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                // A reserved key means this row is still being built and the stream refers back to
                // it, so reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel) identityMap$$3.get(identity$$3);
            }
        } else {
            // The key is reserved before any field is read, so a nested back-reference to this row
            // is caught above.
            int identity2$$1 = identityMap$$3.reserve();
            String source$$1 = parcel$$6.readString();
            String packageName$$1 = parcel$$6.readString();
            String title$$1 = parcel$$6.readString();
            String iconUrl$$1 = parcel$$6.readString();
            String requester$$1 = parcel$$6.readString();
            String version$$1 = parcel$$6.readString();
            String vendor$$1 = parcel$$6.readString();
            String vendorUrl$$1 = parcel$$6.readString();
            String rating$$1 = parcel$$6.readString();
            String pricing$$1 = parcel$$6.readString();
            String classification$$1 = parcel$$6.readString();
            String classificationUrl$$1 = parcel$$6.readString();
            Integer installCount$$1;
            // Only the sign of the marker is checked: any negative value means null, and otherwise
            // exactly one more int holds the value.
            if (parcel$$6.readInt() < 0) {
                installCount$$1 = null;
            } else {
                installCount$$1 = parcel$$6.readInt();
            }
            Boolean approveWarn$$1;
            if (parcel$$6.readInt() < 0) {
                approveWarn$$1 = null;
            } else {
                // Only 1 reads as true.
                approveWarn$$1 = parcel$$6.readInt() == 1;
            }
            boolean swipedLeft$$1 = parcel$$6.readInt() == 1;
            boolean swipedRight$$1 = parcel$$6.readInt() == 1;
            boolean selected$$1 = parcel$$6.readInt() == 1;
            long requestedUtcDateTimeMilliseconds$$1 = parcel$$6.readLong();
            long processedUtcDateTimeMilliseconds$$1 = parcel$$6.readLong();
            String type$$3 = parcel$$6.readString();
            // valueOf throws IllegalArgumentException if the stored name matches no constant, for
            // example after a constant is renamed between writing and reading.
            MobileCommonRowModel.MobileCommonRowType type$$4 = type$$3 == null ? null : Enum.valueOf(MobileCommonRowModel.MobileCommonRowType.class, type$$3);
            String status$$1 = parcel$$6.readString();
            String processor$$1 = parcel$$6.readString();
            String reason$$1 = parcel$$6.readString();
            Boolean preInstalled$$1;
            if (parcel$$6.readInt() < 0) {
                preInstalled$$1 = null;
            } else {
                preInstalled$$1 = parcel$$6.readInt() == 1;
            }
            Boolean canRequestReview$$1;
            if (parcel$$6.readInt() < 0) {
                canRequestReview$$1 = null;
            } else {
                canRequestReview$$1 = parcel$$6.readInt() == 1;
            }
            Boolean canAutoAssign$$1;
            if (parcel$$6.readInt() < 0) {
                canAutoAssign$$1 = null;
            } else {
                canAutoAssign$$1 = parcel$$6.readInt() == 1;
            }
            String description$$1 = parcel$$6.readString();
            // The argument order must match MobileDeniedRowModel's 27-parameter constructor;
            // swapping two String arguments would still compile and would silently mix up fields.
            com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel rowModel$$3 = new com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel(source$$1, packageName$$1, title$$1, iconUrl$$1, requester$$1, version$$1, vendor$$1, vendorUrl$$1, rating$$1, pricing$$1, classification$$1, classificationUrl$$1, installCount$$1, approveWarn$$1, swipedLeft$$1, swipedRight$$1, selected$$1, requestedUtcDateTimeMilliseconds$$1, processedUtcDateTimeMilliseconds$$1, type$$4, status$$1, processor$$1, reason$$1, preInstalled$$1, canRequestReview$$1, canAutoAssign$$1, description$$1);
            // The row is registered under the reserved key as soon as it is built.
            identityMap$$3.put(identity2$$1, rowModel$$3);
            Integer processed$$1;
            if (parcel$$6.readInt() < 0) {
                processed$$1 = null;
            } else {
                processed$$1 = parcel$$6.readInt();
            }
            // Not a constructor parameter, so it is assigned directly after construction, as
            // requested is below.
            rowModel$$3.processed = processed$$1;
            Integer requested$$1;
            if (parcel$$6.readInt() < 0) {
                requested$$1 = null;
            } else {
                requested$$1 = parcel$$6.readInt();
            }
            rowModel$$3.requested = requested$$1;
            // The row is also stored under the key from the stream, for later back-references in
            // this parcel.
            identityMap$$3.put(identity$$3, rowModel$$3);
            return rowModel$$3;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel getParcel() {
        return rowModel$$2;
    }
}
