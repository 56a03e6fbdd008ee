/*
 * Lets a PasswordChangedModelState pass through an Android Parcel using Parceler's identity
 * tracking. Because the state has no fields, only an integer handle is written. Reading creates a
 * new instance for an unseen handle and returns the registered instance for a repeated handle. The
 * IdentityCollection passed through write and read keeps one instance per handle, so the same
 * object written twice reads back as a single object.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

@SuppressWarnings("unchecked")
public class PasswordChangedModelState$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState>
{
  private PasswordChangedModelState passwordChangedModelState;

  public PasswordChangedModelState$$Parcelable(PasswordChangedModelState passwordChangedModelState) {
    this.passwordChangedModelState = passwordChangedModelState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(passwordChangedModelState, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PasswordChangedModelState getParcel() {
    return passwordChangedModelState;
  }

  public static final Parcelable.Creator<PasswordChangedModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasswordChangedModelState$$Parcelable>() {
    @Override
    public PasswordChangedModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new PasswordChangedModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PasswordChangedModelState$$Parcelable[] newArray(int size) {
      return new PasswordChangedModelState$$Parcelable[size];
    }
  };

  public static PasswordChangedModelState read(Parcel parcel, IdentityCollection registry) {
    PasswordChangedModelState passwordChangedModelState;
    // A handle already in the registry was read earlier. If it is still reserved, its object is
    // still being built, so the read throws instead of returning it.
    int handle = parcel.readInt();

    if (registry.containsKey(handle)) {
      if (registry.isReserved(handle)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PasswordChangedModelState) registry.get(handle);
    }else {
      int reservedId = registry.reserve();
      passwordChangedModelState = new com.drararo.streamline3admin.features.settings.password.change.PasswordChangedModelState();
      // The instance is registered under both the reserved id and the parcel's handle, so later
      // references by either one resolve to it.
      registry.put(reservedId, passwordChangedModelState);
      registry.put(handle, passwordChangedModelState);
    }
    return passwordChangedModelState;
  }

  public static void write(PasswordChangedModelState passwordChangedModelState, Parcel parcel, int flags, IdentityCollection registry) {
    // getKey returns -1 for an object not yet written. For an object already written, only its
    // existing id goes out, so the reader links back to the first copy.
    int id = registry.getKey(passwordChangedModelState);
    if (id != -1) {
      parcel.writeInt(id);
      return;
    }
    parcel.writeInt(registry.put(passwordChangedModelState));
  }
}
