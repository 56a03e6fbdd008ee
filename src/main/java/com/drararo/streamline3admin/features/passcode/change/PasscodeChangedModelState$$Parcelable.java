/*
 * Parceler wrapper that carries PasscodeChangedModelState through an Android Parcel. The state has
 * no fields, so only an identity number is written. Reading returns the instance already
 * registered under that number, or creates a fresh empty one. The IdentityCollection passed
 * through write and read maps instances to numbers, so repeated references within one parcel
 * resolve to a single object.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class PasscodeChangedModelState$$Parcelable implements Parcelable, ParcelWrapper<PasscodeChangedModelState> {
    private PasscodeChangedModelState modelState;

    public static final Parcelable.Creator<PasscodeChangedModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasscodeChangedModelState$$Parcelable>() {
        @Override
        public PasscodeChangedModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a new IdentityCollection, so identities are shared
            // only within one parcel.
            return new PasscodeChangedModelState$$Parcelable(PasscodeChangedModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PasscodeChangedModelState$$Parcelable[] newArray(int size) {
            return new PasscodeChangedModelState$$Parcelable[size];
        }
    };

    @Override
    public PasscodeChangedModelState getParcel() {
        return modelState;
    }

    public PasscodeChangedModelState$$Parcelable(PasscodeChangedModelState modelState) {
        this.modelState = modelState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PasscodeChangedModelState$$Parcelable.write(modelState, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance the registry has already seen is written as its existing key; a new one is
     * registered and the key returned by put is written. No field data follows the key.
     */
    public static void write(PasscodeChangedModelState modelState, Parcel parcel, int flags, IdentityCollection registry) {
        int identityHash = registry.getKey(modelState);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            parcel.writeInt(registry.put(modelState));
        }
    }

    public static PasscodeChangedModelState read(Parcel parcel, IdentityCollection registry) {
        int identity = parcel.readInt();
        // An identity already known to the registry returns the stored instance instead of
        // building a new one. If d also holds, reading stops with ParcelerRuntimeException.
        if (registry.containsKey(identity)) {
            if (registry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PasscodeChangedModelState)registry.get(identity);
        }
        // The new instance is stored under a freshly reserved key and under the identity read from
        // the parcel, so a later read of the same identity returns this object.
        int key = registry.reserve();
        PasscodeChangedModelState modelState = new PasscodeChangedModelState();
        registry.put(key, modelState);
        registry.put(identity, modelState);
        return modelState;
    }
}
