package com.drararo.streamline3admin.features.passcode.change;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Parcels only the identity of a PasscodeChangedModelState; since the state has no fields, no
 * other data is written or read.
 */
public class PasscodeChangedModelState$$Parcelable implements Parcelable, e_2<PasscodeChangedModelState> {
    private PasscodeChangedModelState modelState;

    public static final Parcelable.Creator<PasscodeChangedModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasscodeChangedModelState$$Parcelable>() {
        @Override
        public PasscodeChangedModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel call gets a new registry, so instances are shared only within that one
            // read.
            return new PasscodeChangedModelState$$Parcelable(PasscodeChangedModelState$$Parcelable.read(parcel, new a()));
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
        // A new registry per write means identities are only matched inside this one parcel.
        PasscodeChangedModelState$$Parcelable.write(modelState, parcel, flags, new a());
    }

    public static void write(PasscodeChangedModelState modelState, Parcel parcel, int flags, a registry) {
        int identityHash = registry.c(modelState);
        // A result other than -1 from c is written as is; otherwise the value from e is written in
        // its place.
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            parcel.writeInt(registry.e(modelState));
        }
    }

    public static PasscodeChangedModelState read(Parcel parcel, a registry) {
        int identity = parcel.readInt();
        // An identity already known to the registry returns the stored instance instead of
        // building a new one. If d also holds, reading stops with f_2.
        if (registry.a(identity)) {
            if (registry.d(identity)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PasscodeChangedModelState)registry.b(identity);
        }
        int key = registry.g();
        PasscodeChangedModelState modelState = new PasscodeChangedModelState();
        // The new instance is stored under both the key from g and the identity read from the
        // parcel, so later matches on either return it.
        registry.f(key, modelState);
        registry.f(identity, modelState);
        return modelState;
    }
}
