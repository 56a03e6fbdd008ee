package com.drararo.streamline3admin.features.requests.mobile.common;

import android.os.Parcel;
import android.os.Parcelable;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Parcel form of RequestsMobileModelState. The state has no fields, so only one identity int is
 * written and read.
 */
public class RequestsMobileModelState$$Parcelable implements Parcelable, e_2<RequestsMobileModelState> {
    private RequestsMobileModelState state;

    public RequestsMobileModelState$$Parcelable(RequestsMobileModelState state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(state, parcel, flags, new a());
    }

    /**
     * Exactly one int is written in either branch. read consumes exactly one int, so both methods
     * must stay in step.
     */
    public static void write(RequestsMobileModelState state, Parcel parcel, int flags, a registry) {
        int identity = registry.c(state);

        // an instance already written is referenced by its identity
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(registry.e(state));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RequestsMobileModelState getParcel() {
        return state;
    }

    public static final Creator<RequestsMobileModelState$$Parcelable> CREATOR = new Creator<RequestsMobileModelState$$Parcelable>() {
        @Override
        public RequestsMobileModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel builds a new registry, so identities are resolved only within
            // that one read.
            return new RequestsMobileModelState$$Parcelable(read(parcel, new a()));
        }

        @Override
        public RequestsMobileModelState$$Parcelable[] newArray(int size) {
            return new RequestsMobileModelState$$Parcelable[size];
        }
    };

    public static RequestsMobileModelState read(Parcel parcel, a registry) {
        int identity = parcel.readInt();

        // An identity the registry already holds returns the existing instance instead of creating
        // another one.
        if (registry.a(identity)) {
            if (registry.d(identity)) {
                throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RequestsMobileModelState) registry.b(identity);
        }

        // reserve an id, then register the new instance under it and under the read identity
        int id = registry.g();
        RequestsMobileModelState requestsMobileModelState = new RequestsMobileModelState();
        registry.f(id, requestsMobileModelState);

        registry.f(identity, requestsMobileModelState);
        return requestsMobileModelState;
    }
}
