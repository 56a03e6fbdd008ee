/*
 * Writes a MobileApprovedRowModel field by field into a Parcel and rebuilds it, using a shared
 * IdentityCollection so a row referenced several times in one parcel is written once and read back
 * as the same instance. The static write and read do the work: writeToParcel and CREATOR give them
 * a fresh registry, while MobileApprovedBaseListModelState$$Parcelable calls them directly with
 * its own registry for the selected row. The stream holds an id, then twelve strings, nullable and
 * plain numbers and flags, the row type by name, more strings and flags, the description, and
 * finally processed and requested. read must follow exactly the same order.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileApprovedRowModel$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel> {
    private com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel mobileApprovedRowModel;

    public MobileApprovedRowModel$$Parcelable(MobileApprovedRowModel model) {
        mobileApprovedRowModel = model;
    }

    @Override
    public int describeContents() {
        // 0 declares that nothing in the parcel needs special handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(mobileApprovedRowModel, parcel, i, new IdentityCollection());
    }

    public static void write(MobileApprovedRowModel model, Parcel parcel, int i, IdentityCollection registry) {
        // -1 means this row has not been written into this parcel yet; otherwise only its existing
        // id is written and the fields are skipped.
        int identity = registry.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id from put comes first so read can consult the registry before reading any
            // field.
            parcel.writeInt(registry.put(model));
            parcel.writeString(model.source);
            parcel.writeString(model.packageName);
            parcel.writeString(model.title);
            parcel.writeString(model.iconUrl);
            parcel.writeString(model.requester);
            parcel.writeString(model.version);
            parcel.writeString(model.vendor);
            parcel.writeString(model.vendorUrl);
            parcel.writeString(model.rating);
            parcel.writeString(model.pricing);
            parcel.writeString(model.classification);
            parcel.writeString(model.classificationUrl);
            // Nullable Integer and Boolean fields use a marker int: -1 for null, or 1 followed by
            // the value; e.g. installCount 500 writes 1 then 500, while null writes only -1.
            if (model.installCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.installCount);
            }
            if (model.approveWarn == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Boolean values are stored as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(model.approveWarn ? 1 : 0);
            }
            parcel.writeInt(model.swipedLeft ? 1 : 0);
            parcel.writeInt(model.swipedRight ? 1 : 0);
            parcel.writeInt(model.selected ? 1 : 0);
            // Both times are written as raw long millisecond values.
            parcel.writeLong(model.requestedUtcDateTimeMilliseconds);
            parcel.writeLong(model.processedUtcDateTimeMilliseconds);
            com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel.MobileCommonRowType type = model.type;
            // The enum goes out by constant name, or as a null string when unset; read turns the
            // name back into a constant with Enum.valueOf.
            parcel.writeString(type == null ? null : type.name());
            parcel.writeString(model.status);
            parcel.writeString(model.processor);
            parcel.writeString(model.reason);
            if (model.preInstalled == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.preInstalled ? 1 : 0);
            }
            if (model.canRequestReview == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.canRequestReview ? 1 : 0);
            }
            if (model.canAutoAssign == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.canAutoAssign ? 1 : 0);
            }
            // description is the last constructor argument; processed and requested follow because
            // read assigns them as fields after construction.
            parcel.writeString(model.description);
            if (model.processed == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.processed);
            }
            if (model.requested == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.requested);
            }
        }
    }

    @Override
    public com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel getParcel() {
        return mobileApprovedRowModel;
    }

    public static final Creator<MobileApprovedRowModel$$Parcelable> CREATOR = new Creator<MobileApprovedRowModel$$Parcelable>() {
        @Override
        public MobileApprovedRowModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets a fresh registry, so ids from different parcels never
            // mix.
            return new MobileApprovedRowModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MobileApprovedRowModel$$Parcelable[] newArray(int size) {
            return new MobileApprovedRowModel$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel read(Parcel parcel, IdentityCollection registry) {
        int identity = parcel.readInt();
        // A known id yields the instance already built; a reserved id means this row is still
        // being built higher in the call chain, so the reference cannot be satisfied and reading
        // stops with an exception.
        if (registry.containsKey(identity)) {
            if (registry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileApprovedRowModel) registry.get(identity);
        }
        // reserve an id so that a reference back to this instance while it is being built is detected
        int identity2 = registry.reserve();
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

        Integer installCount;
        // Any negative marker means null and no value follows; otherwise the next int is the
        // value. write only ever uses -1 or 1 as the marker.
        if (parcel.readInt() < 0) {
            installCount = null;
        } else {
            installCount = parcel.readInt();
        }

        Boolean approveWarn;
        if (parcel.readInt() < 0) {
            approveWarn = null;
        } else {
            approveWarn = parcel.readInt() == 1;
        }

        boolean swipedLeft = parcel.readInt() == 1;
        boolean swipedRight = parcel.readInt() == 1;
        boolean isSelected = parcel.readInt() == 1;
        long requestedUtcDateTimeMilliseconds = parcel.readLong();
        long processedUtcDateTimeMilliseconds = parcel.readLong();
        String typeName = parcel.readString();
        // A name with no matching constant makes Enum.valueOf throw IllegalArgumentException, e.g.
        // when a constant was renamed after the parcel was written.
        com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel.MobileCommonRowType type = (typeName == null) ? null : Enum.valueOf(com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel.MobileCommonRowType.class, typeName);
        String status = parcel.readString();
        String processor = parcel.readString();
        String reason = parcel.readString();

        Boolean preInstalled;
        if (parcel.readInt() < 0) {
            preInstalled = null;
        } else {
            preInstalled = parcel.readInt() == 1;
        }

        Boolean canRequestReview;

        if (parcel.readInt() < 0) {
            canRequestReview = null;
        } else {
            canRequestReview = parcel.readInt() == 1;
        }

        Boolean canAutoAssign;
        if (parcel.readInt() < 0) {
            canAutoAssign = null;
        } else {
            canAutoAssign = parcel.readInt() == 1;
        }

        String description = parcel.readString();

        // The values go to the constructor in parameter order, which matches the order they were
        // read from the stream.
        com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel model = new MobileApprovedRowModel(source, packageName, title, iconUrl, requester, version, vendor, vendorUrl, rating,
                pricing, classification, classificationUrl,
                installCount, approveWarn, swipedLeft, swipedRight, isSelected,
                requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds,
                type, status, processor, reason, preInstalled, canRequestReview, canAutoAssign, description);

        // Swaps the reservation for the finished instance before the last two fields are read, so
        // any later reference to this id resolves to it instead of failing as a loop.
        registry.put(identity2, model);

        Integer processed;
        if (parcel.readInt() < 0) {
            processed = null;
        } else {
            processed = parcel.readInt();
        }
        // processed and requested are not constructor parameters, so they are assigned directly.
        model.processed = processed;

        Integer requested;
        if (parcel.readInt() < 0) {
            requested = null;
        } else {
            requested = parcel.readInt();
        }

        model.requested = requested;

        // Also registered under the id read from the stream, the key that other references in this
        // parcel use.
        registry.put(identity, model);
        return model;
    }
}
