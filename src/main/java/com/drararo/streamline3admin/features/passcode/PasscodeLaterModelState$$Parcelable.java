package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Parcelable wrapper for PasscodeLaterModelState. The state has no fields, so only the handle int
 * is written. A field added to the class must be written in write and read back in read in the
 * same order.
 */
public class PasscodeLaterModelState$$Parcelable implements Parcelable, e_2<com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState> {
    private PasscodeLaterModelState modelState$0;

    /**
     * Android looks up this field by the name CREATOR to rebuild the wrapper.
     */
    public static final Parcelable.Creator<PasscodeLaterModelState$$Parcelable> CREATOR = new Creator<PasscodeLaterModelState$$Parcelable>() {
        @Override
        public PasscodeLaterModelState$$Parcelable createFromParcel(Parcel parcel$inject) {
            return new PasscodeLaterModelState$$Parcelable(PasscodeLaterModelState$$Parcelable.read(parcel$inject, new a()));
        }

        @Override
        public PasscodeLaterModelState$$Parcelable[] newArray(int len) {
            return new PasscodeLaterModelState$$Parcelable[len];
        }
    };

    public PasscodeLaterModelState$$Parcelable(PasscodeLaterModelState modelState$0) {
        this.modelState$0 = modelState$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$inject, int flags) {
        write(modelState$0, parcel$inject, flags, new a());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PasscodeLaterModelState getParcel() {
        return modelState$0;
    }
    static public com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState read(Parcel parcel$inject, a registry$inject) {
        com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState modelState$0;
        int handle$inject = parcel$inject.readInt();
        if (registry$inject.a(handle$inject)) {
            if (registry$inject.d(handle$inject)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState)registry$inject.b(handle$inject);
        }
        int id = registry$inject.g();
        // Relies on the class keeping a no-argument constructor.
        modelState$0 = new com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState();
        registry$inject.f(id, modelState$0);
        registry$inject.f(handle$inject, modelState$0);
        return modelState$0;
    }

    static public void write(com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState modelState$0, Parcel parcel$inject, int flags$inject, a registry$inject) {
        int handle$inject = registry$inject.c(modelState$0);
        if (handle$inject != -1) {
            parcel$inject.writeInt(handle$inject);
        } else {
            // Nothing follows the handle, so read consumes exactly one int.
            parcel$inject.writeInt(registry$inject.e(modelState$0));
        }
    }
}
