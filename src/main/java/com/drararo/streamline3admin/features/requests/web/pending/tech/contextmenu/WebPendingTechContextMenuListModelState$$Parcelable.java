/*
 * Moves a WebPendingTechContextMenuListModelState through an Android Parcel using Parceler's
 * wrapper contract. write emits an identity number and, for an object not yet seen, its row item
 * through WebPendingRowModel$$Parcelable and then the menu list as a size followed by each entry
 * through WebPendingTechContextMenuRowModel$$Parcelable. read mirrors that order, and one
 * IdentityCollection is passed down to the nested writers and readers so objects shared between
 * them are stored once.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu;

import android.os.Parcelable;

import java.util.ArrayList;

public class WebPendingTechContextMenuListModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState> {
  private com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState webPendingTechContextMenuListModelState;

  public WebPendingTechContextMenuListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState webPendingTechContextMenuListModelState$$2) {
    webPendingTechContextMenuListModelState = webPendingTechContextMenuListModelState$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per writeToParcel means identity numbers restart for each parcel.
    write(webPendingTechContextMenuListModelState, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState webPendingTechContextMenuListModelState$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection parcelRegistry$$0) {
    int identity$$0 = parcelRegistry$$0.getKey(webPendingTechContextMenuListModelState$$1);
    // -1 from getKey means the object is new in this pass; an already registered object is written
    // as its identity number alone.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = parcelRegistry$$0.put(webPendingTechContextMenuListModelState$$1);
      parcel$$1.writeInt(identity$$0);
      // Passing the same registry lets the row item be written as a back-reference if it already
      // appeared earlier in this parcel.
      com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel$$Parcelable.write(webPendingTechContextMenuListModelState$$1.rowItem, parcel$$1, flags$$0, parcelRegistry$$0);
      if (webPendingTechContextMenuListModelState$$1.menuItems == null) {
        // -1 marks a null list, kept apart from an empty list, which is written as size 0.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(webPendingTechContextMenuListModelState$$1.menuItems.size());
        for (com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuRowModel webPendingTechContextMenuRowModel : webPendingTechContextMenuListModelState$$1.menuItems) {
          com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuRowModel$$Parcelable.write(webPendingTechContextMenuRowModel, parcel$$1, flags$$0, parcelRegistry$$0);
        }
      }
    }
  }

  @Override
  public com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState getParcel() {
    return webPendingTechContextMenuListModelState;
  }

  public static final android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState$$Parcelable>() {
    @Override
    public com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each createFromParcel starts a fresh IdentityCollection.
      return new com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState$$Parcelable[size];
    }
  };

  public static com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection parcelRegistry$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known identity returns the instance already rebuilt in this read, unless its slot is still
    // reserved, which means the object is reachable from its own row item or menu list and cannot
    // be constructed.
    if (parcelRegistry$$1.containsKey(identity$$1)) {
      if (parcelRegistry$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState) parcelRegistry$$1.get(identity$$1);
    }
    // Reserving first marks this object as under construction while its constructor arguments, the
    // row item and the menu list, are read.
    int identity$$2 = parcelRegistry$$1.reserve();
    // Arguments are evaluated left to right, so the row item is read before the list, the same
    // order write used.
    com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState webPendingTechContextMenuListModelState$$3 = new com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuListModelState(com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel$$Parcelable.read(parcel$$4, parcelRegistry$$1), ((java.util.ArrayList<com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuRowModel>) readArrayList(com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuRowModel.class.getClassLoader(), parcel$$4, parcelRegistry$$1)));
    parcelRegistry$$1.put(identity$$2, webPendingTechContextMenuListModelState$$3);
    // Registered under both the reserved slot and the identity read from the parcel, so later
    // back-references to either number resolve to this instance.
    parcelRegistry$$1.put(identity$$1, webPendingTechContextMenuListModelState$$3);
    return webPendingTechContextMenuListModelState$$3;
  }

  /**
   * Rebuilds the menu list from its size prefix: a negative size returns null, so a null list
   * comes back null, while for example a size of 2 reads two row models in turn.
   */
  private static ArrayList readArrayList(ClassLoader loader, android.os.Parcel parcel$$4, org.parceler.IdentityCollection parcelRegistry$$1) {
    int size$$0 = parcel$$4.readInt();
    ArrayList list$$0;
    if (size$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++)
        list$$0.add(((com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuRowModel) com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuRowModel$$Parcelable.read(parcel$$4, parcelRegistry$$1)));
    }
    return list$$0;
  }
}
