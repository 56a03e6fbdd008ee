/*
 * Lets a RequestsWebModelState travel through an Android Parcel under the Parceler wrapper
 * contract. The state has no fields, so write and read each move a single int per instance: an
 * identity key from an IdentityCollection. writeToParcel and CREATOR each start with a new
 * IdentityCollection. The static write and read take one from the caller, so nested uses can share
 * a registry and map repeated references to one instance. read must consume exactly what write
 * produced.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestsWebModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState> {

    /**
     * The wrapped state; getParcel hands back this same reference.
     */
    private RequestsWebModelState requestsWebModelState;

    public RequestsWebModelState$$Parcelable(RequestsWebModelState requestsWebModelState$$2) {
        this.requestsWebModelState = requestsWebModelState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(requestsWebModelState, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState requestsWebModelState$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelRegistry$$1) {
        // The code treats -1 from getKey as "not yet registered"; any other value is the key given
        // to this object on an earlier write with the same registry.
        int identity$$1 = parcelRegistry$$1.getKey(requestsWebModelState$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put registers the instance and its returned key is written, so a later write of the
            // same object with this registry emits only that key.
            parcel$$1.writeInt(parcelRegistry$$1.put(requestsWebModelState$$1));
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState getParcel() {
        return requestsWebModelState;
    }

    public static final Parcelable.Creator<RequestsWebModelState$$Parcelable> CREATOR = new Parcelable.Creator<RequestsWebModelState$$Parcelable>() {

        @Override
        public RequestsWebModelState$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new RequestsWebModelState$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public RequestsWebModelState$$Parcelable[] newArray(int size) {
            return new RequestsWebModelState$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState read(Parcel parcel$$3, org.parceler.IdentityCollection parcelRegistry$$2) {
        int identity$$2 = parcel$$3.readInt();
        // If containsKey accepts the identity, the earlier instance from get is returned instead of a new
        // one; if isReserved also holds, reading stops with an exception.
        if (parcelRegistry$$2.containsKey(identity$$2)) {
            if (parcelRegistry$$2.isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState) parcelRegistry$$2.get(identity$$2);
        }
        // Reserving before building means a nested read that meets this identity while
        // construction is still under way finds it reserved and throws above.
        int key$$3 = parcelRegistry$$2.reserve();
        com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState requestsWebModelState$$4 = new com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState();
        // The new instance goes to the registry twice, under the key drawn from reserve() and under the
        // identity read from the parcel.
        parcelRegistry$$2.put(key$$3, requestsWebModelState$$4);
        parcelRegistry$$2.put(identity$$2, requestsWebModelState$$4);
        return requestsWebModelState$$4;
    }
}
