/*
 * Lets NotificationsModelState travel in an Android Parcel through Parceler. With no fields to
 * copy, write emits just an identity int. read maps that int back to an instance already rebuilt
 * in the same pass, or else creates a new empty state. The IdentityCollection given to both must
 * span one whole pass; writeToParcel and CREATOR each create a new one, so identities never cross
 * parcels.
 */
package com.drararo.streamline3admin.features.settings.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationsModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState> {
  /**
   * Held as given; getParcel returns it and writeToParcel writes it.
   */
  private com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState notificationsModelState;

  public NotificationsModelState$$Parcelable(com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState state) {
    notificationsModelState = state;
  }

  @Override
  public com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState getParcel() {
    return notificationsModelState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(notificationsModelState, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState state, Parcel parcel, int flags, IdentityCollection identities) {
    // -1 from getKey means this instance has not been written in the current pass.
    int identity = identities.getKey(state);
    if (identity != -1) {
      // Repeat reference: only the existing key is written, so the reader returns the same object
      // again.
      parcel.writeInt(identity);
      return;
    } else {
      // First occurrence: put assigns a key, and that key is all the parcel needs for a state
      // without fields.
      identity = identities.put(state);
      parcel.writeInt(identity);
    }
  }

  /**
   * Consumes the single int from write. An identity accepted by identities.a returns the stored
   * instance, or throws ParcelerRuntimeException when identities.d holds. Otherwise a new empty state is registered
   * under both the reservation and the identity.
   */
  public static com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      // A reserved key means the instance is still under construction in this read; the error
      // message treats this as an instance loop.
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState) identities.get(identity);
    }
    // The state is registered under both keys so any later back-reference, whether by reservation
    // or by written identity, resolves to it.
    int reservation = identities.reserve();
    com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState state = new com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState();
    identities.put(reservation, state);
    identities.put(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    // The contents hold no file descriptors, so the result is 0.
    return 0;
  }

  public static final android.os.Parcelable.Creator<NotificationsModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<NotificationsModelState$$Parcelable>() {
    @Override
    public NotificationsModelState$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection per parcel mirrors writeToParcel, so keys resolve only within this
      // parcel.
      return new NotificationsModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NotificationsModelState$$Parcelable[] newArray(int size) {
      return new NotificationsModelState$$Parcelable[size];
    }
  };
}
