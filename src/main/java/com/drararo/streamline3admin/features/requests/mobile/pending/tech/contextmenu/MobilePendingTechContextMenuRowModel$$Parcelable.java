/*
 * Converts a tech menu row to and from an Android Parcel. CREATOR and writeToParcel each open a
 * fresh IdentityCollection and delegate to the static read and write. Those take the collection as
 * a parameter, so a row nested in a larger parceled object shares that object's collection. Within
 * one collection a row is written in full once; later writes of the same instance emit only its
 * id, and read maps that id back to the first instance.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a MobilePendingTechContextMenuRowModel: an identity, then the icon and the title.
 */
public class MobilePendingTechContextMenuRowModel$$Parcelable implements Parcelable, ParcelWrapper<MobilePendingTechContextMenuRowModel> {
    private MobilePendingTechContextMenuRowModel rowModel;

    public static final Parcelable.Creator<MobilePendingTechContextMenuRowModel$$Parcelable> CREATOR = new Parcelable.Creator<MobilePendingTechContextMenuRowModel$$Parcelable>() {
        @Override
        public MobilePendingTechContextMenuRowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MobilePendingTechContextMenuRowModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MobilePendingTechContextMenuRowModel$$Parcelable[] newArray(int size) {
            return new MobilePendingTechContextMenuRowModel$$Parcelable[size];
        }
    };

    public MobilePendingTechContextMenuRowModel$$Parcelable(MobilePendingTechContextMenuRowModel rowModel) {
        this.rowModel = rowModel;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rowModel, parcel, flags, new IdentityCollection());
    }

    @Override
    public MobilePendingTechContextMenuRowModel getParcel() {
        return rowModel;
    }

    public static MobilePendingTechContextMenuRowModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the collection means the row was read earlier in this pass, so no
        // fields follow it in the parcel.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobilePendingTechContextMenuRowModel) identityMap.get(identity);
        }
        // reserve holds a slot while the fields are read; the isReserved check above throws if
        // that slot is reached again before it is filled.
        int reservation = identityMap.reserve();
        // Arguments are evaluated left to right, in the order write put them.
        MobilePendingTechContextMenuRowModel rowModel = new MobilePendingTechContextMenuRowModel(parcel.readInt(), parcel.readString());
        identityMap.put(reservation, rowModel);
        // Later occurrences of this parcel id resolve to this same instance.
        identityMap.put(identity, rowModel);
        return rowModel;
    }

    public static void write(MobilePendingTechContextMenuRowModel rowModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(rowModel);
        // -1 from getKey means the row is not yet in this collection.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Example: a row with icon 7 and title Edit goes out as its new id, then 7, then Edit;
            // writing the same instance again in this pass adds only the id.
            parcel.writeInt(identityMap.put(rowModel));
            parcel.writeInt(rowModel.icon);
            parcel.writeString(rowModel.title);
        }
    }
}
