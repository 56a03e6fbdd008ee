/*
 * Writes a WebPendingBaseListModelState into an Android Parcel and rebuilds it from one.
 * Parceler's IdentityCollection lets an instance met again within one write or read travel as a
 * single int token instead of being repeated. The CREATOR and writeToParcel each start a fresh
 * collection and hand it to the static read and write methods, which must agree exactly on the
 * order and encoding of every value. Header count and title go through the constructor, dataLoaded
 * is assigned directly, and the four SearchModelState values are read and set by field name
 * through InjectionUtil.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebPendingBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<WebPendingBaseListModelState> {

    private WebPendingBaseListModelState state;

    public WebPendingBaseListModelState$$Parcelable(WebPendingBaseListModelState state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means token sharing covers only objects reached within
        // this one write.
        write(state, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WebPendingBaseListModelState getParcel() {
        return state;
    }

    public static final Parcelable.Creator<WebPendingBaseListModelState$$Parcelable> CREATOR = new Parcelable.Creator<WebPendingBaseListModelState$$Parcelable>() {
        @Override
        public WebPendingBaseListModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new WebPendingBaseListModelState$$Parcelable(
                    read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public WebPendingBaseListModelState$$Parcelable[] newArray(int size) {
            return new WebPendingBaseListModelState$$Parcelable[size];
        }
    };

    public static WebPendingBaseListModelState read(Parcel parcel, org.parceler.IdentityCollection registry) {
        // The first int is the token that write emitted; a token not yet in the registry means the
        // full list of values follows it.
        int token = parcel.readInt();
        if (!registry.containsKey(token)) {
            // Reserving an id before the constructor runs marks this instance as under
            // construction, which the isReserved check below relies on.
            int id = registry.reserve();

            int state$$requestsHeaderCount = parcel.readInt();
            java.lang.String state$$requestsHeaderTitle = parcel.readString();

            WebPendingBaseListModelState state = new WebPendingBaseListModelState(
                    state$$requestsHeaderCount,
                    state$$requestsHeaderTitle
            );

            registry.put(id, state);

            // After construction the values come in write's order: dataLoaded, searchBoxFocused,
            // searchText, keyboardVisible, searchBoxOpened; each boolean is true only for the int
            // 1.
            state.dataLoaded = parcel.readInt() == 1;
            boolean _SearchModelState_searchBoxFocused = parcel.readInt() == 1;
            // These superclass fields are set by name through InjectionUtil, so renaming one of
            // them breaks this lookup at run time rather than at compile time.
            org.parceler.InjectionUtil.setField(SearchModelState.class, state, "searchBoxFocused", _SearchModelState_searchBoxFocused);
            java.lang.String _SearchModelState_searchText = parcel.readString();
            org.parceler.InjectionUtil.setField(SearchModelState.class, state, "searchText", _SearchModelState_searchText);
            boolean _SearchModelState_keyboardVisible = parcel.readInt() == 1;
            org.parceler.InjectionUtil.setField(SearchModelState.class, state, "keyboardVisible", _SearchModelState_keyboardVisible);
            boolean _SearchModelState_searchBoxOpened = parcel.readInt() == 1;
            org.parceler.InjectionUtil.setField(SearchModelState.class, state, "searchBoxOpened", _SearchModelState_searchBoxOpened);

            // Registering under the token makes later occurrences of the same token in this parcel
            // return this same object.
            registry.put(token, state);

            return state;
        } else {
            // a token that is known but still being built means the instance refers back to itself
            if (registry.isReserved(token)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WebPendingBaseListModelState) registry.get(token);
        }
    }

    /**
     * When registry.getKey gives a value other than -1, only that int is written and no fields follow.
     */
    public static void write(WebPendingBaseListModelState state, Parcel parcel, int flags, org.parceler.IdentityCollection registry) {
        int tokenID = registry.getKey(state);
        if (tokenID != -1) {
            parcel.writeInt(tokenID);
        } else {
            // put assigns and returns the token that read later registers the rebuilt instance
            // under. Example: writing one state twice with the same registry emits the token plus
            // seven values the first time (count, title, dataLoaded and the four search values)
            // and only the token the second time.
            parcel.writeInt(registry.put(state));

            parcel.writeInt(state.requestsHeaderCount);
            parcel.writeString(state.requestsHeaderTitle);

            parcel.writeInt(state.dataLoaded ? 1 : 0);
            parcel.writeInt(org.parceler.InjectionUtil.getField(boolean.class, SearchModelState.class, state, "searchBoxFocused") ? 1 : 0);
            parcel.writeString(org.parceler.InjectionUtil.getField(java.lang.String.class, SearchModelState.class, state, "searchText"));
            parcel.writeInt(org.parceler.InjectionUtil.getField(boolean.class, SearchModelState.class, state, "keyboardVisible") ? 1 : 0);
            parcel.writeInt(org.parceler.InjectionUtil.getField(boolean.class, SearchModelState.class, state, "searchBoxOpened") ? 1 : 0);
        }
    }
}
