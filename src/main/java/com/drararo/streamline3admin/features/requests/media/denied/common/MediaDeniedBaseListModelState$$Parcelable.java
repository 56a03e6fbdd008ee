/*
 * Moves a MediaDeniedBaseListModelState through an Android Parcel with the Parceler library.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. write emits an identity int and, for an instance not yet seen, the subclass
 * fields followed by four fields of the SearchModelState parent, which are reached by reflection
 * through InjectionUtil. read consumes the same values in the same order and rebuilds the object,
 * so the two sequences must stay aligned: a field added on one side must be added at the same
 * position on the other.
 */
package com.drararo.streamline3admin.features.requests.media.denied.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaDeniedBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaDeniedBaseListModelState> {
    private MediaDeniedBaseListModelState mediaDeniedBaseListModelState$$0;
    public static final MediaDeniedBaseListModelState$$Parcelable.Creator<MediaDeniedBaseListModelState$$Parcelable> CREATOR = new Creator<MediaDeniedBaseListModelState$$Parcelable>() {
        public MediaDeniedBaseListModelState$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new MediaDeniedBaseListModelState$$Parcelable(MediaDeniedBaseListModelState$$Parcelable.read(parcel$$7, new IdentityCollection()));
        }

        public MediaDeniedBaseListModelState$$Parcelable[] newArray(int size) {
            return new MediaDeniedBaseListModelState$$Parcelable[size];
        }
    };

    public MediaDeniedBaseListModelState$$Parcelable(MediaDeniedBaseListModelState mediaDeniedBaseListModelState$$2) {
        this.mediaDeniedBaseListModelState$$0 = mediaDeniedBaseListModelState$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.mediaDeniedBaseListModelState$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(MediaDeniedBaseListModelState mediaDeniedBaseListModelState$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this pass; any other value means the
        // instance was already written, so only its identity goes out as a back-reference.
        int identity$$0 = identityMap$$0.getKey(mediaDeniedBaseListModelState$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new identity, which is written ahead of
            // the fields so read can key the rebuilt object by the same number.
            parcel$$1.writeInt(identityMap$$0.put(mediaDeniedBaseListModelState$$1));
            parcel$$1.writeInt(mediaDeniedBaseListModelState$$1.requestsHeaderCount);
            parcel$$1.writeString(mediaDeniedBaseListModelState$$1.requestsHeaderTitle);
            parcel$$1.writeInt(mediaDeniedBaseListModelState$$1.firstVisibleRow);
            // Booleans travel as 1 or 0 ints, and read treats only 1 as true.
            parcel$$1.writeInt(mediaDeniedBaseListModelState$$1.dataLoaded ? 1 : 0);
            // The parent's fields are looked up by reflection using their names, so renaming
            // searchBoxFocused, searchText, keyboardVisible or searchBoxOpened in SearchModelState
            // breaks this at runtime rather than at compile time.
            parcel$$1.writeInt(InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, mediaDeniedBaseListModelState$$1, "searchBoxFocused") ? 1 : 0);
            parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, SearchModelState.class, mediaDeniedBaseListModelState$$1, "searchText"));
            parcel$$1.writeInt(InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, mediaDeniedBaseListModelState$$1, "keyboardVisible") ? 1 : 0);
            parcel$$1.writeInt(InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, mediaDeniedBaseListModelState$$1, "searchBoxOpened") ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public MediaDeniedBaseListModelState getParcel() {
        return this.mediaDeniedBaseListModelState$$0;
    }

    public static MediaDeniedBaseListModelState read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is always the identity, matching the first value write emits in either
        // branch.
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A reserved identity belongs to an object whose construction has not finished, so
            // meeting it again means the data points back into itself mid-build, and reading stops
            // with an exception.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MediaDeniedBaseListModelState) identityMap$$1.get(identity$$2);
            }
        } else {
            // The slot is reserved before the constructor arguments are read so that such loops
            // can be detected.
            int identity$$1 = identityMap$$1.reserve();
            int requestsHeaderCount$$0 = parcel$$3.readInt();
            String requestsHeaderTitle$$0 = parcel$$3.readString();
            int firstVisibleRow$$0 = parcel$$3.readInt();
            // Only three fields go through the constructor; dataLoaded and the search fields are
            // set afterwards, in the same order write emitted them.
            MediaDeniedBaseListModelState mediaDeniedBaseListModelState$$3 = new MediaDeniedBaseListModelState(requestsHeaderCount$$0, requestsHeaderTitle$$0, firstVisibleRow$$0);
            // Fills the slot reserved above with the finished object.
            identityMap$$1.put(identity$$1, mediaDeniedBaseListModelState$$3);
            mediaDeniedBaseListModelState$$3.dataLoaded = (parcel$$3.readInt() == 1);
            InjectionUtil.setField(SearchModelState.class, mediaDeniedBaseListModelState$$3, "searchBoxFocused", parcel$$3.readInt() == 1);
            InjectionUtil.setField(SearchModelState.class, mediaDeniedBaseListModelState$$3, "searchText", parcel$$3.readString());
            InjectionUtil.setField(SearchModelState.class, mediaDeniedBaseListModelState$$3, "keyboardVisible", parcel$$3.readInt() == 1);
            InjectionUtil.setField(SearchModelState.class, mediaDeniedBaseListModelState$$3, "searchBoxOpened", parcel$$3.readInt() == 1);
            // The object is also stored under the identity read from the parcel, so later
            // back-references in the same read resolve to this instance.
            identityMap$$1.put(identity$$2, mediaDeniedBaseListModelState$$3);
            return mediaDeniedBaseListModelState$$3;
        }
    }
}
