/*
 * Lets a PasscodeLaterModelState travel through an Android Parcel via Parceler. The type has no
 * fields, so the parcel carries only an identity handle. Write emits that handle, and read turns
 * it into either the instance already rebuilt under it or a fresh one from the no-argument
 * constructor. A new IdentityCollection per top-level read or write keeps handles from separate
 * parcels apart.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class PasscodeLaterModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState> {
    private PasscodeLaterModelState modelState$0;

    public static final Parcelable.Creator<PasscodeLaterModelState$$Parcelable> CREATOR = new Creator<PasscodeLaterModelState$$Parcelable>() {
        @Override
        public PasscodeLaterModelState$$Parcelable createFromParcel(Parcel parcel$inject) {
            return new PasscodeLaterModelState$$Parcelable(PasscodeLaterModelState$$Parcelable.read(parcel$inject, new IdentityCollection()));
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
        write(modelState$0, parcel$inject, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PasscodeLaterModelState getParcel() {
        return modelState$0;
    }
    static public com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState read(Parcel parcel$inject, IdentityCollection registry$inject) {
        com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState modelState$0;
        int handle$inject = parcel$inject.readInt();
        if (registry$inject.containsKey(handle$inject)) {
            // Reserved but not yet filled means this handle is still being rebuilt higher up the
            // call stack, so the loop is reported rather than an unfinished object returned.
            if (registry$inject.isReserved(handle$inject)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState)registry$inject.get(handle$inject);
        }
        // Reserving first makes a repeat of this handle during construction hit the check above.
        int id = registry$inject.reserve();
        modelState$0 = new com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState();
        registry$inject.put(id, modelState$0);
        // Stored under both keys so later occurrences of the same handle return this object.
        registry$inject.put(handle$inject, modelState$0);
        return modelState$0;
    }

    static public void write(com.drararo.streamline3admin.features.passcode.PasscodeLaterModelState modelState$0, Parcel parcel$inject, int flags$inject, IdentityCollection registry$inject) {
        int handle$inject = registry$inject.getKey(modelState$0);
        // -1 from getKey means this instance has not yet been written in this pass.
        if (handle$inject != -1) {
            parcel$inject.writeInt(handle$inject);
        } else {
            // Only the new handle is written, since the type has no fields; read consumes exactly
            // this one int.
            parcel$inject.writeInt(registry$inject.put(modelState$0));
        }
    }
}
