package com.drararo.streamline3admin.features.settings;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Parcelable wrapper for SettingsHomeModelState. read and write each handle exactly one int, so
 * they must change together.
 */
public class SettingsHomeModelState$$Parcelable implements Parcelable, e_2<com.drararo.streamline3admin.features.settings.SettingsHomeModelState> {
  private com.drararo.streamline3admin.features.settings.SettingsHomeModelState modelState$$0;

  public static final Parcelable.Creator<SettingsHomeModelState$$Parcelable> CREATOR = new Creator<SettingsHomeModelState$$Parcelable>() {
    @Override
    public SettingsHomeModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new SettingsHomeModelState$$Parcelable(read(parcel, new a()));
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
    write(modelState$$0, parcel, flags, new a());
  }

  @Override
  public int describeContents() {
    // 0 because the wrapped object holds no file descriptors.
    return 0;
  }

  @Override
  public com.drararo.streamline3admin.features.settings.SettingsHomeModelState getParcel() {
    return modelState$$0;
  }

  public static com.drararo.streamline3admin.features.settings.SettingsHomeModelState read(Parcel parcel, a reg) {
    int id = parcel.readInt();
    // When reg.a accepts the id, an existing instance is returned from reg instead of a new one.
    // If reg.d also accepts it, reading stops with f_2.
    if (reg.a(id)) {
      if (reg.d(id)) {
        throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.settings.SettingsHomeModelState) reg.b(id);
    }
    int id2 = reg.g();
    // The model has no fields, so nothing past the id is read. The new instance is registered
    // under both the new id and the read id.
    com.drararo.streamline3admin.features.settings.SettingsHomeModelState modelState = new com.drararo.streamline3admin.features.settings.SettingsHomeModelState();
    reg.f(id2, modelState);
    reg.f(id, modelState);
    return modelState;
  }

  public static void write(com.drararo.streamline3admin.features.settings.SettingsHomeModelState modelState, Parcel parcel, int flags, a reg) {
    int id = reg.c(modelState);
    // Either branch writes exactly one int, which matches the single readInt in read.
    if (id != -1) {
      parcel.writeInt(id);
      return;
    }
    parcel.writeInt(reg.e(modelState));
  }
}
