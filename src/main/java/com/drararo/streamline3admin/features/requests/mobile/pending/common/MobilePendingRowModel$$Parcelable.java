/*
 * Writes a MobilePendingRowModel field by field into an Android Parcel and rebuilds it,
 * registering each instance in an IdentityCollection so an object met twice is written once and
 * afterwards referenced by id. Strings go out directly, primitive booleans as 1 or 0, nullable
 * Integer and Boolean values behind a presence flag, and the row type by enum name. read takes
 * values in exactly write's order, passes most of them to the row model's long constructor and
 * assigns the last four fields afterwards. Adding a field therefore means changing both methods at
 * the same position.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel.MobileCommonRowType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobilePendingRowModel$$Parcelable implements Parcelable, ParcelWrapper<MobilePendingRowModel> {
    private MobilePendingRowModel rowModel;

    public static final Parcelable.Creator<MobilePendingRowModel$$Parcelable> CREATOR = new Parcelable.Creator<MobilePendingRowModel$$Parcelable>() {
        public MobilePendingRowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MobilePendingRowModel$$Parcelable(MobilePendingRowModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MobilePendingRowModel$$Parcelable[] newArray(int size) {
            return new MobilePendingRowModel$$Parcelable[size];
        }
    };

    public MobilePendingRowModel$$Parcelable(MobilePendingRowModel rowModel) {
        this.rowModel = rowModel;
    }

    @Override
    public MobilePendingRowModel getParcel() {
        return rowModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rowModel, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MobilePendingRowModel read(Parcel parcel, IdentityCollection registry) {
        int id = parcel.readInt();
        if (registry.containsKey(id)) {
            // A reserved id has no finished row to return, so the read throws.
            if (registry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobilePendingRowModel) registry.get(id);
        }

        // Placeholder so children can forward reference the parent.
        int parent_id = registry.reserve();

        String source = parcel.readString();
        String packageName = parcel.readString();
        String title = parcel.readString();
        String iconUrl = parcel.readString();
        String requester = parcel.readString();
        String version = parcel.readString();
        String vendor = parcel.readString();
        String vendorUrl = parcel.readString();
        String rating = parcel.readString();
        String pricing = parcel.readString();
        String classification = parcel.readString();
        String classificationUrl = parcel.readString();
        // The first readInt is the presence flag and is evaluated before the branch. Only a
        // non-negative flag triggers a second readInt for the value: the ints 1, 42 give 42, while
        // -1 gives null and consumes a single int.
        Integer installCount = parcel.readInt() < 0 ? null : parcel.readInt();
        // Boolean fields use the same flag scheme, and the value is then decoded as == 1.
        Boolean approveWarn = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        boolean swipedLeft = parcel.readInt() == 1;
        boolean swipedRight = parcel.readInt() == 1;
        boolean selected = parcel.readInt() == 1;
        long requestedUtcDateTimeMilliseconds = parcel.readLong();
        long processedUtcDateTimeMilliseconds = parcel.readLong();
        String typeName = parcel.readString();
        // A null name restores a null type; a name with no matching constant makes Enum.valueOf
        // throw IllegalArgumentException.
        MobileCommonRowType type = typeName == null ? null : Enum.valueOf(MobileCommonRowType.class, typeName);
        String status = parcel.readString();
        Boolean preInstalled = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        Boolean canRequestReview = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        Boolean canAutoAssign = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        String description = parcel.readString();
        // The constructor takes the first twenty-five values. reason, processor, processed and
        // requested are read after it and assigned directly to the fields.
        MobilePendingRowModel rowModel = new MobilePendingRowModel(source, packageName, title, iconUrl, requester, version, vendor, vendorUrl, rating, pricing, classification, classificationUrl, installCount, approveWarn, swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds, type, status, preInstalled, canRequestReview, canAutoAssign, description);
        // The reserved slot is filled as soon as the row exists, before the remaining fields are
        // read.
        registry.put(parent_id, rowModel);
        rowModel.reason = parcel.readString();
        rowModel.processor = parcel.readString();
        rowModel.processed = parcel.readInt() < 0 ? null : parcel.readInt();
        rowModel.requested = parcel.readInt() < 0 ? null : parcel.readInt();
        registry.put(id, rowModel);
        return rowModel;
    }

    public static void write(MobilePendingRowModel rowModel, Parcel parcel, int flags, IdentityCollection registry) {
        // -1 means this registry has not seen the row, so the full field list follows; otherwise
        // only the existing id is written.
        int id = registry.getKey(rowModel);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(registry.put(rowModel));
        parcel.writeString(rowModel.source);
        parcel.writeString(rowModel.packageName);
        parcel.writeString(rowModel.title);
        parcel.writeString(rowModel.iconUrl);
        parcel.writeString(rowModel.requester);
        parcel.writeString(rowModel.version);
        parcel.writeString(rowModel.vendor);
        parcel.writeString(rowModel.vendorUrl);
        parcel.writeString(rowModel.rating);
        parcel.writeString(rowModel.pricing);
        parcel.writeString(rowModel.classification);
        parcel.writeString(rowModel.classificationUrl);
        // A null Integer is written as a single -1, and a present one as 1 followed by the value,
        // so 42 writes 1 then 42. The Boolean fields below use the same layout, with 1 or 0 as the
        // value.
        if (rowModel.installCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rowModel.installCount);
        }
        if (rowModel.approveWarn == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rowModel.approveWarn ? 1 : 0);
        }
        parcel.writeInt(rowModel.swipedLeft ? 1 : 0);
        parcel.writeInt(rowModel.swipedRight ? 1 : 0);
        parcel.writeInt(rowModel.selected ? 1 : 0);
        parcel.writeLong(rowModel.requestedUtcDateTimeMilliseconds);
        parcel.writeLong(rowModel.processedUtcDateTimeMilliseconds);
        // The type is stored by constant name, so read needs a constant with that same name.
        parcel.writeString(rowModel.type == null ? null : rowModel.type.name());
        parcel.writeString(rowModel.status);
        if (rowModel.preInstalled == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rowModel.preInstalled ? 1 : 0);
        }
        if (rowModel.canRequestReview == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rowModel.canRequestReview ? 1 : 0);
        }
        if (rowModel.canAutoAssign == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rowModel.canAutoAssign ? 1 : 0);
        }
        parcel.writeString(rowModel.description);
        // These four fields come last, matching the order in which read assigns them after
        // construction.
        parcel.writeString(rowModel.reason);
        parcel.writeString(rowModel.processor);
        if (rowModel.processed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rowModel.processed);
        }
        if (rowModel.requested == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rowModel.requested);
        }
        return;
    }

}
