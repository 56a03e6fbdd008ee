/*
 * Carries a ConfigureFingerprintModelState through an Android Parcel using Parceler. The state has
 * no fields, so write puts only an identity int into the parcel. read turns that int back into the
 * instance already rebuilt under it in the same pass, or else into a new empty state. Both methods
 * take an IdentityCollection that must be shared across one whole pass so repeated references
 * resolve to one object; writeToParcel and CREATOR each start their own.
 */
package com.drararo.streamline3admin.features.settings.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class ConfigureFingerprintModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState> {
  /**
   * The wrapped instance; getParcel hands it back unchanged and writeToParcel serializes it.
   */
  private com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState configureFingerprintModelState;

  public ConfigureFingerprintModelState$$Parcelable(com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState state) {
    configureFingerprintModelState = state;
  }

  @Override
  public com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState getParcel() {
    return configureFingerprintModelState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(configureFingerprintModelState, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState state, Parcel parcel, int flags, IdentityCollection identities) {
    // getKey returns -1 for an instance not yet written in this pass, which selects the second
    // branch.
    int identity = identities.getKey(state);
    if (identity != -1) {
      // Seen before in this pass, so only the back-reference key is written: a shared instance is
      // stored once and a cycle cannot recurse.
      parcel.writeInt(identity);
      return;
    } else {
      // First sighting: register the instance and write its new key. No field data follows because
      // the state has none.
      identity = identities.put(state);
      parcel.writeInt(identity);
    }
  }

  /**
   * Consumes the single int that write produced. If identities.a accepts it, the stored instance
   * is returned, or ParcelerRuntimeException is thrown when identities.d also holds. Otherwise a new empty state is
   * built.
   */
  public static com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      // A reserved key belongs to an instance still being built higher up in the same read, so
      // returning it would expose a half-made object.
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState) identities.get(identity);
    }
    // Reserve a slot before constructing, then store the new state under both the reservation and
    // the written key so later back-references to either key find this object.
    int reservation = identities.reserve();
    com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState state = new com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState();
    identities.put(reservation, state);
    identities.put(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags apply.
    return 0;
  }

  public static final android.os.Parcelable.Creator<ConfigureFingerprintModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ConfigureFingerprintModelState$$Parcelable>() {
    @Override
    public ConfigureFingerprintModelState$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel is read with a fresh collection, as writeToParcel writes with one, so keys
      // resolve only within one parcel.
      return new ConfigureFingerprintModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ConfigureFingerprintModelState$$Parcelable[] newArray(int size) {
      return new ConfigureFingerprintModelState$$Parcelable[size];
    }
  };
}
