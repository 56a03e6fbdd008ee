/*
 * Moves a MobileDeniedBaseListModelState through an Android Parcel. write and read are static so
 * that an outer writer can call them with a shared IdentityCollection: an object already seen in
 * the same parcel is written as just its key, and reading that key returns the same instance.
 * Fields must be read in exactly the order they were written. The selected row is nested inline in
 * the same stream, and the search fields of SearchModelState are moved by field name.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileDeniedBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState> {
    private com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState listState$$2;
    /**
     * Each top-level unparcel starts a fresh identity map, so shared references are restored only
     * within one parcel.
     */
    public static final Creator<MobileDeniedBaseListModelState$$Parcelable> CREATOR = new Creator<MobileDeniedBaseListModelState$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState$$Parcelable createFromParcel(Parcel source) {
            return new com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState$$Parcelable(MobileDeniedBaseListModelState$$Parcelable.read(source, new IdentityCollection()));
        }

        @Override
        public com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState$$Parcelable[size];
        }
    };

    public MobileDeniedBaseListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState listState$$2) {
        this.listState$$2 = listState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // A top-level write likewise starts its own identity map.
        write(listState$$2, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState listState$$4, Parcel parcel$$5, int flags$$2, IdentityCollection identityMap$$2) {
        // getKey returns -1 for an object not yet written in this parcel; any other value marks a
        // repeat, which is written as its key alone.
        int identity$$2 = identityMap$$2.getKey(listState$$4);
        if (identity$$2 != -1) {
            parcel$$5.writeInt(identity$$2);
        } else {
            // put registers the object and returns its new key, which is written ahead of the
            // fields so that read can match later repeats.
            parcel$$5.writeInt(identityMap$$2.put(listState$$4));
            parcel$$5.writeInt(listState$$4.getRequestsHeaderCount());
            parcel$$5.writeString(listState$$4.getRequestsHeaderTitle());
            parcel$$5.writeInt(listState$$4.getFirstVisibleRow());
            parcel$$5.writeInt(listState$$4.getSelectedRowPosition());
            // The row shares the identity map, so a row already written elsewhere in this parcel
            // is written as its key.
            MobileDeniedRowModel$$Parcelable.write(listState$$4.getSelectedRowItem(), parcel$$5, flags$$2, identityMap$$2);
            parcel$$5.writeInt(listState$$4.isDataLoaded() ? 1 : 0);
            // These four values are reached by field name through InjectionUtil, so renaming them
            // in SearchModelState fails only at run time. Booleans are written as 1 or 0.
            parcel$$5.writeInt(((Boolean) InjectionUtil.getField(boolean.class, SearchModelState.class, listState$$4, "searchBoxFocused")).booleanValue() ? 1 : 0);
            parcel$$5.writeString((String) InjectionUtil.getField(String.class, SearchModelState.class, listState$$4, "searchText"));
            parcel$$5.writeInt(((Boolean) InjectionUtil.getField(boolean.class, SearchModelState.class, listState$$4, "keyboardVisible")).booleanValue() ? 1 : 0);
            parcel$$5.writeInt(((Boolean) InjectionUtil.getField(boolean.class, SearchModelState.class, listState$$4, "searchBoxOpened")).booleanValue() ? 1 : 0);
        }
    }

    public static com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // A key that is reserved but not yet filled means the object is still being built and
            // the stream refers back to it, which cannot be resolved here, so reading stops with
            // an exception.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState) identityMap$$3.get(identity$$3);
            }
        } else {
            // A key is reserved before nested data is read, so a nested reference back to this
            // object hits the reserved check above.
            int identity2$$1 = identityMap$$3.reserve();
            int requestsHeaderCount$$1 = parcel$$6.readInt();
            String requestsHeaderTitle$$1 = parcel$$6.readString();
            int firstVisibleRow$$1 = parcel$$6.readInt();
            int selectedRowPosition$$1 = parcel$$6.readInt();
            MobileDeniedRowModel selectedRowItem$$1 = MobileDeniedRowModel$$Parcelable.read(parcel$$6, identityMap$$3);
            // The five leading values are constructor arguments; dataLoaded and the search fields
            // are applied after construction, in write order.
            com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState listState$$3 = new com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState(requestsHeaderCount$$1, requestsHeaderTitle$$1, firstVisibleRow$$1, selectedRowPosition$$1, selectedRowItem$$1);
            // The object is registered as soon as it exists, so references found among the
            // remaining fields resolve to it.
            identityMap$$3.put(identity2$$1, listState$$3);
            // Any int other than 1 reads as false.
            boolean dataLoaded$$1 = parcel$$6.readInt() == 1;
            listState$$3.setDataLoaded(dataLoaded$$1);
            boolean searchBoxFocused$$1 = parcel$$6.readInt() == 1;
            InjectionUtil.setField(SearchModelState.class, listState$$3, "searchBoxFocused", Boolean.valueOf(searchBoxFocused$$1));
            String searchText$$1 = parcel$$6.readString();
            InjectionUtil.setField(SearchModelState.class, listState$$3, "searchText", searchText$$1);
            boolean keyboardVisible$$1 = parcel$$6.readInt() == 1;
            InjectionUtil.setField(SearchModelState.class, listState$$3, "keyboardVisible", Boolean.valueOf(keyboardVisible$$1));
            boolean searchBoxOpened$$1 = parcel$$6.readInt() == 1;
            InjectionUtil.setField(SearchModelState.class, listState$$3, "searchBoxOpened", Boolean.valueOf(searchBoxOpened$$1));
            // The object is also stored under the key read from the stream, which later
            // back-references in this parcel use.
            identityMap$$3.put(identity$$3, listState$$3);
            return listState$$3;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListModelState getParcel() {
        return listState$$2;
    }
}
