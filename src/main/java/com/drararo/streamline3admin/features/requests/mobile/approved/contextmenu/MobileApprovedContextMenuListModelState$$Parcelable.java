/*
 * Writes a context-menu model state into a Parcel and reads it back for Parcels: first the row
 * model, then the menu list, each through its own wrapper. An IdentityCollection shared across one
 * whole write or read gives each object an integer identity. An object reached twice is therefore
 * written once and restored as the same instance. read must consume values in exactly the order
 * that write produces them.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class MobileApprovedContextMenuListModelState$$Parcelable
        implements Parcelable, ParcelWrapper<MobileApprovedContextMenuListModelState>
{

    public static final Parcelable.Creator<MobileApprovedContextMenuListModelState$$Parcelable> CREATOR = new Creator<MobileApprovedContextMenuListModelState$$Parcelable>() {


        @Override
        public MobileApprovedContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts a new identity map, so identities only have meaning
            // within one parcel payload.
            return new MobileApprovedContextMenuListModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public MobileApprovedContextMenuListModelState$$Parcelable[] newArray(int size)
        {
            return new MobileApprovedContextMenuListModelState$$Parcelable[size];
        }

    }
    ;
    private MobileApprovedContextMenuListModelState state;


    public MobileApprovedContextMenuListModelState$$Parcelable(MobileApprovedContextMenuListModelState state)
    {
        this.state = state;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(state, parcel, flags, new IdentityCollection());
    }


    public static void write(MobileApprovedContextMenuListModelState modelState, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A result of -1 means this state has not yet been written in this pass. A state that is
        // already known writes only its earlier identity, which read then resolves from its own
        // map.
        int existingIdentity = identityMap.getKey(modelState);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
            return;
        }
        // put registers the state and returns its new identity. That identity is written before
        // the fields so read can match it.
        parcel.writeInt(identityMap.put(modelState));
        MobileApprovedRowModel$$Parcelable.write(modelState.rowItem, parcel, flags, identityMap);
        ArrayList<MobileApprovedContextMenuRowModel> menuItems = modelState.menuItems;
        if (menuItems == null) {
            // A size of -1 marks a null list, which differs from an empty list written as 0. For
            // example, two items write 2 and then each item's data in order.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(menuItems.size());
            for (MobileApprovedContextMenuRowModel item : modelState.menuItems) {
                MobileApprovedContextMenuRowModel$$Parcelable.write(item, parcel, flags, identityMap);
            }
        }
    }


    @Override
    public MobileApprovedContextMenuListModelState getParcel()
    {
        return state;
    }


    public static MobileApprovedContextMenuListModelState read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An identity that was seen before resolves to the instance already built, which keeps
        // shared references shared.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved identity belongs to an object that is still being built further up
                // the call stack, so the data refers back to an unfinished state.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileApprovedContextMenuListModelState) identityMap.get(identity);
        }
        // The slot is reserved before the children are read, so a nested reference back to this
        // state is caught as a loop and not misread.
        int reservation = identityMap.reserve();
        MobileApprovedRowModel rowItem = MobileApprovedRowModel$$Parcelable.read(parcel, identityMap);
        int size = parcel.readInt();
        ArrayList<MobileApprovedContextMenuRowModel> menuItems;
        if (size < 0) {
            menuItems = null;
        } else {
            menuItems = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                menuItems.add(MobileApprovedContextMenuRowModel$$Parcelable.read(parcel, identityMap));
            }
        }
        MobileApprovedContextMenuListModelState modelState = new MobileApprovedContextMenuListModelState(rowItem, menuItems);
        // The state is stored under both the reservation and the written identity, so a later
        // reference under either key resolves to this instance.
        identityMap.put(reservation, modelState);
        identityMap.put(identity, modelState);
        return modelState;
    }


}
