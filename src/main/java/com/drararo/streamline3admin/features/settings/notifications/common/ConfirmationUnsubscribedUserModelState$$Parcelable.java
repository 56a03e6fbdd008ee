/*
 * Wraps a ConfirmationUnsubscribedUserModelState so Android can pass it in a Parcel, tracking
 * instances with Parceler's IdentityCollection. writeToParcel and CREATOR.createFromParcel each
 * start a fresh registry and pass it to the static write and read. Those two must handle the user,
 * the section name and the response code in the same order. The nested user goes through
 * NotificationsConfigResultUserModel$$Parcelable with the same registry, so a user instance met
 * twice in one parcel is stored once and comes back as one shared object.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmationUnsubscribedUserModelState$$Parcelable
    implements Parcelable, ParcelWrapper<ConfirmationUnsubscribedUserModelState>
{
    /**
     * The wrapped model, set by the constructor and returned unchanged by getParcel.
     */
    private ConfirmationUnsubscribedUserModelState confirmationUnsubscribedUserModelState$$0;

    public static final Creator<ConfirmationUnsubscribedUserModelState$$Parcelable> CREATOR =
        new Creator<ConfirmationUnsubscribedUserModelState$$Parcelable>()
        {
            @Override
            public ConfirmationUnsubscribedUserModelState$$Parcelable createFromParcel(Parcel parcel)
            {
                // Reads with a new IdentityCollection(), just as writeToParcel writes with a new IdentityCollection().
                return new ConfirmationUnsubscribedUserModelState$$Parcelable(
                    ConfirmationUnsubscribedUserModelState$$Parcelable.read(parcel,
                        new IdentityCollection()));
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
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i)
    {
        ConfirmationUnsubscribedUserModelState$$Parcelable
            .write(this.confirmationUnsubscribedUserModelState$$0, parcel, i, new IdentityCollection());
    }

    public static void write(
        final ConfirmationUnsubscribedUserModelState confirmationUnsubscribedUserModelState$$1,
        final Parcel parcel,
        final int i,
        final IdentityCollection parcelRegistry)
    {
        // An instance already written is referenced by its identity only
        final int identity = parcelRegistry.getKey(confirmationUnsubscribedUserModelState$$1);
        if (identity != -1)
        {
            parcel.writeInt(identity);
        }
        else
        {
            // Registers the instance before its fields are written, so a nested reference back to
            // it is written as this identity instead of being written again.
            parcel.writeInt(parcelRegistry.put(confirmationUnsubscribedUserModelState$$1));
            NotificationsConfigResultUserModel$$Parcelable.write(
                confirmationUnsubscribedUserModelState$$1.user,
                parcel,
                i,
                parcelRegistry);
            // The enum is written as its constant name, with a null string for a null section.
            // read turns it back with valueOf, which needs an exact name match.
            parcel.writeString(confirmationUnsubscribedUserModelState$$1.screenSection == null ?
                null :
                confirmationUnsubscribedUserModelState$$1.screenSection.name());
            parcel.writeInt(confirmationUnsubscribedUserModelState$$1.responseCode);
        }
    }

    public static ConfirmationUnsubscribedUserModelState read(
        final Parcel parcel,
        final IdentityCollection parcelRegistry)
    {
        final int identity = parcel.readInt();
        if (parcelRegistry.containsKey(identity))
        {
            // A reserved identity belongs to an object still being built higher up in this same
            // read, so a reference back to it cannot be resolved and the read stops with an
            // exception.
            if (parcelRegistry.isReserved(identity))
            {
                throw new ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ConfirmationUnsubscribedUserModelState) parcelRegistry.get(identity);
        }
        else
        {
            final int i;
            // Reserves a slot before the nested user is read, so a cycle back to this object is
            // caught by the isReserved check above.
            i = parcelRegistry.reserve();

            final NotificationsConfigResultUserModel user =
                NotificationsConfigResultUserModel$$Parcelable.read(parcel, parcelRegistry);
            final String screenSection = parcel.readString();
            // Arguments are evaluated left to right, so the final readInt runs after the section
            // string is read, matching the order in which write wrote responseCode.
            final ConfirmationUnsubscribedUserModelState confirmationUnsubscribedUserModelState$$3 =
                new ConfirmationUnsubscribedUserModelState(
                    user,
                    screenSection == null ?
                        null :
                        ConfirmationUnsubscribedUserModelState.ScreenSection
                            .valueOf(screenSection),
                    parcel.readInt());
            // Fills the reserved slot and maps the parcel's identity to the finished object, so
            // later references to that identity return this same instance.
            parcelRegistry.put(i, confirmationUnsubscribedUserModelState$$3);
            parcelRegistry.put(identity, confirmationUnsubscribedUserModelState$$3);
            return confirmationUnsubscribedUserModelState$$3;
        }
    }

    @Override
    public ConfirmationUnsubscribedUserModelState getParcel()
    {
        return this.confirmationUnsubscribedUserModelState$$0;
    }
}
