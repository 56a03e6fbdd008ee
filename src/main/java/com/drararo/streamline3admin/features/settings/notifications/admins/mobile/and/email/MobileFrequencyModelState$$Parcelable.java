/*
 * Moves a MobileFrequencyModelState across an Android Parcel and back. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and delegate to the static write and read. Those
 * two can also take a shared collection, so one instance reached twice is written once and read
 * back as one object. write puts the identity int first and adds the field only when the instance
 * is new, and read must consume the same order.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MobileFrequencyModelState: the identity int, then interval.
 */
public class MobileFrequencyModelState$$Parcelable implements Parcelable, ParcelWrapper<MobileFrequencyModelState> {
  private MobileFrequencyModelState state;

  public MobileFrequencyModelState$$Parcelable(MobileFrequencyModelState state) {
    this.state = state;
  }

  @Override
  public MobileFrequencyModelState getParcel() {
    return state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state, parcel, flags, new IdentityCollection());
  }

  public static void write(MobileFrequencyModelState state, Parcel parcel, int flags, IdentityCollection identities) {
    // getKey returns -1 for an instance not yet written through this collection; any other key
    // means only that key is written, with no field after it.
    int identity = identities.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.put(state));
      parcel.writeString(state.interval);
    }
  }

  public static MobileFrequencyModelState read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MobileFrequencyModelState) identities.get(identity);
    }
    // The new object is registered under a reserved key before its field is read, and under the
    // written identity only afterwards, so the reserved check above can tell a finished instance
    // from one still being built.
    int reservation = identities.reserve();
    MobileFrequencyModelState state = new MobileFrequencyModelState();
    identities.put(reservation, state);
    state.interval = parcel.readString();
    identities.put(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MobileFrequencyModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobileFrequencyModelState$$Parcelable>() {
    @Override
    public MobileFrequencyModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new MobileFrequencyModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MobileFrequencyModelState$$Parcelable[] newArray(int size) {
      return new MobileFrequencyModelState$$Parcelable[size];
    }
  };
}
