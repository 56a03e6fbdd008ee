/*
 * Flattens a MediaApprovedBaseListModelState into an Android Parcel and rebuilds it from one. The
 * state carries the list's first visible row, its header values, its loaded flag and the search
 * fields it inherits. CREATOR.createFromParcel calls read, and writeToParcel calls write, each
 * with a fresh IdentityCollection that maps integer keys to the instances already handled in that
 * pass. A Parcel carries no field names, so write and read must visit the fields in exactly the
 * same order with the same encodings. The wrapped instance sits in one field and getParcel hands
 * it back.
 */
package com.drararo.streamline3admin.features.requests.media.approved.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;


public class MediaApprovedBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaApprovedBaseListModelState> {

    /**
     * Set once by the constructor; writeToParcel serializes this instance and getParcel returns
     * it.
     */
    private MediaApprovedBaseListModelState mediaApprovedBaseListModelState$$0;

    /**
     * Android looks up this static field by name to rebuild wrappers; each createFromParcel starts
     * its own registry, so keys never carry over between parcels.
     */
    public static final Parcelable.Creator<MediaApprovedBaseListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MediaApprovedBaseListModelState$$Parcelable>() {
        @Override
        public MediaApprovedBaseListModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaApprovedBaseListModelState$$Parcelable(MediaApprovedBaseListModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaApprovedBaseListModelState$$Parcelable[] newArray(int size) {
            return new MediaApprovedBaseListModelState$$Parcelable[size];
        }
    };

    public MediaApprovedBaseListModelState$$Parcelable(MediaApprovedBaseListModelState mediaApprovedBaseListModelState$$2) {
        mediaApprovedBaseListModelState$$0 = mediaApprovedBaseListModelState$$2;
    }

    public static MediaApprovedBaseListModelState read(Parcel parcel, IdentityCollection parcelRegistry) {
        // The first int is always an identity key; a key already in the registry means the
        // instance was fully read earlier in this pass and nothing else follows it.
        int identity = parcel.readInt();
        if (parcelRegistry.containsKey(identity)) {
            // A reserved key belongs to an object still being built further up the call chain, so
            // returning it would hand out an unfinished instance; reading stops with an exception
            // instead.
            if (parcelRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaApprovedBaseListModelState) parcelRegistry.get(identity);
        }
        // The slot is reserved before any field is read, so a nested read of the same key is
        // caught by the reserved check above.
        int i = parcelRegistry.reserve();
        // Constructor arguments come first, in the order write emits them: count, title, then
        // first visible row.
        int requestsHeaderCount$$2 = parcel.readInt();
        String requestsHeaderTitle$$2 = parcel.readString();
        int firstVisibleRow$$2 = parcel.readInt();
        MediaApprovedBaseListModelState mediaApprovedBaseListModelState$$1 = new MediaApprovedBaseListModelState(requestsHeaderCount$$2, requestsHeaderTitle$$2, firstVisibleRow$$2);
        parcelRegistry.put(i, mediaApprovedBaseListModelState$$1);
        // Booleans travel as ints: 1 reads back as true and any other value, such as the 0 that
        // write emits, as false.
        mediaApprovedBaseListModelState$$1.dataLoaded = parcel.readInt() == 1;
        // SearchModelState fields are set through reflection
        Boolean searchBoxFocused$$2;
        searchBoxFocused$$2 = parcel.readInt() == 1;
        // SearchModelState's fields are looked up by these name strings, so each string must match
        // the declared field exactly.
        InjectionUtil.setField(SearchModelState.class, mediaApprovedBaseListModelState$$1, "searchBoxFocused", searchBoxFocused$$2);
        String searchText$$2;
        searchText$$2 = parcel.readString();
        // A null searchText is written as a null string and comes back as null.
        InjectionUtil.setField(SearchModelState.class, mediaApprovedBaseListModelState$$1, "searchText", searchText$$2);
        Boolean keyboardVisible$$2;
        keyboardVisible$$2 = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, mediaApprovedBaseListModelState$$1, "keyboardVisible", keyboardVisible$$2);
        Boolean searchBoxOpened$$2;
        searchBoxOpened$$2 = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, mediaApprovedBaseListModelState$$1, "searchBoxOpened", searchBoxOpened$$2);
        // The finished instance is registered under the key read from the parcel, so later
        // back-references to that key resolve to this same object.
        parcelRegistry.put(identity, mediaApprovedBaseListModelState$$1);
        return mediaApprovedBaseListModelState$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel1, int flags) {
        // A new registry per call means keys start over for every top-level write.
        write(mediaApprovedBaseListModelState$$0, parcel1, flags, new IdentityCollection());
    }

    public static void write(MediaApprovedBaseListModelState mediaApprovedBaseListModelState$$1, Parcel parcel$$0, int flags, IdentityCollection parcelRegistry) {
        // getKey returns -1 when this instance has not yet been written in this pass.
        int identity = parcelRegistry.getKey(mediaApprovedBaseListModelState$$1);
        if (identity != -1) {
            // Back-reference: only the earlier key is written, and read returns the instance it
            // already built for that key.
            parcel$$0.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields so that read can register the rebuilt object under the same key.
            parcel$$0.writeInt(parcelRegistry.put(mediaApprovedBaseListModelState$$1));
            parcel$$0.writeInt(mediaApprovedBaseListModelState$$1.requestsHeaderCount);
            parcel$$0.writeString(mediaApprovedBaseListModelState$$1.requestsHeaderTitle);
            parcel$$0.writeInt(mediaApprovedBaseListModelState$$1.firstVisibleRow);
            parcel$$0.writeInt(mediaApprovedBaseListModelState$$1.dataLoaded ? 1 : 0);
            // SearchModelState fields are read through reflection
            parcel$$0.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, mediaApprovedBaseListModelState$$1, "searchBoxFocused").booleanValue() ? 1 : 0);
            // searchText goes out as a plain string between the flags, which are written as 1 or 0
            // from the boxed values that getField returns.
            parcel$$0.writeString(InjectionUtil.getField(String.class, SearchModelState.class, mediaApprovedBaseListModelState$$1, "searchText"));
            parcel$$0.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, mediaApprovedBaseListModelState$$1, "keyboardVisible").booleanValue() ? 1 : 0);
            parcel$$0.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, mediaApprovedBaseListModelState$$1, "searchBoxOpened").booleanValue() ? 1 : 0);
        }
    }

    @Override
    public MediaApprovedBaseListModelState getParcel() {
        return mediaApprovedBaseListModelState$$0;
    }
}
