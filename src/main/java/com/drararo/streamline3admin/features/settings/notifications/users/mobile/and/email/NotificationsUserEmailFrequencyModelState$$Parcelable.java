/*
 * Writes a NotificationsUserEmailFrequencyModelState to a Parcel as a key plus three fields, and
 * reads it back in the same order. writeToParcel and createFromParcel wrap the static write and
 * read, each with a fresh IdentityCollection. Callers that already hold a collection pass it in,
 * so an instance repeated in a larger parcel keeps one key. read assumes the parcel came from this
 * write; reading day and hour in the other order would silently swap the two ints.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for NotificationsUserEmailFrequencyModelState: the identity int, then interval, day, hour.
 */
public class NotificationsUserEmailFrequencyModelState$$Parcelable implements Parcelable, ParcelWrapper<NotificationsUserEmailFrequencyModelState> {
  private NotificationsUserEmailFrequencyModelState state;

  public NotificationsUserEmailFrequencyModelState$$Parcelable(NotificationsUserEmailFrequencyModelState state) {
    this.state = state;
  }

  @Override
  public NotificationsUserEmailFrequencyModelState getParcel() {
    return state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state, parcel, flags, new IdentityCollection());
  }

  public static void write(NotificationsUserEmailFrequencyModelState state, Parcel parcel, int flags, IdentityCollection identities) {
    // -1 means this collection has not seen the instance, so the full record follows; otherwise
    // the key alone stands for it.
    int identity = identities.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.put(state));
      parcel.writeString(state.interval);
      parcel.writeInt(state.day);
      parcel.writeInt(state.hour);
    }
  }

  public static NotificationsUserEmailFrequencyModelState read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    // A known key returns the object already built for it; if that key is still only reserved, the
    // read throws, since the object would be incomplete.
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationsUserEmailFrequencyModelState) identities.get(identity);
    }
    int reservation = identities.reserve();
    NotificationsUserEmailFrequencyModelState state = new NotificationsUserEmailFrequencyModelState();
    identities.put(reservation, state);
    // Each read advances the parcel, so these lines must mirror the write calls exactly: string,
    // int, int.
    state.interval = parcel.readString();
    state.day = parcel.readInt();
    state.hour = parcel.readInt();
    identities.put(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<NotificationsUserEmailFrequencyModelState$$Parcelable> CREATOR = new Parcelable.Creator<NotificationsUserEmailFrequencyModelState$$Parcelable>() {
    @Override
    public NotificationsUserEmailFrequencyModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new NotificationsUserEmailFrequencyModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NotificationsUserEmailFrequencyModelState$$Parcelable[] newArray(int size) {
      return new NotificationsUserEmailFrequencyModelState$$Parcelable[size];
    }
  };
}
