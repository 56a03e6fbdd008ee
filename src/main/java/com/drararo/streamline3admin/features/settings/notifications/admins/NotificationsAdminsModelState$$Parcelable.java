/*
 * Moves a NotificationsAdminsModelState through an Android Parcel. writeToParcel and CREATOR each
 * start an empty IdentityCollection and call the static write and read, which agree on one layout.
 * A state already seen in the collection is written as its identity alone. When reading, a known
 * identity returns the stored state, and a reserved one stops the read with a
 * ParcelerRuntimeException.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for NotificationsAdminsModelState: the identity int, then pageIndex.
 */
public class NotificationsAdminsModelState$$Parcelable implements Parcelable, ParcelWrapper<NotificationsAdminsModelState> {
  /**
   * Kept by reference and returned unchanged by getParcel.
   */
  private NotificationsAdminsModelState state;

  public NotificationsAdminsModelState$$Parcelable(NotificationsAdminsModelState state) {
    this.state = state;
  }

  @Override
  public NotificationsAdminsModelState getParcel() {
    return state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state, parcel, flags, new IdentityCollection());
  }

  public static void write(NotificationsAdminsModelState state, Parcel parcel, int flags, IdentityCollection identities) {
    int identity = identities.getKey(state);
    // -1 means the state is not yet in this collection, so the full state follows.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.put(state));
      // pageIndex is written raw, so whatever int was stored comes back unchanged.
      parcel.writeInt(state.pageIndex);
    }
  }

  public static NotificationsAdminsModelState read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationsAdminsModelState) identities.get(identity);
    }
    // A reserved slot holds the new state while pageIndex is read; the parcel's identity is then
    // bound to it.
    int reservation = identities.reserve();
    NotificationsAdminsModelState state = new NotificationsAdminsModelState();
    identities.put(reservation, state);
    state.pageIndex = parcel.readInt();
    identities.put(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    // Zero: the state is one int and there are no file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<NotificationsAdminsModelState$$Parcelable> CREATOR = new Parcelable.Creator<NotificationsAdminsModelState$$Parcelable>() {
    @Override
    public NotificationsAdminsModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new NotificationsAdminsModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NotificationsAdminsModelState$$Parcelable[] newArray(int size) {
      return new NotificationsAdminsModelState$$Parcelable[size];
    }
  };
}
