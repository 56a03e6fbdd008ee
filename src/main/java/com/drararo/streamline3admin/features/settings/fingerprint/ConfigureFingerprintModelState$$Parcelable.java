package com.drararo.streamline3admin.features.settings.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Parcelable wrapper for ConfigureFingerprintModelState. The state has no fields, so each instance
 * puts exactly one int into the parcel.
 */
public class ConfigureFingerprintModelState$$Parcelable implements Parcelable, e_2<com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState> {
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
    // Each call starts a fresh a, so identity numbers are never shared between separate writes.
    write(configureFingerprintModelState, parcel, flags, new a());
  }

  /**
   * Writes exactly one int in either branch: the result of identities.c when it is not -1,
   * otherwise the result of identities.e. read relies on consuming just that one int.
   */
  public static void write(com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState state, Parcel parcel, int flags, a identities) {
    int identity = identities.c(state);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    } else {
      identity = identities.e(state);
      parcel.writeInt(identity);
    }
  }

  /**
   * Consumes the single int that write produced. If identities.a accepts it, the stored instance
   * is returned, or f_2 is thrown when identities.d also holds. Otherwise a new empty state is
   * built.
   */
  public static com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState read(Parcel parcel, a identities) {
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState) identities.b(identity);
    }
    int reservation = identities.g();
    com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState state = new com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState();
    // The new state is registered under both the reserved number and the identity read from the
    // parcel before it is returned.
    identities.f(reservation, state);
    identities.f(identity, state);
    return state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<ConfigureFingerprintModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ConfigureFingerprintModelState$$Parcelable>() {
    @Override
    public ConfigureFingerprintModelState$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh a per parcel, matching writeToParcel.
      return new ConfigureFingerprintModelState$$Parcelable(read(parcel, new a()));
    }

    @Override
    public ConfigureFingerprintModelState$$Parcelable[] newArray(int size) {
      return new ConfigureFingerprintModelState$$Parcelable[size];
    }
  };
}
