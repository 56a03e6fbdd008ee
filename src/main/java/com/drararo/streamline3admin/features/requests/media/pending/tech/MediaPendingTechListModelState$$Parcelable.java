/*
 * Flattens a MediaPendingTechListModelState into an Android Parcel and rebuilds it, under
 * Parceler's ParcelWrapper scheme. CREATOR and writeToParcel are the platform entry points, and
 * both delegate to the static write and read, which must consume fields in exactly the same order.
 * An IdentityCollection is shared across one top-level call and maps each instance to an int id.
 * An instance seen again is written as its id alone and is read back as the same object. Four
 * fields declared on SearchModelState are copied by reflection through InjectionUtil, by field
 * name.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;


public class MediaPendingTechListModelState$$Parcelable
    implements Parcelable, ParcelWrapper<MediaPendingTechListModelState>
{
    public static final Creator<MediaPendingTechListModelState$$Parcelable> CREATOR = new Creator<MediaPendingTechListModelState$$Parcelable>() {
        @Override
        public MediaPendingTechListModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a new IdentityCollection. Nested reads share the one passed to
            // them.
            return new MediaPendingTechListModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaPendingTechListModelState$$Parcelable[] newArray(int size) {
            return new MediaPendingTechListModelState$$Parcelable[size];
        }
    };
    /**
     * The wrapped state. getParcel returns it as is and writeToParcel serializes it.
     */
    private MediaPendingTechListModelState modelState;

    public MediaPendingTechListModelState$$Parcelable(MediaPendingTechListModelState item) {
        this.modelState = item;
    }

    public MediaPendingTechListModelState getParcel() {
        return this.modelState;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write also starts with a new IdentityCollection.
        write(this.modelState, parcel, flags, new IdentityCollection());
    }

    
    /**
     * Writes an int id first. A state already in the registry is written as that id alone. A new
     * one gets a fresh id from put, followed by the header count, the header title, dataLoaded and
     * the four search fields, with each boolean written as 1 or 0.
     */
    public static void write(MediaPendingTechListModelState modelState, Parcel parcel, int flags, IdentityCollection registry) {
        int id = registry.getKey(modelState);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        int id2 = registry.put(modelState);
        parcel.writeInt(id2);
        parcel.writeInt(modelState.requestsHeaderCount);
        parcel.writeString(modelState.requestsHeaderTitle);
        parcel.writeInt(modelState.dataLoaded ? 1 : 0);

        // These four values are declared in SearchModelState and reached reflectively by field
        // name, so renaming any of those fields there breaks both write and read at run time.
        parcel.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, modelState, "searchBoxFocused").booleanValue() ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, SearchModelState.class, modelState, "searchText"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, modelState, "keyboardVisible").booleanValue() ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, modelState, "searchBoxOpened").booleanValue() ? 1 : 0);
    }

    
    /**
     * Reads the leading id. If the registry already holds that id, the earlier instance is
     * returned and nothing more is read, so a state written twice in one parcel comes back as one
     * shared object.
     */
    public static MediaPendingTechListModelState read(Parcel parcel, IdentityCollection registry) {
        MediaPendingTechListModelState modelState;
        int id = parcel.readInt();
        if (registry.containsKey(id)) {
            // A reserved id means that instance is still being built further up the call stack and
            // has no object yet, so this case is reported as an instance loop.
            if (registry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaPendingTechListModelState) registry.get(id);
        }
        // Reserves a slot before any field is read. The two header values come first because they
        // are constructor arguments.
        int nextId = registry.reserve();
        int requestsHeaderCount = parcel.readInt();
        String requestsHeaderTitle = parcel.readString();
        modelState = new MediaPendingTechListModelState(requestsHeaderCount, requestsHeaderTitle);
        // The reserved slot is filled right after construction, before the remaining fields are
        // set on the object.
        registry.put(nextId, modelState);
        modelState.dataLoaded = parcel.readInt() == 1;

        // Any int other than 1 reads as false, which matches the 1/0 encoding used by write.
        boolean searchBoxFocused = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, modelState, "searchBoxFocused", searchBoxFocused);
        String searchText = parcel.readString();
        InjectionUtil.setField(SearchModelState.class, modelState, "searchText", searchText);
        boolean keyboardVisible = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, modelState, "keyboardVisible", keyboardVisible);
        boolean searchBoxOpened = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, modelState, "searchBoxOpened", searchBoxOpened);

        // Also maps the id taken from the parcel, so a later occurrence of that id in the same
        // read resolves to this object.
        registry.put(id, modelState);
        return modelState;
    }

}
