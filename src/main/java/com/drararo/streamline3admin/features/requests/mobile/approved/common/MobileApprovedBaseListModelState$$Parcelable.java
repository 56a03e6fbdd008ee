/*
 * Turns a MobileApprovedBaseListModelState into an Android Parcel and back, so the
 * approved-requests list state can be passed around as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read. Those also pass it to MobileApprovedRowModel$$Parcelable for the selected row, so an
 * object met twice is stored once and later referred to by its id. read must consume values in
 * exactly the order write produces them: header count, title, first visible row, selected
 * position, the selected row, dataLoaded, then the four search fields of SearchModelState.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileApprovedBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedBaseListModelState> {
    private com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedBaseListModelState mobileApprovedBaseListModelState;

    public MobileApprovedBaseListModelState$$Parcelable(MobileApprovedBaseListModelState state) {
        mobileApprovedBaseListModelState = state;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(mobileApprovedBaseListModelState, parcel, i, new IdentityCollection());
    }

    public static void write(MobileApprovedBaseListModelState state, Parcel parcel, int i, IdentityCollection registry) {
        // getKey returns -1 for an instance not yet in this registry; an instance already written
        // is stored as its id alone, so a state referenced twice in one parcel is written in full
        // only once.
        int identity = registry.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id from put is written before any field so read can check its registry before
            // reading the body.
            parcel.writeInt(registry.put(state));
            parcel.writeInt(state.requestsHeaderCount);
            parcel.writeString(state.requestsHeaderTitle);
            parcel.writeInt(state.firstVisibleRow);
            parcel.writeInt(state.selectedRowPosition);
            // The selected row uses the same registry, and its fields sit in the stream between
            // selectedRowPosition and dataLoaded; read must take them at the same point.
            com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel$$Parcelable.write(state.selectedRowItem, parcel, i, registry);
            // Booleans go out as the ints 1 or 0, and read treats only 1 as true.
            parcel.writeInt(state.dataLoaded ? 1 : 0);
            // These search fields belong to SearchModelState and are reached by name through
            // InjectionUtil, so renaming one there breaks writing and reading at runtime instead
            // of at compile time.
            parcel.writeInt(((Boolean) InjectionUtil.getField(Boolean.TYPE, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxFocused")).booleanValue() ? 1 : 0);
            parcel.writeString(((String) InjectionUtil.getField(String.class, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchText")));
            parcel.writeInt(((Boolean) InjectionUtil.getField(Boolean.TYPE, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "keyboardVisible")).booleanValue() ? 1 : 0);
            parcel.writeInt(((Boolean) InjectionUtil.getField(Boolean.TYPE, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxOpened")).booleanValue() ? 1 : 0);
        }
    }

    @Override
    public com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedBaseListModelState getParcel() {
        return mobileApprovedBaseListModelState;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the wrapper; each call starts
     * its own IdentityCollection.
     */
    public static final Creator<MobileApprovedBaseListModelState$$Parcelable> CREATOR = new Creator<MobileApprovedBaseListModelState$$Parcelable>() {
        @Override
        public MobileApprovedBaseListModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new MobileApprovedBaseListModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MobileApprovedBaseListModelState$$Parcelable[] newArray(int size) {
            return new MobileApprovedBaseListModelState$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedBaseListModelState read(Parcel parcel, IdentityCollection registry) {
        int identity = parcel.readInt();
        // An id already seen returns the existing instance; a reserved id means that object is
        // still being built further up the call chain, so the back reference cannot be resolved
        // and reading aborts.
        if (registry.containsKey(identity)) {
            if (registry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileApprovedBaseListModelState) registry.get(identity);
        }
        // reserve an id so that a reference back to this instance while it is being built is detected
        int identity2 = registry.reserve();
        int requestsHeaderCount = parcel.readInt();
        String requestsHeaderTitle = parcel.readString();
        int firstVisibleRow = parcel.readInt();
        int selectedRowPosition = parcel.readInt();
        MobileApprovedRowModel selectedRowItem = com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel$$Parcelable.read(parcel, registry);
        // The constructor takes only the first five values read, so the rest are assigned
        // afterwards in stream order.
        com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedBaseListModelState state = new MobileApprovedBaseListModelState(requestsHeaderCount, requestsHeaderTitle, firstVisibleRow, selectedRowPosition, selectedRowItem);
        // Replaces the reservation with the built instance, so later references to that id resolve
        // to it instead of counting as a loop.
        registry.put(identity2, state);
        state.dataLoaded = parcel.readInt() == 1;
        boolean booleanField = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, state, "searchBoxFocused", booleanField);
        InjectionUtil.setField(SearchModelState.class, state, "searchText", parcel.readString());
        boolean booleanField2 = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, state, "keyboardVisible", booleanField2);
        boolean booleanField3 = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, state, "searchBoxOpened", booleanField3);
        // Also stores the state under the id read from the stream, which is the key other
        // references in this parcel carry.
        registry.put(identity, state);
        return state;
    }
}
