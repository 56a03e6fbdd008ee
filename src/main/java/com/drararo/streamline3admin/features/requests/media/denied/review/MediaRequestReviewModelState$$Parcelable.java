/*
 * Writes a MediaRequestReviewModelState to an Android Parcel and reads it back, handing its row
 * item to MediaDeniedRowModel$$Parcelable. An IdentityCollection gives each object an integer id,
 * so an instance seen twice in one parcel is written once and later referenced by id alone. read
 * and write must mirror each other: first the id, then the row item's fields, which appear only on
 * an object's first occurrence.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel$$Parcelable;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaRequestReviewModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState> {
    /**
     * The wrapped state, given to the constructor for writing or produced by read when
     * unparcelling.
     */
    private com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState modelState;

    /**
     * Each createFromParcel starts a fresh IdentityCollection, so ids only have meaning within a
     * single parcel.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState$$Parcelable> CREATOR = new Parcelable.Creator<com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState$$Parcelable>() {
                @Override
                public com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState$$Parcelable createFromParcel(Parcel parcel$$0) {
                    return new com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState$$Parcelable(read(parcel$$0, new IdentityCollection()));
                }

                @Override
                public com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState$$Parcelable[] newArray(int size) {
                    return new com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState$$Parcelable[size];
                }
            };

    public MediaRequestReviewModelState$$Parcelable(com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState modelState$$2) {
        modelState = modelState$$2;
    }

    public static MediaRequestReviewModelState read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An instance already seen is reused, unless it is still being built
        if (identityMap.containsKey(identity)) {
            // A reserved id means this instance is still being read further up the stack. Its
            // constructor needs the row item first, so a cycle cannot be resolved and reading
            // stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaRequestReviewModelState) identityMap.get(identity);
        }
        // A slot is reserved before reading the row item, matching write, which registers the
        // state before writing its row item. This keeps the numbering on both sides in step.
        int reservation = identityMap.reserve();
        MediaDeniedRowModel rowItem = MediaDeniedRowModel$$Parcelable.read(parcel, identityMap);
        MediaRequestReviewModelState state = new MediaRequestReviewModelState(rowItem);
        identityMap.put(reservation, state);
        // The state is stored under both the reserved slot and the id read from the parcel, so
        // later references to either resolve to this instance.
        identityMap.put(identity, state);
        return state;
    }

    public static void write(MediaRequestReviewModelState state, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when the state has not been written yet. If the same state is written
        // twice with one collection, the second write emits only its id, and read returns the
        // first instance.
        int identity = identityMap.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put returns the new id, which is written ahead of the row item's fields, the same
            // order read consumes them in.
            parcel.writeInt(identityMap.put(state));
            MediaDeniedRowModel$$Parcelable.write(state.rowItem, parcel, flags, identityMap);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        // Each top-level write uses its own new collection, to match CREATOR.
        write(modelState, parcel$$3, flags$$0, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewModelState getParcel() {
        // Parcels.unwrap obtains the state through this method.
        return modelState;
    }
}
