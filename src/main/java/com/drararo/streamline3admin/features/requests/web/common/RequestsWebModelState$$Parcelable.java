package com.drararo.streamline3admin.features.requests.web.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a RequestsWebModelState so it can travel in an Android Parcel; getParcel hands back the
 * wrapped instance.
 */
public class RequestsWebModelState$$Parcelable implements Parcelable, k.a.e_2<com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState> {

    private RequestsWebModelState requestsWebModelState;

    public RequestsWebModelState$$Parcelable(RequestsWebModelState requestsWebModelState$$2) {
        this.requestsWebModelState = requestsWebModelState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new registry is created for each top-level write, and createFromParcel likewise passes
        // a new one to read(), so both sides start in step.
        write(requestsWebModelState, parcel$$0, flags, new k.a.a());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState requestsWebModelState$$1, Parcel parcel$$1, int flags, k.a.a parcelRegistry$$1) {
        int identity$$1 = parcelRegistry$$1.c(requestsWebModelState$$1);
        // Either branch writes exactly one int. The class has no fields, so nothing follows, and
        // read() consumes only that int.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(parcelRegistry$$1.e(requestsWebModelState$$1));
        }
    }

    @Override
    public int describeContents() {
        // 0 means the content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState getParcel() {
        return requestsWebModelState;
    }

    /**
     * Android looks up this exact public static final field name when unparceling.
     */
    public static final Parcelable.Creator<RequestsWebModelState$$Parcelable> CREATOR = new Parcelable.Creator<RequestsWebModelState$$Parcelable>() {

        @Override
        public RequestsWebModelState$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new RequestsWebModelState$$Parcelable(read(parcel$$2, new k.a.a()));
        }

        @Override
        public RequestsWebModelState$$Parcelable[] newArray(int size) {
            return new RequestsWebModelState$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState read(Parcel parcel$$3, k.a.a parcelRegistry$$2) {
        int identity$$2 = parcel$$3.readInt();
        // If a() accepts the identity, the earlier instance from b() is returned instead of a new
        // one; if d() also holds, reading stops with an exception.
        if (parcelRegistry$$2.a(identity$$2)) {
            if (parcelRegistry$$2.d(identity$$2)) {
                throw new k.a.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState) parcelRegistry$$2.b(identity$$2);
        }
        int key$$3 = parcelRegistry$$2.g();
        com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState requestsWebModelState$$4 = new com.drararo.streamline3admin.features.requests.web.common.RequestsWebModelState();
        // The new instance goes to the registry twice, under the key drawn from g() and under the
        // identity read from the parcel.
        parcelRegistry$$2.f(key$$3, requestsWebModelState$$4);
        parcelRegistry$$2.f(identity$$2, requestsWebModelState$$4);
        return requestsWebModelState$$4;
    }
}
