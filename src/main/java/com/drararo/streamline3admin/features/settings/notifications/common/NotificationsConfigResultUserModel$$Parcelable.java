/*
 * Serializes NotificationsConfigResultUserModel into an Android Parcel and rebuilds it, so the
 * model can travel in a Bundle. write and read share an IdentityCollection: an instance already
 * seen is written as its key alone, and read returns the instance stored under that key. Fields go
 * out and come back in one fixed order, so any change to one method must be mirrored in the other.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

public class NotificationsConfigResultUserModel$$Parcelable
    implements android.os.Parcelable,
    org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel>
{

  /**
   * Model being wrapped; getParcel returns it and writeToParcel serializes it.
   */
  private com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel notificationsConfigResultUserModel;

  public NotificationsConfigResultUserModel$$Parcelable(com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel model)
  {
    notificationsConfigResultUserModel = model;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags)
  {
    // Each top-level write starts a fresh identity map, so shared instances are only tracked
    // within this one parcel.
    write(notificationsConfigResultUserModel, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel model, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap)
  {
    // getKey gives -1 for an instance not yet written; for a repeat, only its key goes into the
    // parcel.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Layout after the new key is id, name, mobile state name, email state name, then 1 or 0 for
      // the flag. For example, id 7 with mobile ENABLED, no email state and the flag set gives
      // key, 7, name, "ENABLED", null, 1.
      parcel.writeInt(identityMap.put(model));
      parcel.writeInt(model.id);
      parcel.writeString(model.name);
      if (model.mobileState == null) {
        // A null enum is written as a null string, which read turns back into null.
        parcel.writeString(null);
      } else {
        parcel.writeString(((Enum)model.mobileState).name());
      }
      if (model.emailState == null) {
        parcel.writeString(null);
      } else {
        parcel.writeString(((Enum)model.emailState).name());
      }
      parcel.writeInt(model.unsubscribedPreviously ? 1 : 0);
    }
  }

  @Override
  public int describeContents()
  {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel getParcel()
  {
    return notificationsConfigResultUserModel;
  }

  public static final android.os.Parcelable.Creator<com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel$$Parcelable>()
  {


    @Override
    public com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel$$Parcelable createFromParcel(android.os.Parcel parcel)
    {
      // Called by Android when unparceling; a fresh identity map mirrors the one used in
      // writeToParcel.
      return new com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel$$Parcelable[] newArray(int size)
    {
      return new com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel$$Parcelable[size];
    }
  };

  public static com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap)
  {
    com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel result;
    int identity = parcel.readInt();
    // A known key returns the instance already rebuilt; a key that is only reserved means that
    // instance is still being built, and the read throws instead of looping.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      result = (com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel)identityMap.get(identity);
    } else {
      // Reserves a slot before reading fields, so a nested reference back to this instance is
      // caught as a loop.
      int reservedIdentity = identityMap.reserve();
      int id = parcel.readInt();
      String name = parcel.readString();
      String mobileStateName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException if the stored name matches no ReportStatus
      // constant.
      com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel.ReportStatus mobileState = mobileStateName == null ? null : (com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel.ReportStatus)Enum.valueOf(com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel.ReportStatus.class, mobileStateName);
      String emailStateName = parcel.readString();
      com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel.ReportStatus emailState = emailStateName == null ? null : (com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel.ReportStatus)Enum.valueOf(com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel.ReportStatus.class, emailStateName);
      int unsubscribedFlag = parcel.readInt();
      com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel created = new com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel(id, name, mobileState, emailState, unsubscribedFlag == 1);
      result = created;
      // Stores the instance under both the reserved key and the key read from the parcel, so later
      // references by either resolve to it.
      identityMap.put(reservedIdentity, created);
      identityMap.put(identity, created);
    }
    return result;
  }
}
