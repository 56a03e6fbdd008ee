/*
 * Parcels a UsersModelState through Parceler's IdentityCollection registry, which gives each
 * written instance an int key. The CREATOR and writeToParcel each start a fresh registry and
 * delegate to the static read and write, which a parent wrapper may call with its own registry.
 * The state has no fields, so read needs only the key to decide whether to reuse an instance or
 * create a new one.
 */
package com.drararo.streamline3admin.features.users;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a field-less state, so its parcel form is a single int.
 */
public class UsersModelState$$Parcelable implements Parcelable, ParcelWrapper<UsersModelState> {
  private UsersModelState state;

  public static final Parcelable.Creator<UsersModelState$$Parcelable> CREATOR
      = new Parcelable.Creator<UsersModelState$$Parcelable>() {
    public UsersModelState$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level parcel gets a fresh registry, so identities are never shared between
      // separate parcels.
      return new UsersModelState$$Parcelable(
          UsersModelState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public UsersModelState$$Parcelable[] newArray(int size) {
      return new UsersModelState$$Parcelable[size];
    }
  };

  public UsersModelState$$Parcelable(UsersModelState state) {
    this.state = state;
  }

  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    UsersModelState$$Parcelable.write(state, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(UsersModelState state, Parcel parcel, int flags,
      IdentityCollection registry) {
    // Both branches write exactly one int, which is all read() consumes. Any added field needs a
    // matching write and read in the same order.
    int identity = registry.getKey(state);
    // getKey gives -1 for an instance not yet in this registry. Any other value means the instance
    // was written earlier under the same registry, so only the key goes out.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(registry.put(state));
  }

  @SuppressWarnings("unchecked")
  public static UsersModelState read(Parcel parcel, IdentityCollection registry) {
    int identity = parcel.readInt();
    if (registry.containsKey(identity)) {
      // A key that is only reserved belongs to an object still being built, so the loop cannot be
      // resolved.
      if (registry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
            + "  This error is most likely due to using @ParcelConstructor or"
            + " @ParcelFactory.");
      }
      return (UsersModelState) registry.get(identity);
    }
    UsersModelState state;
    int id0 = registry.reserve();
    // Stored under both id0 and the identity read above.
    state = new UsersModelState();
    registry.put(id0, state);
    registry.put(identity, state);
    return state;
  }

  @SuppressWarnings("unchecked")
  public UsersModelState getParcel() {
    // Returns whatever the constructor was given, including null.
    return state;
  }
}
