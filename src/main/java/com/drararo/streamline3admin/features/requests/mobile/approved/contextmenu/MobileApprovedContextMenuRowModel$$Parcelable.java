/*
 * Carries a MobileApprovedContextMenuRowModel through a Parcel with the Parceler runtime. The
 * first time a row is seen in a collection, write gives it an identity number followed by the icon
 * int, the title string and the selection flag as an int. read mirrors that order to rebuild the
 * row, or returns the row already known by the number. writeToParcel and CREATOR each begin with a
 * new IdentityCollection, so at the top level the full body is always written and read.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a MobileApprovedContextMenuRowModel: an identity, then the icon and the title, then the selection as 1 or 0.
 */
public class MobileApprovedContextMenuRowModel$$Parcelable implements Parcelable, ParcelWrapper<MobileApprovedContextMenuRowModel> {
    /**
     * The wrapped row, given back as is by getParcel.
     */
    private MobileApprovedContextMenuRowModel rowModel;

    public static final Parcelable.Creator<MobileApprovedContextMenuRowModel$$Parcelable> CREATOR = new Parcelable.Creator<MobileApprovedContextMenuRowModel$$Parcelable>() {
        @Override
        public MobileApprovedContextMenuRowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MobileApprovedContextMenuRowModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MobileApprovedContextMenuRowModel$$Parcelable[] newArray(int size) {
            return new MobileApprovedContextMenuRowModel$$Parcelable[size];
        }
    };

    public MobileApprovedContextMenuRowModel$$Parcelable(MobileApprovedContextMenuRowModel rowModel) {
        this.rowModel = rowModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rowModel, parcel, flags, new IdentityCollection());
    }

    @Override
    public MobileApprovedContextMenuRowModel getParcel() {
        return rowModel;
    }

    public static MobileApprovedContextMenuRowModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks a row still under construction, so a repeat of it is a
            // loop and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileApprovedContextMenuRowModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // Arguments are evaluated left to right, in the order write put them.
        MobileApprovedContextMenuRowModel rowModel = new MobileApprovedContextMenuRowModel(parcel.readInt(), parcel.readString(), parcel.readInt() == 1);
        // Only an int of 1 reads as selected. A row written with selected true stores 1 and comes
        // back true, while a stored 0 or any other value gives false.
        identityMap.put(reservation, rowModel);
        identityMap.put(identity, rowModel);
        return rowModel;
    }

    public static void write(MobileApprovedContextMenuRowModel rowModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(rowModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(rowModel));
            parcel.writeInt(rowModel.icon);
            parcel.writeString(rowModel.title);
            parcel.writeInt(rowModel.selected ? 1 : 0);
        }
    }
}
