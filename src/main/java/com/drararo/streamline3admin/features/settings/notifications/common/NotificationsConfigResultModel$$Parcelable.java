/*
 * Parcels a NotificationsConfigResultModel by writing three page counters, then the user list,
 * then the mobile and email configs, and rebuilds it through the model's six-argument constructor.
 * Each user and each config goes to its own $$Parcelable class with the same IdentityCollection.
 * An instance shared between entries, or between the two configs, is therefore written once and
 * read back as a single shared object. The writes in write must match the reads in read exactly,
 * since the Parcel carries no field names.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationsConfigResultModel$$Parcelable
    implements Parcelable, ParcelWrapper<NotificationsConfigResultModel>
{
    /**
     * The wrapped model, returned unchanged by getParcel.
     */
    private NotificationsConfigResultModel notificationsConfigResultModel$$0;

    public static final Creator<NotificationsConfigResultModel$$Parcelable> CREATOR =
        new Creator<NotificationsConfigResultModel$$Parcelable>()
        {
            @Override
            public NotificationsConfigResultModel$$Parcelable createFromParcel(Parcel parcel)
            {
                // Starts a new registry, as writeToParcel does, so identities in this parcel are
                // numbered from the same starting point on both sides.
                return new NotificationsConfigResultModel$$Parcelable(
                    NotificationsConfigResultModel$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public NotificationsConfigResultModel$$Parcelable[] newArray(final int size)
            {
                return new NotificationsConfigResultModel$$Parcelable[size];
            }
        };

    public NotificationsConfigResultModel$$Parcelable(
    final NotificationsConfigResultModel notificationsConfigResultModel$$2)
    {
        this.notificationsConfigResultModel$$0 = notificationsConfigResultModel$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i)
    {
        NotificationsConfigResultModel$$Parcelable
            .write(this.notificationsConfigResultModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(
        final NotificationsConfigResultModel notificationsConfigResultModel$$1,
        final Parcel parcel,
        final int i,
        final IdentityCollection parcelRegistry)
    {
        // An instance already written is referenced by its identity only
        final int identity = parcelRegistry.getKey(notificationsConfigResultModel$$1);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        }
        else
        {
            // The model is registered before its users and configs are written, so any of them
            // that points back to it is written as an identity only.
            parcel.writeInt(parcelRegistry.put(notificationsConfigResultModel$$1));
            parcel.writeInt(notificationsConfigResultModel$$1.totalCount);
            parcel.writeInt(notificationsConfigResultModel$$1.page);
            parcel.writeInt(notificationsConfigResultModel$$1.count);
            // A size of -1 marks a null list
            if (notificationsConfigResultModel$$1.users == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                // Example: two users give the int 2 followed by two user records, while an empty
                // list gives 0 and no records.
                parcel.writeInt(notificationsConfigResultModel$$1.users.size());
                for (final NotificationsConfigResultUserModel notificationsConfigResultUserModel$$1 : notificationsConfigResultModel$$1.users)
                {
                    NotificationsConfigResultUserModel$$Parcelable
                        .write(notificationsConfigResultUserModel$$1, parcel, i, parcelRegistry);
                }
            }
            // Mobile is written before email, and read relies on this by reading the two configs
            // as consecutive constructor arguments.
            NotificationsConfigGeneralModel$$Parcelable
                .write(notificationsConfigResultModel$$1.mobileConfig, parcel, i, parcelRegistry);
            // If emailConfig is the same instance as mobileConfig, only its identity is written
            // here.
            NotificationsConfigGeneralModel$$Parcelable
                .write(notificationsConfigResultModel$$1.emailConfig, parcel, i, parcelRegistry);
        }
    }

    public static NotificationsConfigResultModel read(
        final Parcel parcel,
        final IdentityCollection parcelRegistry)
    {
        final int identity = parcel.readInt();
        if (parcelRegistry.containsKey(identity))
        {
            // A reserved identity is an object still being built further up this read, so it
            // cannot be returned and the read fails.
            if (parcelRegistry.isReserved(identity))
            {
                throw new ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotificationsConfigResultModel) parcelRegistry.get(identity);
        }
        else
        {
            final int i;
            // Reserves a slot before the users and configs are read, so a nested reference back to
            // this model hits the isReserved check.
            i = parcelRegistry.reserve();

            final int totalCount = parcel.readInt();
            final int page = parcel.readInt();
            final int count = parcel.readInt();
            final int size = parcel.readInt();
            final ArrayList<NotificationsConfigResultUserModel> users;
            // Any negative size, not just -1, gives a null list instead of an empty one.
            if (size < 0)
            {
                users = null;
            }
            else
            {
                // Reads exactly size user records in order, each through the shared registry.
                users = new ArrayList<>(size);
                for (int index = 0; index < size; index++)
                {
                    users.add(NotificationsConfigResultUserModel$$Parcelable.read(parcel, parcelRegistry));
                }
            }

            // The two config reads are constructor arguments evaluated left to right, so the first
            // becomes mobileConfig and the second emailConfig, matching write.
            final NotificationsConfigResultModel notificationsConfigResultModel$$3 =
                new NotificationsConfigResultModel(totalCount,
                    page,
                    count,
                    users,
                    NotificationsConfigGeneralModel$$Parcelable.read(parcel, parcelRegistry),
                    NotificationsConfigGeneralModel$$Parcelable.read(parcel, parcelRegistry));
            // Maps both the reserved key and the parcel's identity to the finished model, so later
            // references resolve to this instance.
            parcelRegistry.put(i, notificationsConfigResultModel$$3);
            parcelRegistry.put(identity, notificationsConfigResultModel$$3);
            return notificationsConfigResultModel$$3;
        }
    }

    @Override
    public NotificationsConfigResultModel getParcel()
    {
        // For a wrapper made by CREATOR, this is the object rebuilt by read.
        return this.notificationsConfigResultModel$$0;
    }
}
