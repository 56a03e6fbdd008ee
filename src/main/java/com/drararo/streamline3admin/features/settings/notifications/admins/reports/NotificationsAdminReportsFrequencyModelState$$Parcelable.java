/*
 * Serializes the admin reports frequency state, three fields, into a Parcel and rebuilds it. The
 * static write and read carry the real work and share an IdentityCollection with their caller.
 * writeToParcel and CREATOR.createFromParcel each begin with an empty one, so a lone write and a
 * lone read agree on keys. Because read pulls the values back by position, any field added,
 * removed or reordered in write must change in read the same way.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for NotificationsAdminReportsFrequencyModelState: the identity int, then interval, day, hour.
 */
public class NotificationsAdminReportsFrequencyModelState$$Parcelable implements Parcelable, ParcelWrapper<NotificationsAdminReportsFrequencyModelState> {
  private NotificationsAdminReportsFrequencyModelState state;

  public NotificationsAdminReportsFrequencyModelState$$Parcelable(NotificationsAdminReportsFrequencyModelState state) {
    this.state = state;
  }

  @Override
  public NotificationsAdminReportsFrequencyModelState getParcel() {
    return state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state, parcel, flags, new IdentityCollection());
  }

  public static void write(NotificationsAdminReportsFrequencyModelState state, Parcel parcel, int flags, IdentityCollection identities) {
    int identity = identities.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put comes before the fields; on read it is the key the rebuilt object is
      // stored under, so later references to it resolve to this object.
      parcel.writeInt(identities.put(state));
      parcel.writeString(state.interval);
      parcel.writeInt(state.day);
      parcel.writeInt(state.hour);
    }
  }

  public static NotificationsAdminReportsFrequencyModelState read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationsAdminReportsFrequencyModelState) identities.get(identity);
    }
    // The empty object is stored against a reserved key first, and against its identity only after
    // interval, day and hour are read.
    int reservation = identities.reserve();
    NotificationsAdminReportsFrequencyModelState state = new NotificationsAdminReportsFrequencyModelState();
    identities.put(reservation, state);
    state.interval = parcel.readString();
    state.day = parcel.readInt();
    state.hour = parcel.readInt();
    // From here on, a repeat of this identity in the same read returns this very object rather
    // than a copy.
    identities.put(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<NotificationsAdminReportsFrequencyModelState$$Parcelable> CREATOR = new Parcelable.Creator<NotificationsAdminReportsFrequencyModelState$$Parcelable>() {
    @Override
    public NotificationsAdminReportsFrequencyModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new NotificationsAdminReportsFrequencyModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NotificationsAdminReportsFrequencyModelState$$Parcelable[] newArray(int size) {
      return new NotificationsAdminReportsFrequencyModelState$$Parcelable[size];
    }
  };
}
