/*
 * Moves a PasscodeSavedModelState through an Android Parcel using Parceler's identity tracking.
 * With no fields to carry, each written instance costs one int: a new handle on first sight or the
 * existing handle on a repeat. Reading that int yields the object already registered for it, or
 * else a new default instance registered under both its reserved id and the handle. CREATOR and
 * writeToParcel each begin with their own IdentityCollection.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class PasscodeSavedModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.passcode.PasscodeSavedModelState> {
    private PasscodeSavedModelState modelState$0;

    public static final Parcelable.Creator<PasscodeSavedModelState$$Parcelable> CREATOR = new Creator<PasscodeSavedModelState$$Parcelable>() {
        @Override
        public PasscodeSavedModelState$$Parcelable createFromParcel(Parcel parcel$inject) {
            return new PasscodeSavedModelState$$Parcelable(PasscodeSavedModelState$$Parcelable.read(parcel$inject, new IdentityCollection()));
        }

        @Override
        public PasscodeSavedModelState$$Parcelable[] newArray(int len) {
            return new PasscodeSavedModelState$$Parcelable[len];
        }
    };

    public PasscodeSavedModelState$$Parcelable(PasscodeSavedModelState modelState$0) {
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
    public PasscodeSavedModelState getParcel() {
        return modelState$0;
    }
    static public com.drararo.streamline3admin.features.passcode.PasscodeSavedModelState read(Parcel parcel$inject, IdentityCollection registry$inject) {
        com.drararo.streamline3admin.features.passcode.PasscodeSavedModelState modelState$0;
        int handle$inject = parcel$inject.readInt();
        if (registry$inject.containsKey(handle$inject)) {
            // Hitting a handle that is reserved but unfilled means the object graph refers back to
            // an instance still under construction, so reading stops with an exception.
            if (registry$inject.isReserved(handle$inject)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.passcode.PasscodeSavedModelState)registry$inject.get(handle$inject);
        }
        // Reserved before construction, so a re-entry for the same handle is caught above.
        int id = registry$inject.reserve();
        modelState$0 = new com.drararo.streamline3admin.features.passcode.PasscodeSavedModelState();
        registry$inject.put(id, modelState$0);
        // Mapping the parcel's handle to this instance lets repeated handles share one object.
        registry$inject.put(handle$inject, modelState$0);
        return modelState$0;
    }

    static public void write(com.drararo.streamline3admin.features.passcode.PasscodeSavedModelState modelState$0, Parcel parcel$inject, int flags$inject, IdentityCollection registry$inject) {
        int handle$inject = registry$inject.getKey(modelState$0);
        // A key other than -1 means this instance was already written in this pass, so only the
        // reference goes out.
        if (handle$inject != -1) {
            parcel$inject.writeInt(handle$inject);
        } else {
            // No fields follow the handle, matching read, which reads one int and nothing more.
            parcel$inject.writeInt(registry$inject.put(modelState$0));
        }
    }
}
