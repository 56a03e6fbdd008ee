/*
 * Lets a NotificationsConfigGeneralModel travel in an Android Parcel. It writes the model's seven
 * fields in a fixed order and rebuilds the object from them through the all-fields constructor.
 * The static write and read can share a Parceler IdentityCollection with an enclosing model, as
 * NotificationsConfigResultModel$$Parcelable does for its mobile and email configs, so the same
 * instance written twice is sent once and comes back as one object. writeToParcel and
 * CREATOR.createFromParcel each start a fresh registry for a standalone parcel.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.views.TriState;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationsConfigGeneralModel$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationsConfigGeneralModel>
{
    /**
     * The wrapped model, returned unchanged by getParcel.
     */
    private NotificationsConfigGeneralModel notificationsConfigGeneralModel$$0;

    public static final Creator<NotificationsConfigGeneralModel$$Parcelable> CREATOR =
        new Creator<NotificationsConfigGeneralModel$$Parcelable>()
        {
            @Override
            public NotificationsConfigGeneralModel$$Parcelable createFromParcel(Parcel parcel)
            {
                // A fresh registry matches the fresh one writeToParcel uses, so identity numbers
                // line up.
                return new NotificationsConfigGeneralModel$$Parcelable(
                    NotificationsConfigGeneralModel$$Parcelable.read(parcel,
                        new IdentityCollection()));
            }

            @Override
            public NotificationsConfigGeneralModel$$Parcelable[] newArray(final int size)
            {
                return new NotificationsConfigGeneralModel$$Parcelable[size];
            }
        };

    public NotificationsConfigGeneralModel$$Parcelable(
    final NotificationsConfigGeneralModel notificationsConfigGeneralModel$$2)
    {
        this.notificationsConfigGeneralModel$$0 = notificationsConfigGeneralModel$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i)
    {
        NotificationsConfigGeneralModel$$Parcelable
            .write(this.notificationsConfigGeneralModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(
        final NotificationsConfigGeneralModel notificationsConfigGeneralModel$$1,
        final Parcel parcel,
        final int i,
        final IdentityCollection parcelRegistry)
    {
        // An instance already written is referenced by its identity only
        final int identity = parcelRegistry.getKey(notificationsConfigGeneralModel$$1);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        }
        else
        {
            // Registers the instance before any field is written, so a repeat of it anywhere in
            // the same parcel becomes an identity reference.
            parcel.writeInt(parcelRegistry.put(notificationsConfigGeneralModel$$1));
            parcel.writeString(notificationsConfigGeneralModel$$1.interval);
            parcel.writeInt(notificationsConfigGeneralModel$$1.day);
            parcel.writeInt(notificationsConfigGeneralModel$$1.hour);
            // The TriState is written as its constant name, with null for a null state. read maps
            // it back with TriState.valueOf.
            parcel.writeString(
                notificationsConfigGeneralModel$$1.triState == null ? null : notificationsConfigGeneralModel$$1.triState.name());
            // The boolean is stored as 1 or 0. read treats only 1 as true, so any other int comes
            // back false.
            parcel.writeInt(notificationsConfigGeneralModel$$1.disableEmptyReports ? 1 : 0);
            parcel.writeString(notificationsConfigGeneralModel$$1.disableEmptyReportsType);
            parcel.writeInt(notificationsConfigGeneralModel$$1.unsubscribedCount);
        }
    }

    public static NotificationsConfigGeneralModel read(
        final Parcel parcel,
        final IdentityCollection parcelRegistry)
    {
        final int identity = parcel.readInt();
        if (parcelRegistry.containsKey(identity))
        {
            // A reserved identity means the object is still under construction in this read, so a
            // reference to it cannot be satisfied and reading stops.
            if (parcelRegistry.isReserved(identity))
            {
                throw new ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotificationsConfigGeneralModel) parcelRegistry.get(identity);
        }
        else
        {
            final int i;
            // Reserves a slot first so that, if nested reading ever refers back to this identity,
            // it is seen as reserved instead of missing.
            i = parcelRegistry.reserve();

            final String interval = parcel.readString();
            final int day = parcel.readInt();
            final int hour = parcel.readInt();
            final String triState = parcel.readString();
            // The last three arguments are read from the parcel inline. Java evaluates them left
            // to right, so the flag, the type string and unsubscribedCount are read in the order
            // write put them. Example: disableEmptyReports true, type "x" and count 3 are written
            // as 1, "x", 3 and read back as true, "x", 3.
            final NotificationsConfigGeneralModel notificationsConfigGeneralModel$$3 =
                new NotificationsConfigGeneralModel(interval,
                    day,
                    hour,
                    triState == null ? null : TriState.valueOf(triState),
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readInt());
            // Stores the object under both the reserved key and the parcel's identity, so a later
            // reference to that identity returns this instance.
            parcelRegistry.put(i, notificationsConfigGeneralModel$$3);
            parcelRegistry.put(identity, notificationsConfigGeneralModel$$3);
            return notificationsConfigGeneralModel$$3;
        }
    }

    @Override
    public NotificationsConfigGeneralModel getParcel()
    {
        return this.notificationsConfigGeneralModel$$0;
    }
}
