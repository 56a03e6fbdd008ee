package com.drararo.streamline3admin.features.settings.notifications.common;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Wraps one state for parcelling. read must consume values in exactly the order write emits them:
 * identity, user, screen section name, response code.
 */
public class ConfirmationUnsubscribedUserModelState$$Parcelable
    implements Parcelable, e_2<ConfirmationUnsubscribedUserModelState>
{
    private ConfirmationUnsubscribedUserModelState confirmationUnsubscribedUserModelState$$0;

    public static final Creator<ConfirmationUnsubscribedUserModelState$$Parcelable> CREATOR =
        new Creator<ConfirmationUnsubscribedUserModelState$$Parcelable>()
        {
            @Override
            public ConfirmationUnsubscribedUserModelState$$Parcelable createFromParcel(Parcel parcel)
            {
                // Reads with a new a(), just as writeToParcel writes with a new a().
                return new ConfirmationUnsubscribedUserModelState$$Parcelable(
                    ConfirmationUnsubscribedUserModelState$$Parcelable.read(parcel,
                        new a()));
            }

            @Override
            public ConfirmationUnsubscribedUserModelState$$Parcelable[] newArray(final int size)
            {
                return new ConfirmationUnsubscribedUserModelState$$Parcelable[size];
            }
        };

    public ConfirmationUnsubscribedUserModelState$$Parcelable(
    final ConfirmationUnsubscribedUserModelState confirmationUnsubscribedUserModelState$$2)
    {
        this.confirmationUnsubscribedUserModelState$$0 =
            confirmationUnsubscribedUserModelState$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i)
    {
        ConfirmationUnsubscribedUserModelState$$Parcelable
            .write(this.confirmationUnsubscribedUserModelState$$0, parcel, i, new a());
    }

    public static void write(
        final ConfirmationUnsubscribedUserModelState confirmationUnsubscribedUserModelState$$1,
        final Parcel parcel,
        final int i,
        final a parcelRegistry)
    {
        // An instance already written is referenced by its identity only
        final int identity = parcelRegistry.c(confirmationUnsubscribedUserModelState$$1);
        // Any result other than -1 writes that number alone, and no fields follow it.
        if (identity != -1)
        {
            parcel.writeInt(identity);
        }
        else
        {
            parcel.writeInt(parcelRegistry.e(confirmationUnsubscribedUserModelState$$1));
            NotificationsConfigResultUserModel$$Parcelable.write(
                confirmationUnsubscribedUserModelState$$1.user,
                parcel,
                i,
                parcelRegistry);
            // The enum is stored by name. A null is written as a null string and read back as
            // null. Renaming a constant makes valueOf throw for parcels written under the old
            // name.
            parcel.writeString(confirmationUnsubscribedUserModelState$$1.screenSection == null ?
                null :
                confirmationUnsubscribedUserModelState$$1.screenSection.name());
            parcel.writeInt(confirmationUnsubscribedUserModelState$$1.responseCode);
        }
    }

    public static ConfirmationUnsubscribedUserModelState read(
        final Parcel parcel,
        final a parcelRegistry)
    {
        final int identity = parcel.readInt();
        if (parcelRegistry.a(identity))
        {
            if (parcelRegistry.d(identity))
            {
                throw new f_2(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ConfirmationUnsubscribedUserModelState) parcelRegistry.b(identity);
        }
        else
        {
            // i is taken before the user is read. The built state is stored under both i and
            // identity.
            final int i;
            i = parcelRegistry.g();

            final NotificationsConfigResultUserModel user =
                NotificationsConfigResultUserModel$$Parcelable.read(parcel, parcelRegistry);
            final String screenSection = parcel.readString();
            // Arguments evaluate left to right, so the response code int is read after the screen
            // section string, as it was written.
            final ConfirmationUnsubscribedUserModelState confirmationUnsubscribedUserModelState$$3 =
                new ConfirmationUnsubscribedUserModelState(
                    user,
                    screenSection == null ?
                        null :
                        ConfirmationUnsubscribedUserModelState.ScreenSection
                            .valueOf(screenSection),
                    parcel.readInt());
            parcelRegistry.f(i, confirmationUnsubscribedUserModelState$$3);
            parcelRegistry.f(identity, confirmationUnsubscribedUserModelState$$3);
            return confirmationUnsubscribedUserModelState$$3;
        }
    }

    @Override
    public ConfirmationUnsubscribedUserModelState getParcel()
    {
        return this.confirmationUnsubscribedUserModelState$$0;
    }
}
