/*
 * Parceler wrapper that writes the menu state to an Android Parcel and reads it back: the denied
 * row, then the list of menu items. Each object is written as an identity int, followed by its
 * contents only the first time that object is seen. An object seen again is written as the bare
 * identity, and read back as the same instance. write and read must keep the same order: identity,
 * row, list size, items.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel$$Parcelable;

import java.util.ArrayList;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel$$Parcelable;

public class MediaDeniedContextMenuListModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaDeniedContextMenuListModelState> {
    /**
     * Each unparcel starts a fresh IdentityCollection, so instances are shared only within a
     * single parcel.
     */
    public static final Parcelable.Creator<MediaDeniedContextMenuListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MediaDeniedContextMenuListModelState$$Parcelable>() {
        @Override
        public MediaDeniedContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaDeniedContextMenuListModelState$$Parcelable(MediaDeniedContextMenuListModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaDeniedContextMenuListModelState$$Parcelable[] newArray(int size) {
            return new MediaDeniedContextMenuListModelState$$Parcelable[size];
        }
    };
    private MediaDeniedContextMenuListModelState mediaDeniedContextMenuListModelState$$0;

    public MediaDeniedContextMenuListModelState$$Parcelable(MediaDeniedContextMenuListModelState state) {
        this.mediaDeniedContextMenuListModelState$$0 = state;
    }

    public static MediaDeniedContextMenuListModelState read(Parcel parcel, IdentityCollection identityMap) {
        // If this identity was already read, the earlier instance is returned and nothing more is
        // consumed from the parcel.
        int identity = parcel.readInt();
        MediaDeniedContextMenuListModelState state;
        if (identityMap.containsKey(identity)) {
            // A reserved identity means this state is still being built, so a nested object points
            // back at it. That cannot be resolved, because the state is constructed only after its
            // children are read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            state = (MediaDeniedContextMenuListModelState) identityMap.get(identity);
        } else {
            // The slot is reserved before the children are read, so any back-reference to this
            // state is detected as a loop.
            int reservation = identityMap.reserve();
            MediaDeniedRowModel rowItem = MediaDeniedRowModel$$Parcelable.read(parcel, identityMap);
            int size = parcel.readInt();
            ArrayList<MediaApprovedContextMenuRowModel> menuItems;
            // A size of -1 means the list was null, matching write. An empty list is written as 0
            // and comes back as a non-null empty list.
            if (size < 0) {
                menuItems = null;
            } else {
                menuItems = new ArrayList<>(size);

                for (int index = 0; index < size; ++index) {
                    menuItems.add(MediaApprovedContextMenuRowModel$$Parcelable.read(parcel, identityMap));
                }
            }

            state = new MediaDeniedContextMenuListModelState(rowItem, menuItems);
            // The finished state is stored under both the reserved slot and the identity read from
            // the parcel.
            identityMap.put(reservation, state);
            identityMap.put(identity, state);
        }

        return state;
    }

    public static void write(MediaDeniedContextMenuListModelState state, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this parcel.
        int identity = identityMap.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns and returns a new identity. It is written before the contents, so the
            // reader knows to reserve a slot and read them.
            parcel.writeInt(identityMap.put(state));
            MediaDeniedRowModel$$Parcelable.write(state.rowItem, parcel, flags, identityMap);
            ArrayList<MediaApprovedContextMenuRowModel> menuItems = state.menuItems;
            if (menuItems == null) {
                parcel.writeInt(-1);
            } else {
                // Items are written in list order, and read exactly size times, so the order
                // survives the round trip.
                parcel.writeInt(state.menuItems.size());

                for (MediaApprovedContextMenuRowModel menuItem : state.menuItems) {
                    MediaApprovedContextMenuRowModel$$Parcelable.write(menuItem, parcel, flags, identityMap);
                }
            }
        }

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public MediaDeniedContextMenuListModelState getParcel() {
        return this.mediaDeniedContextMenuListModelState$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each write uses a new identity map, mirroring the fresh map in CREATOR.
        write(this.mediaDeniedContextMenuListModelState$$0, parcel, flags, new IdentityCollection());
    }
}
