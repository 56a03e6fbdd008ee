/*
 * Converts MediaRequestReviewFormModelState to and from an Android Parcel, so the form state can
 * travel in bundles and intents. Each write records an object id in an IdentityCollection. A state
 * already seen is written as just its id, while a new one is written as its id followed by the
 * reason string and the row model. read reverses this and hands back the same instance for a
 * repeated id.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel$$Parcelable;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaRequestReviewFormModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaRequestReviewFormModelState> {
    private MediaRequestReviewFormModelState modelState;

    public static final Parcelable.Creator<MediaRequestReviewFormModelState$$Parcelable> CREATOR
            = new Creator<MediaRequestReviewFormModelState$$Parcelable>() {
        @Override
        public MediaRequestReviewFormModelState$$Parcelable createFromParcel(Parcel in) {
            // Each top-level read starts a fresh registry, so ids are only shared within one
            // parcel.
            return new MediaRequestReviewFormModelState$$Parcelable(MediaRequestReviewFormModelState$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public MediaRequestReviewFormModelState$$Parcelable[] newArray(int size) {
            return new MediaRequestReviewFormModelState$$Parcelable[size];
        }
    };

    public MediaRequestReviewFormModelState$$Parcelable(MediaRequestReviewFormModelState modelState) {
        this.modelState = modelState;
    }

    @Override
    public MediaRequestReviewFormModelState getParcel() {
        return modelState;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(modelState, out, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MediaRequestReviewFormModelState read(Parcel parcel, IdentityCollection registry) {
        Object object;
        int uuid = parcel.readInt();
        if (registry.containsKey(uuid)) {
            // A reserved id means this object is still being built higher up in the same read, so
            // the reference loops back to itself.
            if (registry.isReserved(uuid)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            object = registry.get(uuid);
        } else {
            // Reserving a slot before reading the fields is what lets nested reads detect that
            // loop.
            int nextUuid = registry.reserve();
            // Fields are read in the order write puts them: reason string, then row model;
            // changing one side without the other misaligns the parcel.
            String string = parcel.readString();
            MediaDeniedRowModel $mediaDeniedRowModel$$Parcelable = MediaDeniedRowModel$$Parcelable.read(parcel, registry);
            MediaRequestReviewFormModelState mediaRequestReviewFormModelState = new MediaRequestReviewFormModelState(string, $mediaDeniedRowModel$$Parcelable);
            registry.put(nextUuid, mediaRequestReviewFormModelState);
            // Registered under both the reserved slot and the id read from the parcel, so later
            // back-references by that id resolve to this same instance.
            registry.put(uuid, mediaRequestReviewFormModelState);
            object = mediaRequestReviewFormModelState;
        }
        return (MediaRequestReviewFormModelState) object;
    }

    public static void write(MediaRequestReviewFormModelState mediaRequestReviewFormModelState, Parcel parcel, int flags, IdentityCollection registry) {
        int uuid = registry.getKey(mediaRequestReviewFormModelState);
        // A value of -1 means this object has not been written to this parcel yet; any other value
        // is a back-reference, so only the id is written.
        if (uuid != -1) {
            parcel.writeInt(uuid);
        } else {
            parcel.writeInt(registry.put(mediaRequestReviewFormModelState));
            parcel.writeString(mediaRequestReviewFormModelState.reasonForReview);
            MediaDeniedRowModel$$Parcelable.write(mediaRequestReviewFormModelState.rowItem, parcel, flags, registry);
        }
    }
}
