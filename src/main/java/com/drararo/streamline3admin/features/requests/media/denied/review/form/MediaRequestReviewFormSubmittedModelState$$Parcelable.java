/*
 * Carries a MediaRequestReviewFormSubmittedModelState through a Parcel with the Parceler runtime.
 * write puts an identity number first and, for an object not yet numbered, the title and url after
 * it. read takes the number and either returns the instance already known by it or reads the two
 * strings and builds a new state. The IdentityCollection passed between them links a repeated
 * object back to one instance, and writeToParcel and CREATOR each start a new one.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a MediaRequestReviewFormSubmittedModelState: an id, then the title and the url.
 */
public class MediaRequestReviewFormSubmittedModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaRequestReviewFormSubmittedModelState> {
    /**
     * The wrapped state, returned unchanged by getParcel.
     */
    private MediaRequestReviewFormSubmittedModelState modelState;

    public static final Parcelable.Creator<MediaRequestReviewFormSubmittedModelState$$Parcelable> CREATOR = new Parcelable.Creator<MediaRequestReviewFormSubmittedModelState$$Parcelable>() {
        @Override
        public MediaRequestReviewFormSubmittedModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaRequestReviewFormSubmittedModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaRequestReviewFormSubmittedModelState$$Parcelable[] newArray(int size) {
            return new MediaRequestReviewFormSubmittedModelState$$Parcelable[size];
        }
    };

    public MediaRequestReviewFormSubmittedModelState$$Parcelable(MediaRequestReviewFormSubmittedModelState modelState) {
        this.modelState = modelState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(modelState, parcel, flags, new IdentityCollection());
    }

    @Override
    public MediaRequestReviewFormSubmittedModelState getParcel() {
        return modelState;
    }

    public static MediaRequestReviewFormSubmittedModelState read(Parcel parcel, IdentityCollection registry) {
        int identity = parcel.readInt();
        if (registry.containsKey(identity)) {
            // The identity is known but only reserved, meaning the state refers back to itself
            // while being built, so reading stops.
            if (registry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaRequestReviewFormSubmittedModelState) registry.get(identity);
        }
        int reserved = registry.reserve();
        // Java evaluates the two readString calls left to right, giving title then url in the
        // order write put them.
        MediaRequestReviewFormSubmittedModelState state = new MediaRequestReviewFormSubmittedModelState(parcel.readString(), parcel.readString());
        // The state is stored under the reserved number and under the number read, so later
        // references to either one find it.
        registry.put(reserved, state);
        registry.put(identity, state);
        return state;
    }

    public static void write(MediaRequestReviewFormSubmittedModelState state, Parcel parcel, int flags, IdentityCollection registry) {
        int identity = registry.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A fresh collection never holds the state, so top-level writes always take this
            // branch and store both strings.
            parcel.writeInt(registry.put(state));
            parcel.writeString(state.title);
            parcel.writeString(state.url);
        }
    }
}
