/*
 * Wraps ResetPasswordConfirmationModelState so it can travel in an Android Parcel. The state has
 * no fields, so only an identity key is written. On reading, the instance already seen for that
 * key in the IdentityCollection is returned, or a new empty one is built. The static read and
 * write take a shared IdentityCollection so that repeated references to one object within a parcel
 * come back as one instance. CREATOR and writeToParcel each start a fresh collection.
 */
package com.drararo.streamline3admin.features.reset.password;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class ResetPasswordConfirmationModelState$$Parcelable implements Parcelable, ParcelWrapper<ResetPasswordConfirmationModelState> {
    /**
     * Android's required factory: each top-level read begins with an empty identity map.
     */
    public static final Parcelable.Creator<ResetPasswordConfirmationModelState$$Parcelable> CREATOR = new Parcelable.Creator<ResetPasswordConfirmationModelState$$Parcelable>() {
        @Override
        public ResetPasswordConfirmationModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new ResetPasswordConfirmationModelState$$Parcelable(ResetPasswordConfirmationModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ResetPasswordConfirmationModelState$$Parcelable[] newArray(int size) {
            return new ResetPasswordConfirmationModelState$$Parcelable[size];
        }
    };
    private ResetPasswordConfirmationModelState modelState;

    public ResetPasswordConfirmationModelState$$Parcelable(ResetPasswordConfirmationModelState resetPasswordConfirmationModelState) {
        this.modelState = resetPasswordConfirmationModelState;
    }

    /**
     * An already completed key returns its cached instance, while a key that is only reserved
     * means that object is still being built, so the loop is reported. For example, reading key 1
     * twice in one map yields the same object both times.
     */
    public static ResetPasswordConfirmationModelState read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ResetPasswordConfirmationModelState) identityMap.get(readInt);
        }
        // The slot is reserved before construction so that a nested read referring back finds it
        // reserved. The new instance is then stored under both the reserved slot and the key read
        // from the parcel.
        int reservedKey = identityMap.reserve();
        ResetPasswordConfirmationModelState resetPasswordConfirmationModelState = new ResetPasswordConfirmationModelState();
        identityMap.put(reservedKey, resetPasswordConfirmationModelState);
        identityMap.put(readInt, resetPasswordConfirmationModelState);
        return resetPasswordConfirmationModelState;
    }

    /**
     * getKey returns -1 for an object not yet written, and put then registers it and returns its
     * new key. A repeated object writes its existing key, so reads resolve it to the same
     * instance.
     */
    public static void write(ResetPasswordConfirmationModelState resetPasswordConfirmationModelState, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(resetPasswordConfirmationModelState);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(resetPasswordConfirmationModelState));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResetPasswordConfirmationModelState getParcel() {
        return this.modelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.modelState, parcel, flags, new IdentityCollection());
    }
}
