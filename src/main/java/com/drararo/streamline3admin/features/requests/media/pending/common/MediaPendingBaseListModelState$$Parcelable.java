/*
 * Flattens a MediaPendingBaseListModelState into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection turns an instance already written or read in the same pass into a single
 * reference number. write and read must stay in step: both handle the reference int, then the
 * header count, the header title and dataLoaded, then the four SearchModelState fields, in that
 * order. Any change to one side has to be made to the other. writeToParcel and the CREATOR each
 * start a fresh registry, so references are only shared within one top-level parcel.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;


public class MediaPendingBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaPendingBaseListModelState> {
    private MediaPendingBaseListModelState modelState;

    /**
     * Android finds the Parcelable factory through this static CREATOR field. Each top-level
     * parcel gets its own new IdentityCollection.
     */
    public static final Creator<MediaPendingBaseListModelState$$Parcelable> CREATOR = new Creator<MediaPendingBaseListModelState$$Parcelable>() {
        @Override
        public MediaPendingBaseListModelState$$Parcelable createFromParcel(Parcel source) {
            return new MediaPendingBaseListModelState$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public MediaPendingBaseListModelState$$Parcelable[] newArray(int size) {
            return new MediaPendingBaseListModelState$$Parcelable[size];
        }
    };

    public MediaPendingBaseListModelState$$Parcelable(MediaPendingBaseListModelState modelState) {
        this.modelState = modelState;
    }

    /**
     * Returns the cached instance when the leading reference is already known. Otherwise it
     * reserves a slot before reading, so a reference back to this object during construction is
     * caught as a loop and raises ParcelerRuntimeException.
     */
    public static MediaPendingBaseListModelState read(Parcel source, IdentityCollection registry) {
        final int REFERENCE = source.readInt();
        if (registry.containsKey(REFERENCE)) {
            if (registry.isReserved(REFERENCE)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MediaPendingBaseListModelState) registry.get(REFERENCE);
            }
        }
        final int mapIndex = registry.reserve();
        final int requestsHeaderCount;
        requestsHeaderCount = source.readInt();
        final String requestsChartTitle;
        requestsChartTitle = source.readString();

        // The title read here becomes requestsHeaderTitle through the two-argument constructor.
        final MediaPendingBaseListModelState instance = new MediaPendingBaseListModelState(requestsHeaderCount, requestsChartTitle);
        registry.put(mapIndex, instance);
        // Booleans travel as ints; only 1 reads as true, so a stored 0 or any other value gives
        // false.
        instance.dataLoaded = source.readInt() == 1;
        // These fields belong to SearchModelState and are set by name through reflection, so
        // renaming them there breaks parceling at run time, not at compile time.
        InjectionUtil.setField(SearchModelState.class, instance, "searchBoxFocused", source.readInt() == 1);
        InjectionUtil.setField(SearchModelState.class, instance, "searchText", source.readString());
        InjectionUtil.setField(SearchModelState.class, instance, "keyboardVisible", source.readInt() == 1);
        InjectionUtil.setField(SearchModelState.class, instance, "searchBoxOpened", source.readInt() == 1);

        // Registering under the reference read from the parcel lets later occurrences of the same
        // number resolve to this instance.
        registry.put(REFERENCE, instance);
        return instance;
    }

    public static void write(MediaPendingBaseListModelState instance, Parcel dest, int flags, IdentityCollection registry) {
        // A key other than -1 means this instance was already written through this registry, so
        // only its number is emitted.
        final int key = registry.getKey(instance);
        if (key != -1) {
            dest.writeInt(key);
        } else {
            dest.writeInt(registry.put(instance));
            dest.writeInt(instance.requestsHeaderCount);
            dest.writeString(instance.requestsHeaderTitle);
            dest.writeInt(instance.dataLoaded ? 1 : 0);
            dest.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, instance, "searchBoxFocused") ? 1 : 0);
            dest.writeString(InjectionUtil.getField(String.class, SearchModelState.class, instance, "searchText"));
            dest.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, instance, "keyboardVisible") ? 1 : 0);
            dest.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, instance, "searchBoxOpened") ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MediaPendingBaseListModelState getParcel() {
        return modelState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(modelState, dest, flags, new IdentityCollection());
    }
}
