/*
 * Writes and reads a context-menu state to and from a Parcel. An identity map ensures that an
 * instance met twice in one parcel is written once and read back as the same object. The order is
 * the identity id, then the row item, then the menu list's size (or -1 for null), then each menu
 * item. write and read must keep that order in step.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel$$Parcelable;

import java.util.ArrayList;

public class MobileDeniedContextMenuListModelState$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<MobileDeniedContextMenuListModelState>
{

    private MobileDeniedContextMenuListModelState modelState;
    public static final Parcelable.Creator<MobileDeniedContextMenuListModelState$$Parcelable> CREATOR
        = new Creator<MobileDeniedContextMenuListModelState$$Parcelable>() {


        public MobileDeniedContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity map, so shared instances are tracked
            // only within one parcel.
            return new MobileDeniedContextMenuListModelState$$Parcelable(MobileDeniedContextMenuListModelState$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }


        public MobileDeniedContextMenuListModelState$$Parcelable[] newArray(int size) {
            return new MobileDeniedContextMenuListModelState$$Parcelable[size] ;
        }

    }
    ;

    public MobileDeniedContextMenuListModelState$$Parcelable(MobileDeniedContextMenuListModelState modelState) {
        this.modelState = modelState;
    }

    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(modelState, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(MobileDeniedContextMenuListModelState modelState, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(modelState);
        // -1 means the object has not been seen yet: a new id is stored and the full contents
        // follow. An object already seen writes only its existing id.
        if (identity == -1) {
            parcel.writeInt(identityMap.put(modelState));
            MobileDeniedRowModel$$Parcelable.write(modelState.rowItem, parcel, flags, identityMap);
            ArrayList<MobileDeniedContextMenuRowModel> menuItems = modelState.menuItems;
            if (menuItems == null) {
                // -1 marks a null list, distinct from an empty one, which writes 0. A list of two
                // items writes 2 followed by both items.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(menuItems.size());
                for (MobileDeniedContextMenuRowModel menuItem : modelState.menuItems) {
                    MobileDeniedContextMenuRowModel$$Parcelable.write(menuItem, parcel, flags, identityMap);
                }
            }
        } else {
            parcel.writeInt(identity);
        }
    }

    public MobileDeniedContextMenuListModelState getParcel() {
        return modelState;
    }

    public static MobileDeniedContextMenuListModelState read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled id means this object is still being built further up the
            // call chain, so it cannot be returned yet.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MobileDeniedContextMenuListModelState) identityMap.get(identity));
        }
        // Reserving a slot before reading the fields lets nested reads detect a loop back to this
        // object.
        int reservedId = identityMap.reserve();
        MobileDeniedRowModel rowItem = MobileDeniedRowModel$$Parcelable.read(parcel, identityMap);
        int size = parcel.readInt();
        ArrayList<MobileDeniedContextMenuRowModel> menuItems;
        if (size < 0) {
            menuItems = null;
        } else {
            menuItems = new ArrayList<MobileDeniedContextMenuRowModel>(size);
            for (int i = 0; i < size; i++) {
                menuItems.add(MobileDeniedContextMenuRowModel$$Parcelable.read(parcel, identityMap));
            }
        }
        MobileDeniedContextMenuListModelState result = new MobileDeniedContextMenuListModelState(rowItem, menuItems);
        // The result is registered under both the reserved slot and the id read from the parcel,
        // so later references to either find this instance.
        identityMap.put(reservedId, result);
        identityMap.put(identity, result);
        return result;
    }
}
