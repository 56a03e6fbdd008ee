/*
 * Writes a NotificationsMobileAndEmailModelState into an Android Parcel and rebuilds it from one.
 * Parceler's IdentityCollection ensures that an instance met twice is written only once and is
 * referred to by its id afterwards. write and read must handle the five fields in the same order:
 * visibility, config, the two flags and the unsubscribed count. The nested config is delegated to
 * its own parcel wrapper using the same registry, so shared objects keep their identity across the
 * whole tree.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation for NotificationsMobileAndEmailModelState
 */
public class NotificationsMobileAndEmailModelState$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationsMobileAndEmailModelState> {

  /**
   * The wrapped state. getParcel returns this same instance.
   */
  private NotificationsMobileAndEmailModelState notificationsMobileAndEmailModelState$$0;

  public NotificationsMobileAndEmailModelState$$Parcelable(NotificationsMobileAndEmailModelState notificationsMobileAndEmailModelState$$2) {
    notificationsMobileAndEmailModelState$$0 = notificationsMobileAndEmailModelState$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh registry for each top-level write means identities are shared only within this one
    // parcel.
    NotificationsMobileAndEmailModelState$$Parcelable.write(notificationsMobileAndEmailModelState$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NotificationsMobileAndEmailModelState notificationsMobileAndEmailModelState$$1, Parcel parcel$$1, int flags$$1, IdentityCollection parcelRegistry$$2) {
    int identity$$2 = parcelRegistry$$2.getKey(notificationsMobileAndEmailModelState$$1);
    // The instance was already written, so only its id is stored, and read resolves it from the
    // registry.
    if (identity$$2 != -1) {
      parcel$$1.writeInt(identity$$2);
    } else {
      // put returns the new id. It is written ahead of the fields so that read can register the
      // instance.
      parcel$$1.writeInt(parcelRegistry$$2.put(notificationsMobileAndEmailModelState$$1));
      parcel$$1.writeInt(notificationsMobileAndEmailModelState$$1.applyChangesVisibility);
      NotificationsConfigResultModel$$Parcelable.write(notificationsMobileAndEmailModelState$$1.notificationsConfig, parcel$$1, flags$$1, parcelRegistry$$2);
      // Booleans travel as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(notificationsMobileAndEmailModelState$$1.mobileAllChecked ? 1: 0);
      parcel$$1.writeInt(notificationsMobileAndEmailModelState$$1.emailAllChecked ? 1: 0);
      parcel$$1.writeInt(notificationsMobileAndEmailModelState$$1.unsubscribedUsers);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NotificationsMobileAndEmailModelState getParcel() {
    return notificationsMobileAndEmailModelState$$0;
  }

  public static final Parcelable.Creator<NotificationsMobileAndEmailModelState$$Parcelable> CREATOR = new Parcelable.Creator<NotificationsMobileAndEmailModelState$$Parcelable>() {
    @Override
    public NotificationsMobileAndEmailModelState$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new NotificationsMobileAndEmailModelState$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public NotificationsMobileAndEmailModelState$$Parcelable[] newArray(int size) {
      return new NotificationsMobileAndEmailModelState$$Parcelable[size];
    }
  };

  public static NotificationsMobileAndEmailModelState read(Parcel parcel$$4, IdentityCollection parcelRegistry$$5) {
    int identity$$5 = parcel$$4.readInt();
    // A known id is either finished, in which case it is returned, or still reserved. A reserved
    // id means a loop back to an object still under construction. That loop cannot be resolved,
    // because the object is built through its constructor only after all of its fields are read.
    if (parcelRegistry$$5.containsKey(identity$$5)) {
      if (parcelRegistry$$5.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationsMobileAndEmailModelState) parcelRegistry$$5.get(identity$$5);
    } else {
      // Reserving an id before the nested read marks this instance as in progress for the loop
      // check.
      int assignedId$$0 = parcelRegistry$$5.reserve();
      int applyChangesVisibility$$0 = parcel$$4.readInt();
      NotificationsConfigResultModel notificationsConfig$$0 = NotificationsConfigResultModel$$Parcelable.read(parcel$$4, parcelRegistry$$5);
      boolean mobileAllChecked$$0 = parcel$$4.readInt() == 1;
      boolean emailAllChecked$$0 = parcel$$4.readInt() == 1;
      int unsubscribedUsers$$0 = parcel$$4.readInt();
      NotificationsMobileAndEmailModelState notificationsMobileAndEmailModelState$$6 = new NotificationsMobileAndEmailModelState(applyChangesVisibility$$0, notificationsConfig$$0, mobileAllChecked$$0, emailAllChecked$$0, unsubscribedUsers$$0);
      // Registered under both the reserved local id and the id read from the parcel, so later
      // references by either id resolve to this instance.
      parcelRegistry$$5.put(assignedId$$0, notificationsMobileAndEmailModelState$$6);
      parcelRegistry$$5.put(identity$$5, notificationsMobileAndEmailModelState$$6);
      return notificationsMobileAndEmailModelState$$6;
    }
  }

}
