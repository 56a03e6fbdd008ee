package com.drararo.streamline3admin.features.devices;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Wraps a field-less state, so its parcel form is a single int.
 */
public class DevicesModelState$$Parcelable implements Parcelable, e_2<DevicesModelState> {
  private DevicesModelState state;

  public static final Parcelable.Creator<DevicesModelState$$Parcelable> CREATOR
      = new Parcelable.Creator<DevicesModelState$$Parcelable>() {
    public DevicesModelState$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level parcel gets a fresh registry, so identities are never shared between
      // separate parcels.
      return new DevicesModelState$$Parcelable(
          DevicesModelState$$Parcelable.read(parcel, new a()));
    }

    public DevicesModelState$$Parcelable[] newArray(int size) {
      return new DevicesModelState$$Parcelable[size];
    }
  };

  public DevicesModelState$$Parcelable(DevicesModelState state) {
    this.state = state;
  }

  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    DevicesModelState$$Parcelable.write(state, parcel, flags, new a());
  }

  @SuppressWarnings("unchecked")
  public static void write(DevicesModelState state, Parcel parcel, int flags,
      a registry) {
    // Both branches write exactly one int, which is all read() consumes. Any added field needs a
    // matching write and read in the same order.
    int identity = registry.c(state);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(registry.e(state));
  }

  @SuppressWarnings("unchecked")
  public static DevicesModelState read(Parcel parcel, a registry) {
    int identity = parcel.readInt();
    if (registry.a(identity)) {
      if (registry.d(identity)) {
        throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue."
            + "  This error is most likely due to using @ParcelConstructor or"
            + " @ParcelFactory.");
      }
      return (DevicesModelState) registry.b(identity);
    }
    DevicesModelState state;
    int id0 = registry.g();
    // Stored under both id0 and the identity read above.
    state = new DevicesModelState();
    registry.f(id0, state);
    registry.f(identity, state);
    return state;
  }

  @SuppressWarnings("unchecked")
  public DevicesModelState getParcel() {
    return state;
  }
}
