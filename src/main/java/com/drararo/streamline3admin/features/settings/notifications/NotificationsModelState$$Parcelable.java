package com.drararo.streamline3admin.features.settings.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Parcelable wrapper for NotificationsModelState. The state has no fields, so each instance puts
 * exactly one int into the parcel.
 */
public class NotificationsModelState$$Parcelable implements Parcelable, e_2<com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState> {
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
    write(notificationsModelState, parcel, flags, new a());
  }

  /**
   * Writes exactly one int in either branch: identities.c's result when it is not -1, else
   * identities.e's result.
   */
  public static void write(com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState state, Parcel parcel, int flags, a identities) {
    int identity = identities.c(state);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    } else {
      identity = identities.e(state);
      parcel.writeInt(identity);
    }
  }

  /**
   * Consumes the single int from write. An identity accepted by identities.a returns the stored
   * instance, or throws f_2 when identities.d holds. Otherwise a new empty state is registered
   * under both the reservation and the identity.
   */
  public static com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState read(Parcel parcel, a identities) {
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState) identities.b(identity);
    }
    int reservation = identities.g();
    com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState state = new com.drararo.streamline3admin.features.settings.notifications.NotificationsModelState();
    identities.f(reservation, state);
    identities.f(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<NotificationsModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<NotificationsModelState$$Parcelable>() {
    @Override
    public NotificationsModelState$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh a per parcel, so identities never carry over between parcels.
      return new NotificationsModelState$$Parcelable(read(parcel, new a()));
    }

    @Override
    public NotificationsModelState$$Parcelable[] newArray(int size) {
      return new NotificationsModelState$$Parcelable[size];
    }
  };
}
