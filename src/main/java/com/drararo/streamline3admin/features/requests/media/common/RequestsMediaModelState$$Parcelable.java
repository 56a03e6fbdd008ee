/*
 * Turns a RequestsMediaModelState into Parcel data and back through the Parceler runtime.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those two number instances so that an object met twice within one parcel comes back as
 * one instance.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of RequestsMediaModelState. The state has no fields, so only its identity int is
 * written and read.
 */
public class RequestsMediaModelState$$Parcelable implements Parcelable, ParcelWrapper<RequestsMediaModelState> {
    /**
     * Held as given; getParcel returns this same instance.
     */
    private RequestsMediaModelState state;

    public static final Creator<RequestsMediaModelState$$Parcelable> CREATOR = new Creator<RequestsMediaModelState$$Parcelable>() {
        @Override
        public RequestsMediaModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new RequestsMediaModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RequestsMediaModelState$$Parcelable[] newArray(int size) {
            return new RequestsMediaModelState$$Parcelable[size];
        }
    };

    public RequestsMediaModelState$$Parcelable(RequestsMediaModelState state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(state, parcel, flags, new IdentityCollection());
    }

    @Override
    public RequestsMediaModelState getParcel() {
        return state;
    }

    public static RequestsMediaModelState read(Parcel parcel, IdentityCollection registry) {
        int identity = parcel.readInt();
        if (registry.containsKey(identity)) {
            // A reserved identity belongs to an object still being built, so meeting it again
            // means a loop and reading stops.
            if (registry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RequestsMediaModelState) registry.get(identity);
        }
        // Reserving takes the next number before the state exists, in step with write, which
        // numbers an object before its contents; the state is then stored under both numbers.
        int reserved = registry.reserve();
        RequestsMediaModelState state = new RequestsMediaModelState();
        registry.put(reserved, state);
        registry.put(identity, state);
        return state;
    }

    public static void write(RequestsMediaModelState state, Parcel parcel, int flags, IdentityCollection registry) {
        int identity = registry.getKey(state);
        // getKey gives -1 for a state not yet in the collection; put then registers it and returns
        // its new number.
        parcel.writeInt(identity != -1 ? identity : registry.put(state));
    }
}
