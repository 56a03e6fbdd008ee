/*
 * Writes and reads a MobilePendingAdminContextMenuListModelState, which holds a row and a list of
 * menu items, to and from a Parcel using Parceler's identity tracking, and wraps one instance as a
 * Parcelable. The layout is an identity int, the nested row, then a count and one record per menu
 * item. read mirrors write step for step and passes the IdentityCollection on to the row and item
 * readers, so shared objects stay shared.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobilePendingAdminContextMenuListModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState> {
  public MobilePendingAdminContextMenuListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState modelState) {
    this.modelState = modelState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    MobilePendingAdminContextMenuListModelState$$Parcelable.write(modelState, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState state, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means not yet written in this parcel; otherwise only the identity int goes out, and read
    // returns the instance it built earlier.
    int identity = identityMap.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(state);
      parcel.writeInt(identity);
      MobilePendingRowModel$$Parcelable.write(state.rowItem, parcel, flags, identityMap);
      // A null list is written as count -1 and an empty list as 0, so read can bring back null and
      // empty apart.
      if (state.menuItems == null) {
        parcel.writeInt(-1);
      } else {
        // For example, two items write 2 followed by two item records, each of which may be just
        // an identity int if that item was already written.
        parcel.writeInt(state.menuItems.size());
        for (int index = 0; index < state.menuItems.size(); index++) {
          MobilePendingAdminContextMenuRowModel$$Parcelable.write(state.menuItems.get(index), parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState getParcel() {
    return modelState;
  }

  public static final Parcelable.Creator<MobilePendingAdminContextMenuListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobilePendingAdminContextMenuListModelState$$Parcelable>() {
    @Override
    public MobilePendingAdminContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel read starts a fresh identity map, matching writeToParcel.
      return new MobilePendingAdminContextMenuListModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MobilePendingAdminContextMenuListModelState$$Parcelable[] newArray(int size) {
      return new MobilePendingAdminContextMenuListModelState$$Parcelable[size];
    }
  };

  public static com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity is one whose constructor arguments are still being read, so a nested
      // reference back to it cannot be satisfied and read stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState) identityMap.get(identity);
    }
    // Nothing is read after the constructor here, so this state stays reserved while its whole row
    // and every menu item are read.
    int reservation = identityMap.reserve();
    com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState state;
    com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel rowItem = com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel$$Parcelable.read(parcel, identityMap);
    java.util.ArrayList<com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuRowModel> menuItems;
    int menuItemCount = parcel.readInt();
    // Any negative count, not only -1, gives a null list.
    if (menuItemCount < 0) {
      menuItems = null;
    } else {
      // Sized to the count read, and the loop adds exactly that many items.
      menuItems = new java.util.ArrayList<com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuRowModel>(menuItemCount);
      for (int i = 0; i < menuItemCount; i++) {
        menuItems.add(com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuRowModel$$Parcelable.read(parcel, identityMap));
      }
    }
    state = new com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState(rowItem, menuItems);
    identityMap.put(reservation, state);
    identityMap.put(identity, state);
    return state;
  }

  private com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuListModelState modelState;
}
