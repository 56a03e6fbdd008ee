/*
 * Writes a MobilePendingBaseListModelState into an Android Parcel and rebuilds it, passing the
 * same IdentityCollection to MobilePendingRowModel$$Parcelable for the selected row item. Each
 * object is written once under an integer id; a later encounter writes just that id, and read
 * returns the instance already registered for it. read must take values in exactly the order write
 * puts them out.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobilePendingBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<MobilePendingBaseListModelState> {
    private MobilePendingBaseListModelState modelState;

    public static final Parcelable.Creator<MobilePendingBaseListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobilePendingBaseListModelState$$Parcelable>() {
        public MobilePendingBaseListModelState$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel means shared instances are tracked only within
            // one write or one read.
            return new MobilePendingBaseListModelState$$Parcelable(MobilePendingBaseListModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MobilePendingBaseListModelState$$Parcelable[] newArray(int size) {
            return new MobilePendingBaseListModelState$$Parcelable[size];
        }
    };

    public MobilePendingBaseListModelState$$Parcelable(MobilePendingBaseListModelState modelState) {
        this.modelState = modelState;
    }

    @Override
    public MobilePendingBaseListModelState getParcel() {
        return modelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(modelState, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static MobilePendingBaseListModelState read(Parcel parcel, IdentityCollection registry) {
        int id = parcel.readInt();
        // A known id is either a finished instance, which is returned as is, or a reserved slot
        // for an object still being built. A reserved slot cannot be handed out, so the read is
        // aborted.
        if (registry.containsKey(id)) {
            if (registry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobilePendingBaseListModelState) registry.get(id);
        }

        // Placeholder so children can forward reference the parent.
        int parent_id = registry.reserve();

        int request_headerCount = parcel.readInt();
        String request_headerTitle = parcel.readString();
        int selectedRowPosition = parcel.readInt();
        MobilePendingRowModel selectedRowItem = MobilePendingRowModel$$Parcelable.read(parcel, registry);
        // The constructor takes the first four values; the loaded flag and the inherited search
        // fields are assigned after it.
        MobilePendingBaseListModelState state = new MobilePendingBaseListModelState(request_headerCount, request_headerTitle, selectedRowPosition, selectedRowItem);
        registry.put(parent_id, state);
        state.dataLoaded = parcel.readInt() == 1;
        boolean searchBoxFocused = parcel.readInt() == 1;
        // The SearchModelState fields are read and written by name through InjectionUtil rather
        // than by direct field access.
        InjectionUtil.setField(SearchModelState.class, state, "searchBoxFocused", searchBoxFocused);
        String searchText = parcel.readString();
        InjectionUtil.setField(SearchModelState.class, state, "searchText", searchText);
        boolean keyboardVisible = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, state, "keyboardVisible", keyboardVisible);
        boolean searchBoxOpened = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, state, "searchBoxOpened", searchBoxOpened);
        // Maps the id read from the stream to this instance, so later back references resolve to
        // it.
        registry.put(id, state);
        return state;
    }

    public static void write(MobilePendingBaseListModelState state, Parcel parcel, int flags, IdentityCollection registry) {
        // getKey gives -1 for an object this registry has not yet written. For any other object
        // only its id goes out, as a back reference.
        int id = registry.getKey(state);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put registers the object and returns its new id, which is written before its field
        // values. Booleans go out as 1 or 0, and read compares them against 1.
        parcel.writeInt(registry.put(state));
        parcel.writeInt(state.requestsHeaderCount);
        parcel.writeString(state.requestsHeaderTitle);
        parcel.writeInt(state.selectedRowPosition);
        MobilePendingRowModel$$Parcelable.write(state.selectedRowItem, parcel, flags, registry);
        parcel.writeInt(state.dataLoaded ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, state, "searchBoxFocused") ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, SearchModelState.class, state, "searchText"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, state, "keyboardVisible") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, state, "searchBoxOpened") ? 1 : 0);
        return;
    }

}
