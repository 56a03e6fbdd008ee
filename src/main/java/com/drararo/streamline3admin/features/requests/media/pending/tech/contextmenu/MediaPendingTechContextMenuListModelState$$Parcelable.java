/*
 * Writes a context menu state to a Parcel and reads it back under Parceler's identity scheme. The
 * row item and each menu entry are delegated to their own generated wrappers with the same
 * IdentityCollection, so objects shared between them keep their identity within one top-level
 * write or read. The layout is an id, then either nothing more (the instance was already written)
 * or the row item, a list count (-1 for a null list) and that many menu entries. The read side
 * must consume exactly this order.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel$$Parcelable;

import java.util.ArrayList;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel$$Parcelable;

public class MediaPendingTechContextMenuListModelState$$Parcelable
        implements Parcelable, ParcelWrapper<MediaPendingTechContextMenuListModelState> {
    public static final Creator<MediaPendingTechContextMenuListModelState$$Parcelable> CREATOR = new Creator<MediaPendingTechContextMenuListModelState$$Parcelable>() {
        @Override
        public MediaPendingTechContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaPendingTechContextMenuListModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaPendingTechContextMenuListModelState$$Parcelable[] newArray(int size) {
            return new MediaPendingTechContextMenuListModelState$$Parcelable[size];
        }
    };
    private MediaPendingTechContextMenuListModelState modelState;

    public MediaPendingTechContextMenuListModelState$$Parcelable(MediaPendingTechContextMenuListModelState item) {
        modelState = item;
    }

    public MediaPendingTechContextMenuListModelState getParcel() {
        return modelState;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(modelState, parcel, flags, new IdentityCollection());
    }

    
    public static void write(MediaPendingTechContextMenuListModelState modelState, Parcel parcel, int flags, IdentityCollection registry) {
        // getKey gives -1 for an instance not yet written with this registry.
        int id = registry.getKey(modelState);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // Registering before the children are written lets any nested reference back to this
            // state be written as its id instead of recursing.
            id = registry.put(modelState);
            parcel.writeInt(id);
            MediaPendingRowModel$$Parcelable.write(modelState.rowItem, parcel, flags, registry);
            // A null list is written as -1 with no entries, which keeps it distinct from an empty
            // list, written as 0.
            if (modelState.menuItems == null) {
                parcel.writeInt(-1);
                return;
            }
            parcel.writeInt(modelState.menuItems.size());
            for (MediaApprovedContextMenuRowModel item : modelState.menuItems) {
                MediaApprovedContextMenuRowModel$$Parcelable.write(item, parcel, flags, registry);
            }
        }
    }

    
    public static MediaPendingTechContextMenuListModelState read(Parcel parcel, IdentityCollection registry) {
        int id = parcel.readInt();
        // An id already in the registry means this state was read earlier in the same parcel; that
        // object is returned and nothing further is read.
        if (registry.containsKey(id)) {
            if (registry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaPendingTechContextMenuListModelState) registry.get(id);
        }
        // The state can only be built after the row item and list are read, because they are
        // constructor arguments, so its slot stays reserved in the meantime. A nested entry that
        // refers back to this state hits the reserved id and throws.
        int i = registry.reserve();
        MediaPendingRowModel item = MediaPendingRowModel$$Parcelable.read(parcel, registry);
        int count = parcel.readInt();
        ArrayList<MediaApprovedContextMenuRowModel> arrayList;
        // A negative count restores null and a count of zero gives an empty list. For a count of
        // 2, two entries are read and the list keeps their written order.
        if (count < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(count);
            for (int i2 = 0; i2 < count; i2++) {
                arrayList.add(MediaApprovedContextMenuRowModel$$Parcelable.read(parcel, registry));
            }
        }
        MediaPendingTechContextMenuListModelState modelState = new MediaPendingTechContextMenuListModelState(item, arrayList);
        // Fills the reserved slot, and also maps the id from the parcel to the same object.
        registry.put(i, modelState);
        registry.put(id, modelState);
        return modelState;
    }
}
