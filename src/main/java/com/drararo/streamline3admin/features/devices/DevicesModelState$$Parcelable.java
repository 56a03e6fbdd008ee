/*
 * Lets a DevicesModelState travel in an Android Parcel through Parceler. The state has no fields,
 * so writing stores only an identity number and reading builds a new empty instance. Each
 * top-level write or read starts its own IdentityCollection, which maps instances to numbers, so
 * an object met twice is written once and read back as the same object.
 */
package com.drararo.streamline3admin.features.devices;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DevicesModelState$$Parcelable implements Parcelable, ParcelWrapper<DevicesModelState> {
  private DevicesModelState state;

  public static final Parcelable.Creator<DevicesModelState$$Parcelable> CREATOR
      = new Parcelable.Creator<DevicesModelState$$Parcelable>() {
    public DevicesModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new DevicesModelState$$Parcelable(
          DevicesModelState$$Parcelable.read(parcel, new IdentityCollection()));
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
    DevicesModelState$$Parcelable.write(state, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(DevicesModelState state, Parcel parcel, int flags,
      IdentityCollection registry) {
    // getKey returns -1 for an instance not yet registered; a registered one is written as its
    // existing number alone.
    int identity = registry.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(registry.put(state));
  }

  @SuppressWarnings("unchecked")
  public static DevicesModelState read(Parcel parcel, IdentityCollection registry) {
    int identity = parcel.readInt();
    if (registry.containsKey(identity)) {
      // A key that is still reserved means the object is needed while it is being built, an
      // instance loop, so reading stops with an exception.
      if (registry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
            + "  This error is most likely due to using @ParcelConstructor or"
            + " @ParcelFactory.");
      }
      return (DevicesModelState) registry.get(identity);
    }
    DevicesModelState state;
    // The new instance is stored under the reserved id and under the parcel's number, so later
    // references to that number return this same object.
    int id0 = registry.reserve();
    state = new DevicesModelState();
    registry.put(id0, state);
    registry.put(identity, state);
    return state;
  }

  @SuppressWarnings("unchecked")
  public DevicesModelState getParcel() {
    return state;
  }
}
