package com.drararo.streamline3admin.features.devices.details.mobile;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

public class MobileDeviceDetailsModelState$$Parcelable implements Parcelable, e_2<MobileDeviceDetailsModelState> {
    private MobileDeviceDetailsModelState modelState;

    /**
     * The wrapped state may be null. getParcel returns it exactly as given.
     */
    public MobileDeviceDetailsModelState$$Parcelable(MobileDeviceDetailsModelState dto$$0) {
        modelState = dto$$0;
    }

    @Override
    public int describeContents() {
        // The parcel holds only ints and no file descriptors, so there are no special contents to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts with a fresh map, so identities are never shared between
        // separate parcels.
        write(modelState, parcel$$0, flags, new a());
    }

    public static void write(MobileDeviceDetailsModelState dto$$1, Parcel parcel$$1, int flags$$0, a map$$0) {
        int identity$$0 = map$$0.c(dto$$1);
        // If c gives anything but -1, only that int is written and the method returns, so a
        // repeated instance costs one int.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // The class has no fields, so this int is the whole record. read must consume exactly one
        // int to stay in step.
        parcel$$1.writeInt(map$$0.e(dto$$1));
    }

    public static MobileDeviceDetailsModelState read(Parcel parcel$$2, a map$$1) {
        int identity$$1 = parcel$$2.readInt();
        // When a already holds this identity, the stored instance is returned and no new object is
        // built.
        if (map$$1.a(identity$$1)) {
            if (map$$1.d(identity$$1)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileDeviceDetailsModelState) map$$1.b(identity$$1);
        }
        MobileDeviceDetailsModelState dto$$0;
        int localidentity$$0 = map$$1.g();
        // The same instance is stored under both the local identity from g and the identity read
        // from the parcel.
        dto$$0 = new MobileDeviceDetailsModelState();
        map$$1.f(localidentity$$0, dto$$0);
        map$$1.f(identity$$1, dto$$0);

        return dto$$0;
    }

    @Override
    public MobileDeviceDetailsModelState getParcel() {
        return modelState;
    }

    public static final Parcelable.Creator<MobileDeviceDetailsModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobileDeviceDetailsModelState$$Parcelable>() {
        @Override
        public MobileDeviceDetailsModelState$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new MobileDeviceDetailsModelState$$Parcelable(MobileDeviceDetailsModelState$$Parcelable.read(parcel$$3, new a()));
        }

        @Override
        public MobileDeviceDetailsModelState$$Parcelable[] newArray(int size) {
            return new MobileDeviceDetailsModelState$$Parcelable[size];
        }
    };
}
