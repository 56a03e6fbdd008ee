package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel$$Parcelable;

import java.util.ArrayList;

/**
 * Wraps a state so it can travel in a Parcel. The field order in read must stay the same as in
 * write.
 */
public class MediaDeniedContextMenuListModelState$$Parcelable implements Parcelable, k.a.e_2<MediaDeniedContextMenuListModelState> {
    public static final Parcelable.Creator<MediaDeniedContextMenuListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MediaDeniedContextMenuListModelState$$Parcelable>() {
        @Override
        public MediaDeniedContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel is read with a new identity map, matching the new map that
            // writeToParcel uses.
            return new MediaDeniedContextMenuListModelState$$Parcelable(MediaDeniedContextMenuListModelState$$Parcelable.read(parcel, new k.a.a()));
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

    /**
     * Wire format: an identity int, then the row item, then the list size, then one record per
     * menu item. A parcel that carries only the identity int is resolved through the map and reads
     * no fields.
     */
    public static MediaDeniedContextMenuListModelState read(Parcel parcel, k.a.a identityMap) {
        int identity = parcel.readInt();
        MediaDeniedContextMenuListModelState state;
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new k.a.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            state = (MediaDeniedContextMenuListModelState) identityMap.b(identity);
        } else {
            int reservation = identityMap.g();
            MediaDeniedRowModel rowItem = MediaDeniedRowModel$$Parcelable.read(parcel, identityMap);
            // A size of -1 means the list was null and 0 means it was empty. For example, two
            // items give size 2 followed by two item records.
            int size = parcel.readInt();
            ArrayList<MediaDeniedContextMenuRowModel> menuItems;
            if (size < 0) {
                menuItems = null;
            } else {
                menuItems = new ArrayList<>(size);

                for (int index = 0; index < size; ++index) {
                    menuItems.add(MediaDeniedContextMenuRowModel$$Parcelable.read(parcel, identityMap));
                }
            }

            // The state is built only after all of its fields have been read, because the
            // constructor takes them all at once.
            state = new MediaDeniedContextMenuListModelState(rowItem, menuItems);
            identityMap.f(reservation, state);
            identityMap.f(identity, state);
        }

        return state;
    }

    /**
     * When the map already holds this state, only its identity int is written. Otherwise the full
     * fields follow, in the order read expects.
     */
    public static void write(MediaDeniedContextMenuListModelState state, Parcel parcel, int flags, k.a.a identityMap) {
        int identity = identityMap.c(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.e(state));
            MediaDeniedRowModel$$Parcelable.write(state.rowItem, parcel, flags, identityMap);
            ArrayList<MediaDeniedContextMenuRowModel> menuItems = state.menuItems;
            // -1 stands for a null list, so read can tell null apart from empty.
            if (menuItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(state.menuItems.size());

                for (MediaDeniedContextMenuRowModel menuItem : state.menuItems) {
                    MediaDeniedContextMenuRowModel$$Parcelable.write(menuItem, parcel, flags, identityMap);
                }
            }
        }

    }

    public int describeContents() {
        return 0;
    }

    public MediaDeniedContextMenuListModelState getParcel() {
        return this.mediaDeniedContextMenuListModelState$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.mediaDeniedContextMenuListModelState$$0, parcel, flags, new k.a.a());
    }
}
