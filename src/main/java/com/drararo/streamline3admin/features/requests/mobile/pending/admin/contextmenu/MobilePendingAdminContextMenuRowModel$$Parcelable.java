/*
 * Carries a MobilePendingAdminContextMenuRowModel through a Parcel with the Parceler runtime. When
 * a row is new to the IdentityCollection, write gives it an identity number and follows it with
 * the icon int and the title string. read mirrors that order, building a new row or returning the
 * one already known by the number. writeToParcel and CREATOR each start a fresh collection, so a
 * top-level round trip always writes and reads the full body.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a MobilePendingAdminContextMenuRowModel: an identity, then the icon and the title.
 */
public class MobilePendingAdminContextMenuRowModel$$Parcelable implements Parcelable, ParcelWrapper<MobilePendingAdminContextMenuRowModel> {
    /**
     * The wrapped row, returned as is by getParcel.
     */
    private MobilePendingAdminContextMenuRowModel rowModel;

    public static final Parcelable.Creator<MobilePendingAdminContextMenuRowModel$$Parcelable> CREATOR = new Parcelable.Creator<MobilePendingAdminContextMenuRowModel$$Parcelable>() {
        @Override
        public MobilePendingAdminContextMenuRowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MobilePendingAdminContextMenuRowModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MobilePendingAdminContextMenuRowModel$$Parcelable[] newArray(int size) {
            return new MobilePendingAdminContextMenuRowModel$$Parcelable[size];
        }
    };

    public MobilePendingAdminContextMenuRowModel$$Parcelable(MobilePendingAdminContextMenuRowModel rowModel) {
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
    public MobilePendingAdminContextMenuRowModel getParcel() {
        return rowModel;
    }

    public static MobilePendingAdminContextMenuRowModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks a row still under construction, so a repeat of it is a
            // loop and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobilePendingAdminContextMenuRowModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // Arguments are evaluated left to right, in the order write put them.
        MobilePendingAdminContextMenuRowModel rowModel = new MobilePendingAdminContextMenuRowModel(parcel.readInt(), parcel.readString());
        // Storing under the reserved number keeps read's numbering in step with write, which
        // numbered the row before its fields. The second put also maps the number that was read.
        identityMap.put(reservation, rowModel);
        identityMap.put(identity, rowModel);
        return rowModel;
    }

    public static void write(MobilePendingAdminContextMenuRowModel rowModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(rowModel);
        if (identity != -1) {
            // Only a row already in the collection is written as a bare number; the reader then
            // returns its stored row instead of reading fields.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(rowModel));
            parcel.writeInt(rowModel.icon);
            parcel.writeString(rowModel.title);
        }
    }
}
