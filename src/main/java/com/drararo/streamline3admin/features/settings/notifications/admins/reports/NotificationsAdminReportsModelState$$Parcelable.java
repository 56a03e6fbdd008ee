/*
 * Writes a NotificationsAdminReportsModelState into a Parcel and rebuilds it from one, using
 * Parceler's IdentityCollection so an object met twice in one parcel is written once and read back
 * as the same instance. Each object starts with an int identity; a first occurrence is followed by
 * its six fields in a fixed order. The nested NotificationsConfigResultModel is written inline
 * through its own wrapper, which shares the same registry. read must consume exactly the ints that
 * write produced, in the same order, or every later field shifts.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel$$Parcelable;

public class NotificationsAdminReportsModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState> {
    /**
     * The wrapped state; getParcel returns it, including after a read from a parcel.
     */
    private com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState notificationsAdminReportsModelState$$0;

    public NotificationsAdminReportsModelState$$Parcelable(com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState notificationsAdminReportsModelState$$2) {
        notificationsAdminReportsModelState$$0 = notificationsAdminReportsModelState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Each top-level write starts a fresh registry, so back-references only work within this
        // one parcel.
        write(notificationsAdminReportsModelState$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState notificationsAdminReportsModelState$$1, Parcel parcel$$3, int flags, org.parceler.IdentityCollection parcelRegistry$$1) {
        // -1 means this instance has not yet been written to this parcel.
        int identity$$1 = parcelRegistry$$1.getKey(notificationsAdminReportsModelState$$1);
        if (identity$$1 != -1) {
            // Already written: only its key goes out, as a back-reference, and no fields follow.
            parcel$$3.writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key, which is written before the
            // fields so read can register it under the same key.
            parcel$$3.writeInt(parcelRegistry$$1.put(notificationsAdminReportsModelState$$1));
            parcel$$3.writeInt(notificationsAdminReportsModelState$$1.applyChangesVisibility);
            // Shares the registry, so nested objects take part in the same back-reference scheme.
            NotificationsConfigResultModel$$Parcelable.write(notificationsAdminReportsModelState$$1.notificationsConfig, parcel$$3, flags, parcelRegistry$$1);
            // Booleans go out as 1 or 0; read treats only 1 as true.
            parcel$$3.writeInt(notificationsAdminReportsModelState$$1.dontSendEmptyChecked ? 1 : 0);
            parcel$$3.writeInt(notificationsAdminReportsModelState$$1.reportEmailAllChecked ? 1 : 0);
            parcel$$3.writeInt(notificationsAdminReportsModelState$$1.unsubscribedUsers);
            parcel$$3.writeInt(notificationsAdminReportsModelState$$1.initialLoadComplete ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState getParcel() {
        return notificationsAdminReportsModelState$$0;
    }

    public static final Parcelable.Creator<com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState$$Parcelable> CREATOR = new Parcelable.Creator<com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each top-level read starts with an empty registry, matching the fresh one used by
            // writeToParcel.
            return new com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState read(Parcel parcel$$6, org.parceler.IdentityCollection parcelRegistry$$3) {
        int identity$$2 = parcel$$6.readInt();
        if (parcelRegistry$$3.containsKey(identity$$2)) {
            // A reserved key means that instance is still being built further up the call chain,
            // so it cannot be returned yet and reading stops.
            if (parcelRegistry$$3.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Seen earlier in this parcel: the same object is returned and no fields are read.
            return (com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState) parcelRegistry$$3.get(identity$$2);
        }
        // Reserves a slot before reading nested data, so a reference back to this object while it
        // is still in progress can be detected.
        int index$$1 = parcelRegistry$$3.reserve();
        // Fields are read in exactly the order write emitted them.
        int applyChangesVisibility$$1 = parcel$$6.readInt();
        NotificationsConfigResultModel notificationsConfig$$1 = NotificationsConfigResultModel$$Parcelable.read(parcel$$6, parcelRegistry$$3);
        boolean dontSendEmptyChecked$$1 = parcel$$6.readInt() == 1;
        boolean reportEmailAllChecked$$1 = parcel$$6.readInt() == 1;
        int unsubscribedUsers$$1 = parcel$$6.readInt();
        boolean initialLoadComplete$$1 = parcel$$6.readInt() == 1;
        // Built through the full constructor, whose argument order matches the field order in the
        // parcel.
        com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState notificationsAdminReportsModelState$$3 = new com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsModelState(applyChangesVisibility$$1, notificationsConfig$$1, dontSendEmptyChecked$$1, reportEmailAllChecked$$1, unsubscribedUsers$$1, initialLoadComplete$$1);
        // Stored under both the reserved slot and the written identity, so later references by
        // either key get this object.
        parcelRegistry$$3.put(index$$1, notificationsAdminReportsModelState$$3);
        parcelRegistry$$3.put(identity$$2, notificationsAdminReportsModelState$$3);
        return notificationsAdminReportsModelState$$3;
    }
}
