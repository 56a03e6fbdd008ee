package com.drararo.streamline3admin.features.requests.web.pending.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import k.a.e_2;
import k.a.f_2;

/**
 * Parcel wrapper for WebPendingBaseListModelState. Values carry no names and are read back by
 * position, so the field order in write and read must stay identical.
 */
public class WebPendingBaseListModelState$$Parcelable implements Parcelable, e_2<WebPendingBaseListModelState> {

    private WebPendingBaseListModelState state;

    public WebPendingBaseListModelState$$Parcelable(WebPendingBaseListModelState state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(state, parcel, flags, new k.a.a());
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
                    read(parcel, new k.a.a()));
        }

        @Override
        public WebPendingBaseListModelState$$Parcelable[] newArray(int size) {
            return new WebPendingBaseListModelState$$Parcelable[size];
        }
    };

    /**
     * The leading int is a token. The else branch reads nothing more, which matches the branch of
     * write that emits only the token.
     */
    public static WebPendingBaseListModelState read(Parcel parcel, k.a.a registry) {
        int token = parcel.readInt();
        if (!registry.a(token)) {
            int id = registry.g();

            int state$$requestsHeaderCount = parcel.readInt();
            java.lang.String state$$requestsHeaderTitle = parcel.readString();

            // Only the count and title go through the constructor. Every later value is assigned
            // after it, in write order.
            WebPendingBaseListModelState state = new WebPendingBaseListModelState(
                    state$$requestsHeaderCount,
                    state$$requestsHeaderTitle
            );

            registry.f(id, state);

            // Booleans travel as ints, and any value other than 1 reads as false.
            state.dataLoaded = parcel.readInt() == 1;
            // These must follow dataLoaded in the order write emits them: searchBoxFocused,
            // searchText, keyboardVisible, searchBoxOpened.
            boolean _SearchModelState_searchBoxFocused = parcel.readInt() == 1;
            k.a.b.b(SearchModelState.class, state, "searchBoxFocused", _SearchModelState_searchBoxFocused);
            java.lang.String _SearchModelState_searchText = parcel.readString();
            k.a.b.b(SearchModelState.class, state, "searchText", _SearchModelState_searchText);
            boolean _SearchModelState_keyboardVisible = parcel.readInt() == 1;
            k.a.b.b(SearchModelState.class, state, "keyboardVisible", _SearchModelState_keyboardVisible);
            boolean _SearchModelState_searchBoxOpened = parcel.readInt() == 1;
            k.a.b.b(SearchModelState.class, state, "searchBoxOpened", _SearchModelState_searchBoxOpened);

            registry.f(token, state);

            return state;
        } else {
            // a token that is known but still being built means the instance refers back to itself
            if (registry.d(token)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WebPendingBaseListModelState) registry.b(token);
        }
    }

    /**
     * When registry.c gives a value other than -1, only that int is written and no fields follow.
     */
    public static void write(WebPendingBaseListModelState state, Parcel parcel, int flags, k.a.a registry) {
        int tokenID = registry.c(state);
        if (tokenID != -1) {
            parcel.writeInt(tokenID);
        } else {
            // After this token the order is count, title, dataLoaded, then the four
            // SearchModelState values.
            parcel.writeInt(registry.e(state));

            parcel.writeInt(state.requestsHeaderCount);
            parcel.writeString(state.requestsHeaderTitle);

            parcel.writeInt(state.dataLoaded ? 1 : 0);
            parcel.writeInt(k.a.b.a(boolean.class, SearchModelState.class, state, "searchBoxFocused") ? 1 : 0);
            parcel.writeString(k.a.b.a(java.lang.String.class, SearchModelState.class, state, "searchText"));
            parcel.writeInt(k.a.b.a(boolean.class, SearchModelState.class, state, "keyboardVisible") ? 1 : 0);
            parcel.writeInt(k.a.b.a(boolean.class, SearchModelState.class, state, "searchBoxOpened") ? 1 : 0);
        }
    }
}
