/*
 * Wraps a SettingsHomeModelState so it can travel in a Parcel, using Parceler's IdentityCollection
 * to track instances. The state has no fields, so only an integer identity is written. Reading it
 * back creates a fresh instance, or returns the one already registered for that id within the same
 * read.
 */
package com.drararo.streamline3admin.features.settings;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettingsHomeModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.SettingsHomeModelState> {
  /**
   * The wrapped instance, returned by getParcel and written by writeToParcel.
   */
  private com.drararo.streamline3admin.features.settings.SettingsHomeModelState modelState$$0;

  public static final Parcelable.Creator<SettingsHomeModelState$$Parcelable> CREATOR = new Creator<SettingsHomeModelState$$Parcelable>() {
    @Override
    public SettingsHomeModelState$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read gets its own IdentityCollection, so ids resolve only against instances
      // from this parcel.
      return new SettingsHomeModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SettingsHomeModelState$$Parcelable[] newArray(int count) {
      return new SettingsHomeModelState$$Parcelable[count];
    }
  };

  public SettingsHomeModelState$$Parcelable(com.drararo.streamline3admin.features.settings.SettingsHomeModelState modelState) {
    this.modelState$$0 = modelState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Likewise a fresh collection per write, so ids start over for every parcel.
    write(modelState$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.drararo.streamline3admin.features.settings.SettingsHomeModelState getParcel() {
    return modelState$$0;
  }

  public static com.drararo.streamline3admin.features.settings.SettingsHomeModelState read(Parcel parcel, IdentityCollection reg) {
    int id = parcel.readInt();
    // When reg.a accepts the id, an existing instance is returned from reg instead of a new one.
    // If reg.d also accepts it, reading stops with ParcelerRuntimeException.
    if (reg.containsKey(id)) {
      if (reg.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.SettingsHomeModelState) reg.get(id);
    }
    // The new instance is registered under both the reserved slot and the id read from the parcel,
    // so later reads of either id return it.
    int id2 = reg.reserve();
    com.drararo.streamline3admin.features.settings.SettingsHomeModelState modelState = new com.drararo.streamline3admin.features.settings.SettingsHomeModelState();
    reg.put(id2, modelState);
    reg.put(id, modelState);
    return modelState;
  }

  public static void write(com.drararo.streamline3admin.features.settings.SettingsHomeModelState modelState, Parcel parcel, int flags, IdentityCollection reg) {
    int id = reg.getKey(modelState);
    // -1 means not yet seen in this write; a seen instance is written as its id alone, so repeats
    // within one parcel come back as one shared instance.
    if (id != -1) {
      parcel.writeInt(id);
      return;
    }
    // Registers the instance and writes the id it receives; no field data follows because the
    // state has none.
    parcel.writeInt(reg.put(modelState));
  }
}
