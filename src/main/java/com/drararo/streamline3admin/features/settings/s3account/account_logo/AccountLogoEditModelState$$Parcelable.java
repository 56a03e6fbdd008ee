/*
 * Parceler wrapper that lets AccountLogoEditModelState travel inside a Bundle. writeToParcel and
 * CREATOR each start a fresh IdentityCollection, and the static write and read do the field work
 * so that other wrappers can nest this one. The layout is an identity key, then the
 * AccountLogoModel written by its own wrapper, then the Uri as a Parcelable; read must consume
 * them in that same order.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountLogoEditModelState$$Parcelable implements Parcelable, ParcelWrapper<AccountLogoEditModelState> {
    private AccountLogoEditModelState accountLogoEditModelState$$0;

    public AccountLogoEditModelState$$Parcelable(AccountLogoEditModelState accountLogoEditModelState) {
        this.accountLogoEditModelState$$0 = accountLogoEditModelState;
    }

    public AccountLogoEditModelState getParcel() {
        return this.accountLogoEditModelState$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.accountLogoEditModelState$$0, parcel, i, new IdentityCollection());
    }

    public static void write(AccountLogoEditModelState accountLogoEditModelState, Parcel parcel, int i, IdentityCollection parcelRegistry) {
        // An instance already written into this parcel is stored only as its key, so a shared
        // reference is written once.
        int identityHash = parcelRegistry.getKey(accountLogoEditModelState);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        // A new instance gets a key first, then its fields, in the order read expects.
        parcel.writeInt(parcelRegistry.put(accountLogoEditModelState));
        AccountLogoModel$$Parcelable.write(accountLogoEditModelState.accountLogo, parcel, i, parcelRegistry);
        parcel.writeParcelable(accountLogoEditModelState.newLogoPath, i);
    }

    public int describeContents() {
        return 0;
    }

    public static AccountLogoEditModelState read(Parcel parcel, IdentityCollection parcelRegistry) {
        int readInt = parcel.readInt();
        // A key seen before returns the same instance. A key that is reserved but not yet filled
        // means the object is still being built, which a constructor call cannot resolve.
        if (parcelRegistry.containsKey(readInt)) {
            if (!parcelRegistry.isReserved(readInt)) {
                return (AccountLogoEditModelState)parcelRegistry.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }

        // The slot is reserved before nested fields are read, so a reference back to this object
        // is detected as a loop.
        int assignId = parcelRegistry.reserve();
        AccountLogoModel read = AccountLogoModel$$Parcelable.read(parcel, parcelRegistry);
        AccountLogoEditModelState accountLogoEditModelState = new AccountLogoEditModelState(read, parcel.readParcelable(AccountLogoEditModelState$$Parcelable.class.getClassLoader()));
        // The object is registered under both the reserved slot and the key read from the parcel,
        // so later references by that key resolve to this same instance.
        parcelRegistry.put(assignId, accountLogoEditModelState);
        parcelRegistry.put(readInt, accountLogoEditModelState);
        return accountLogoEditModelState;
    }

    public static final Creator<AccountLogoEditModelState$$Parcelable> CREATOR = new Creator<AccountLogoEditModelState$$Parcelable>() {
        public AccountLogoEditModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level parcel starts with a fresh IdentityCollection instance, on writing as well as on
            // reading.
            return new AccountLogoEditModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AccountLogoEditModelState$$Parcelable[] newArray(int i) {
            return new AccountLogoEditModelState$$Parcelable[i];
        }
    };
}
