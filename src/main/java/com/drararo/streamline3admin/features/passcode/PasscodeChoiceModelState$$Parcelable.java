/*
 * Wraps a PasscodeChoiceModelState for transport in an Android Parcel, using Parceler's
 * IdentityCollection to keep shared instances shared. Because the state has no fields, each
 * instance is written and read back as a single integer identity key. Each top-level write or read
 * uses its own fresh IdentityCollection, so keys are only meaningful inside one parcel.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class PasscodeChoiceModelState$$Parcelable implements Parcelable, ParcelWrapper<PasscodeChoiceModelState> {
    private PasscodeChoiceModelState modelState;

    public PasscodeChoiceModelState$$Parcelable(PasscodeChoiceModelState dto$$0) {
        modelState = dto$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(modelState, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If the map already holds this instance, its key is written again; otherwise put registers
     * the instance and the newly assigned key is written. Two writes of one object with the same
     * map therefore produce identical keys.
     */
    public static void write(PasscodeChoiceModelState dto$$1, Parcel parcel$$1, int flags$$0, IdentityCollection map$$0) {
        int identity$$0 = map$$0.getKey(dto$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        parcel$$1.writeInt(map$$0.put(dto$$1));
    }

    /**
     * A key that is reserved but not yet filled means construction is in progress, so this throws
     * rather than recursing; a filled known key returns the earlier instance. An unseen key
     * creates a new instance and maps it under both a reserved local key and the key read.
     */
    public static PasscodeChoiceModelState read(Parcel parcel$$2, IdentityCollection map$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (map$$1.containsKey(identity$$1)) {
            if (map$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PasscodeChoiceModelState) map$$1.get(identity$$1);
        }
        PasscodeChoiceModelState dto$$0;
        int localidentity$$0 = map$$1.reserve();
        dto$$0 = new PasscodeChoiceModelState();
        map$$1.put(localidentity$$0, dto$$0);
        map$$1.put(identity$$1, dto$$0);

        return dto$$0;
    }

    @Override
    public PasscodeChoiceModelState getParcel() {
        return modelState;
    }

    public static final Parcelable.Creator<PasscodeChoiceModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasscodeChoiceModelState$$Parcelable>() {
        @Override
        public PasscodeChoiceModelState$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new PasscodeChoiceModelState$$Parcelable(PasscodeChoiceModelState$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public PasscodeChoiceModelState$$Parcelable[] newArray(int size) {
            return new PasscodeChoiceModelState$$Parcelable[size];
        }
    };
}
