/*
 * Moves a PasswordVerifyModelState through an Android Parcel with Parceler's identity tracking.
 * The first time an object is written, its id and all four fields go out; later repeats write only
 * the id. Reading mirrors writing field for field, so the order password, verifyEnabled, error,
 * requestCode must match on both sides, or the values land in the wrong fields.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

@SuppressWarnings("unchecked")
public class PasswordVerifyModelState$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState>
{
  private PasswordVerifyModelState passwordVerifyModelState;

  public PasswordVerifyModelState$$Parcelable(PasswordVerifyModelState passwordVerifyModelState) {
    this.passwordVerifyModelState = passwordVerifyModelState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(passwordVerifyModelState, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PasswordVerifyModelState getParcel() {
    return passwordVerifyModelState;
  }

  public static final Parcelable.Creator<PasswordVerifyModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasswordVerifyModelState$$Parcelable>() {
    @Override
    public PasswordVerifyModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new PasswordVerifyModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PasswordVerifyModelState$$Parcelable[] newArray(int size) {
      return new PasswordVerifyModelState$$Parcelable[size];
    }
  };

  public static PasswordVerifyModelState read(Parcel parcel, IdentityCollection registry) {
    PasswordVerifyModelState passwordVerifyModelState;
    int handle = parcel.readInt();

    if (registry.containsKey(handle)) {
      // A reserved handle belongs to an object that is still being read, so seeing it again means
      // a reference loop, and reading stops with an exception.
      if (registry.isReserved(handle)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PasswordVerifyModelState) registry.get(handle);
    }else {
      // The id is reserved before the fields are read, so a reference back to this object during
      // that read can be detected.
      int reservedId = registry.reserve();
      java.lang.String password = parcel.readString();
      // The boolean travels as an int: write stores 1 for true and 0 for false, and read treats
      // only 1 as true.
      boolean verifyEnabled = parcel.readInt() == 1;
      java.lang.String error = parcel.readString();
      int requestCode = parcel.readInt();
      passwordVerifyModelState = new com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState(password, verifyEnabled, error, requestCode);
      registry.put(reservedId, passwordVerifyModelState);
      registry.put(handle, passwordVerifyModelState);
    }
    return passwordVerifyModelState;
  }

  public static void write(PasswordVerifyModelState passwordVerifyModelState, Parcel parcel, int flags, IdentityCollection registry) {
    // -1 means this object has not been written yet. Otherwise only its id is written and the
    // fields are not repeated.
    int id = registry.getKey(passwordVerifyModelState);
    if (id != -1) {
      parcel.writeInt(id);
      return;
    }
    parcel.writeInt(registry.put(passwordVerifyModelState));
    parcel.writeString(passwordVerifyModelState.password);
    parcel.writeInt(passwordVerifyModelState.verifyEnabled ? 1 : 0);
    parcel.writeString(passwordVerifyModelState.error);
    parcel.writeInt(passwordVerifyModelState.requestCode);
  }
}
