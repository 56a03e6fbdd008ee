/*
 * Wraps a MobileDeviceDetailsModelState so it can be placed in an Android Parcel, with Parceler's
 * IdentityCollection tracking which instances were already written or read. The state has no
 * fields, so each instance is reduced to a single integer identity key. writeToParcel and CREATOR
 * each start with a fresh IdentityCollection, so keys only match up within one parcel.
 */
package com.drararo.streamline3admin.features.devices.details.mobile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileDeviceDetailsModelState$$Parcelable implements Parcelable, ParcelWrapper<MobileDeviceDetailsModelState> {
    private MobileDeviceDetailsModelState modelState;

    public MobileDeviceDetailsModelState$$Parcelable(MobileDeviceDetailsModelState dto$$0) {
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
     * An instance already in the map writes its existing key, while a new one is registered first
     * and the key returned by put is written. For example, writing the same object twice with one
     * map emits the same key twice.
     */
    public static void write(MobileDeviceDetailsModelState dto$$1, Parcel parcel$$1, int flags$$0, IdentityCollection map$$0) {
        int identity$$0 = map$$0.getKey(dto$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        parcel$$1.writeInt(map$$0.put(dto$$1));
    }

    /**
     * A reserved key belongs to an instance that is still being built, so this throws instead of
     * looping, and any other known key returns the earlier instance. A new key gets a fresh
     * instance, stored under both a locally reserved key and the key read from the parcel.
     */
    public static MobileDeviceDetailsModelState read(Parcel parcel$$2, IdentityCollection map$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (map$$1.containsKey(identity$$1)) {
            if (map$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileDeviceDetailsModelState) map$$1.get(identity$$1);
        }
        MobileDeviceDetailsModelState dto$$0;
        int localidentity$$0 = map$$1.reserve();
        dto$$0 = new MobileDeviceDetailsModelState();
        map$$1.put(localidentity$$0, dto$$0);
        map$$1.put(identity$$1, dto$$0);

        return dto$$0;
    }

    @Override
    public MobileDeviceDetailsModelState getParcel() {
        return modelState;
    }

    public static final Parcelable.Creator<MobileDeviceDetailsModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobileDeviceDetailsModelState$$Parcelable>() {
        @Override
        public MobileDeviceDetailsModelState$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new MobileDeviceDetailsModelState$$Parcelable(MobileDeviceDetailsModelState$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public MobileDeviceDetailsModelState$$Parcelable[] newArray(int size) {
            return new MobileDeviceDetailsModelState$$Parcelable[size];
        }
    };
}
