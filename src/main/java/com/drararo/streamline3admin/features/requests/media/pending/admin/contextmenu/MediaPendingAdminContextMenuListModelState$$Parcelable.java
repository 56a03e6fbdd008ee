/*
 * Writes a context-menu state to an Android Parcel and reads it back, using Parceler's identity
 * tracking. write emits an int token. Only for an object not yet written in this pass does it then
 * emit the row model, followed by a length-prefixed menu list. read consumes the same sequence in
 * the same order, so the two methods must stay in step field by field. The IdentityCollection lets
 * an object referenced more than once be written once and restored as the same instance.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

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

/**
 * Parcel implementation for MediaPendingAdminContextMenuListModelState
 */
public class MediaPendingAdminContextMenuListModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaPendingAdminContextMenuListModelState> {

    public static final Parcelable.Creator<MediaPendingAdminContextMenuListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MediaPendingAdminContextMenuListModelState$$Parcelable>() {

        public MediaPendingAdminContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection is made for each top-level parcel, so instance sharing
            // spans only this one object graph.
            return new MediaPendingAdminContextMenuListModelState$$Parcelable(MediaPendingAdminContextMenuListModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MediaPendingAdminContextMenuListModelState$$Parcelable[] newArray(int size) {
            return new MediaPendingAdminContextMenuListModelState$$Parcelable[size];
        }
    };

    /**
     * This is the wrapped state that getParcel hands back after createFromParcel.
     */
    private MediaPendingAdminContextMenuListModelState state;

    public MediaPendingAdminContextMenuListModelState$$Parcelable(MediaPendingAdminContextMenuListModelState state) {
        this.state = state;
    }

    @Override
    public MediaPendingAdminContextMenuListModelState getParcel() {
        return state;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(state, parcel, flags, new IdentityCollection());
    }

    public static MediaPendingAdminContextMenuListModelState read(Parcel parcel, IdentityCollection registry) {
        // The token is the id that write assigned when it first stored the object; a token already
        // in the registry means the instance was read earlier in this pass.
        int token = parcel.readInt();
        if (registry.containsKey(token)) {
            // A reserved id with no instance yet means the object refers back to itself while it
            // is still being built. Because the state is created through its constructor, that
            // cycle cannot be resolved.
            if (registry.isReserved(token)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (MediaPendingAdminContextMenuListModelState) registry.get(token);
        }

        // The id is reserved before the nested fields are read, so a reference back to this object
        // is caught by the reserved check above.
        int id = registry.reserve();
        ArrayList<MediaApprovedContextMenuRowModel> menuItems;

        MediaPendingRowModel rowItem = MediaPendingRowModel$$Parcelable.read(parcel, registry);

        int count$menuItems1 = parcel.readInt();

        // A negative count stands for a null list, matching the -1 that write emits. A count of 0
        // gives an empty list.
        if (count$menuItems1 < 0) {
            menuItems = null;
        } else {
            menuItems = new ArrayList<>(count$menuItems1);

            for (int i = 0; i < count$menuItems1; i++) {
                MediaApprovedContextMenuRowModel item = MediaApprovedContextMenuRowModel$$Parcelable.read(parcel, registry);
                menuItems.add(item);
            }
        }

        MediaPendingAdminContextMenuListModelState mediaPendingAdminContextMenuListModelState = new MediaPendingAdminContextMenuListModelState(rowItem, menuItems);


        // The instance is stored under both the reserved id and the token, so later references
        // through either key resolve to it.
        registry.put(id, mediaPendingAdminContextMenuListModelState);
        registry.put(token, mediaPendingAdminContextMenuListModelState);
        return mediaPendingAdminContextMenuListModelState;
    }

    public static void write(MediaPendingAdminContextMenuListModelState model, Parcel parcel, int flags, IdentityCollection registry) {
        int token = registry.getKey(model);
        // A token of -1 means the model was not yet written in this pass. Otherwise only the token
        // is written, and read returns the earlier instance.
        if (token != -1) {
            parcel.writeInt(token);
        } else {
            // put registers the model and returns its new id. That id is written as the token read
            // consumes first, before the fields.
            parcel.writeInt(registry.put(model));

            MediaPendingRowModel$$Parcelable.write(model.rowItem, parcel, flags, registry);

            // A null list is written as a -1 count. The fields follow in the order read expects:
            // the row, then the count, then each item.
            if (model.menuItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.menuItems.size());

                for (MediaApprovedContextMenuRowModel item : model.menuItems) {
                    MediaApprovedContextMenuRowModel$$Parcelable.write(item, parcel, flags, registry);
                }

            }

        }
    }

}
