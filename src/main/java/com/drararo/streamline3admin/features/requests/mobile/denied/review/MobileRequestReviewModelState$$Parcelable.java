/*
 * Parcels a MobileRequestReviewModelState with Parceler's identity scheme. write emits an identity
 * key for the state and, only the first time that state is seen in a registry, its row item. read
 * reverses this, rebuilding the state from its row item or returning an instance already read
 * under the same key. CREATOR and writeToParcel each start a new IdentityCollection per top-level
 * parcel operation.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileRequestReviewModelState$$Parcelable implements Parcelable, ParcelWrapper<MobileRequestReviewModelState> {
    private MobileRequestReviewModelState state;

    /**
     * Lets Android recreate the wrapper from a Parcel; each call reads with a fresh registry.
     */
    public static final Parcelable.Creator<MobileRequestReviewModelState$$Parcelable> CREATOR = new Creator<MobileRequestReviewModelState$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewModelState$$Parcelable(
                    MobileRequestReviewModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewModelState$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.requests.mobile.denied.review.MobileRequestReviewModelState$$Parcelable[size];
        }
    };

    public MobileRequestReviewModelState$$Parcelable(MobileRequestReviewModelState object) {
        this.state = object;
    }

    /**
     * Must consume exactly what write produced, in the same order: the key first, then the row
     * item.
     */
    public static MobileRequestReviewModelState read(Parcel parcel, IdentityCollection parcelRegistry) {
        int i = parcel.readInt();
        // A key seen before means this object was already read, so the earlier instance is
        // returned instead of reading its fields again.
        if (parcelRegistry.containsKey(i)) {
            // A reserved but unfilled key means reading this object led back to itself before it
            // was built.
            if (parcelRegistry.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return parcelRegistry.get(i);
        }
        // The slot is reserved before the nested read so that a reference back to this state is
        // detected as a loop.
        int id = parcelRegistry.reserve();
        MobileDeniedRowModel rowItem = MobileDeniedRowModel$$Parcelable.read(parcel, parcelRegistry);

        MobileRequestReviewModelState state = new MobileRequestReviewModelState(rowItem);
        // Stored under both the reserved slot and the key read from the parcel, so later
        // references to either key find this instance.
        parcelRegistry.put(id, state);

        // Register object with index
        parcelRegistry.put(i, state);
        return state;
    }

    /**
     * For a state already in the registry only its key is written; otherwise a new key is written,
     * followed by its row item.
     */
    public static void write(MobileRequestReviewModelState state, Parcel parcel, int i, IdentityCollection parcelRegistry) {
        int id = parcelRegistry.getKey(state);
        // getKey returns -1 for an object not yet in the registry.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelRegistry.put(state));
            MobileDeniedRowModel$$Parcelable.write(state.rowItem, parcel, i, parcelRegistry);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MobileRequestReviewModelState getParcel() {
        return state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags is passed on as the i argument to write and then to the row item's writer.
        write(state, parcel, flags, new IdentityCollection());
    }
}
