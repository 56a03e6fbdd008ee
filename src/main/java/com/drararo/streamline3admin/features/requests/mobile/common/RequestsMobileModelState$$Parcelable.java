/*
 * Wraps a RequestsMobileModelState so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection registry. The state has no fields, so only one integer identity is written:
 * the existing id for an instance already seen, or a fresh id for a new one. Reading reverses
 * this. It returns the instance already registered under that identity, or it creates an empty
 * state and registers it.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestsMobileModelState$$Parcelable implements Parcelable, ParcelWrapper<RequestsMobileModelState> {
    private RequestsMobileModelState state;

    public RequestsMobileModelState$$Parcelable(RequestsMobileModelState state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(state, parcel, flags, new IdentityCollection());
    }

    public static void write(RequestsMobileModelState state, Parcel parcel, int flags, IdentityCollection registry) {
        // A key of -1 means the instance is not yet registered, and put assigns and returns a new
        // id for it.
        int identity = registry.getKey(state);

        // an instance already written is referenced by its identity
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(registry.put(state));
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
            // Each top-level read starts a fresh registry, so identities are shared only within
            // one parcel.
            return new RequestsMobileModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RequestsMobileModelState$$Parcelable[] newArray(int size) {
            return new RequestsMobileModelState$$Parcelable[size];
        }
    };

    /**
     * Example: the same state written twice into one parcel yields the same integer both times,
     * and reading returns one shared object for both.
     */
    public static RequestsMobileModelState read(Parcel parcel, IdentityCollection registry) {
        int identity = parcel.readInt();

        if (registry.containsKey(identity)) {
            // A reserved identity marks an instance still being built, so reaching it again is
            // treated as a loop and fails.
            if (registry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RequestsMobileModelState) registry.get(identity);
        }

        // reserve an id, then register the new instance under it and under the read identity
        int id = registry.reserve();
        RequestsMobileModelState requestsMobileModelState = new RequestsMobileModelState();
        registry.put(id, requestsMobileModelState);

        registry.put(identity, requestsMobileModelState);
        return requestsMobileModelState;
    }
}
