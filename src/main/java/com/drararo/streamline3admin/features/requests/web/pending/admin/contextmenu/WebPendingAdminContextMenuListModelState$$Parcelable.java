/*
 * Writes WebPendingAdminContextMenuListModelState into an Android Parcel and rebuilds it, as a
 * Parceler ParcelWrapper. write and read use the same field order: an identity key, then the row
 * item through WebPendingRowModel$$Parcelable, then the menu item count (-1 for a null list), then
 * each item through WebPendingAdminContextMenuRowModel$$Parcelable. An IdentityCollection shared
 * across one write or one read lets an instance seen before be stored once and restored as the
 * same object. CREATOR and writeToParcel each start a fresh collection, so this sharing spans a
 * single parcel only.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class WebPendingAdminContextMenuListModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<WebPendingAdminContextMenuListModelState> {
    private WebPendingAdminContextMenuListModelState listModelState;
    public static final Parcelable.Creator<WebPendingAdminContextMenuListModelState$$Parcelable> CREATOR = new Parcelable.Creator<WebPendingAdminContextMenuListModelState$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState$$Parcelable(WebPendingAdminContextMenuListModelState$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState$$Parcelable[size];
        }

    };

    public WebPendingAdminContextMenuListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState listModelState) {
        this.listModelState = listModelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState$$Parcelable.write(listModelState, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState listModelState, Parcel parcel, int flags, org.parceler.IdentityCollection identities) {
        // getKey returns -1 for an instance not yet written in this collection. Otherwise only its
        // key is written, and read hands back the earlier object for that key.
        int identity = identities.getKey(listModelState);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registers the instance before its fields are written, so a nested reference back to
            // it writes just this key.
            int key = identities.put(listModelState);
            parcel.writeInt(key);
            com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel$$Parcelable.write(listModelState.rowItem, parcel, flags, identities);
            // -1 marks a null list so read can tell it apart from an empty one, which writes 0.
            // Example: a list of two items writes 2, then two item records.
            if (listModelState.menuItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(listModelState.menuItems.size());
                Iterator iterator = listModelState.menuItems.iterator();

                while (iterator.hasNext()) {
                    com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowModel item = (com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowModel) iterator.next();
                    com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowModel$$Parcelable.write((com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowModel) item, parcel, flags, identities);
                }

            }
        }
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState getParcel() {
        return listModelState;
    }

    public static com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState read(Parcel parcel, org.parceler.IdentityCollection identities) {
        int identity = parcel.readInt();
        // A known key means this instance was already read. If that key is still reserved, the
        // instance is still being built, which means a cycle, so reading stops with an exception.
        if (identities.containsKey(identity)) {
            if (identities.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuListModelState) identities.get(identity);
        } else {
            // Reserves a slot before reading the children, so a child that points back to this
            // state hits the isReserved check above.
            int reservation = identities.reserve();
            WebPendingRowModel rowItem = WebPendingRowModel$$Parcelable.read(parcel, identities);
            int size = parcel.readInt();
            ArrayList<WebPendingAdminContextMenuRowModel> menuItems;
            // A negative count restores a null list, mirroring the -1 written for null.
            if (size < 0) {
                menuItems = null;
            } else {
                // Items are read in the same order write emitted them, sharing the same identity
                // collection.
                menuItems = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    menuItems.add(WebPendingAdminContextMenuRowModel$$Parcelable.read(parcel, identities));
                }
            }
            // The two-argument constructor keeps a null list as null rather than the empty list
            // the no-argument one would create.
            WebPendingAdminContextMenuListModelState listModelState = new WebPendingAdminContextMenuListModelState(rowItem, menuItems);

            // Fills the reserved slot and also maps the key from the parcel, so later references
            // under either key resolve to this object.
            identities.put(reservation, listModelState);
            identities.put(identity, listModelState);
            return listModelState;
        }
    }
}
