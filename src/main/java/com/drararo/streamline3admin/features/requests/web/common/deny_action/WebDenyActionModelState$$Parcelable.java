/*
 * Lets a WebDenyActionModelState travel through an Android Parcel. write emits an identity int
 * and, only the first time it sees an instance, that instance's fields in a fixed order: the web
 * row model, preventFurtherRequests as 1 or 0, then the call origin. read consumes them in the
 * same order, so the two must change together. An IdentityCollection shared across the nested
 * writes and reads maps each instance to one key, so a repeated reference is written as a bare key
 * and restored as the same object.
 */
package com.drararo.streamline3admin.features.requests.web.common.deny_action;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebDenyActionModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState> {
    private com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState wrapped;

    public static final Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState$$Parcelable> CREATOR = new Creator<WebDenyActionModelState$$Parcelable>() {

        @Override
        public com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a fresh registry, so identity sharing only spans one parcel.
            return new WebDenyActionModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState$$Parcelable[] newArray(int size) {
            return new WebDenyActionModelState$$Parcelable[size];
        }
    };

    public WebDenyActionModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int describeContents() {
        // 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState$$Parcelable.write(wrapped, parcel, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState modelstate, Parcel parcel, int flags, IdentityCollection registry) {
        int identity = registry.getKey(modelstate);
        // An instance already registered during this write is written as its key alone, which read
        // resolves to the existing object.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key is written before the fields so read can register it ahead of nested
            // objects.
            parcel.writeInt(registry.put(modelstate));
            com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel$$Parcelable.write(modelstate.webCommon, parcel, flags, registry);
            parcel.writeInt(modelstate.preventFurtherRequests ? 1 : 0);
            com.drararo.streamline3admin.common.models.api.ApiCallOrigin$$Parcelable.write(modelstate.apiCallOrigin, parcel, flags, registry);
        }
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState getParcel() {
        return wrapped;
    }

    public static com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState read(Parcel parcel, IdentityCollection registry) {
        int id = parcel.readInt();
        int key = id;
        if (registry.containsKey(key)) {
            // A reserved key means the object is still being built, so a nested reference back to
            // it cannot be resolved.
            if (registry.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState) registry.get(key);
        }
        com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState modelstate;
        // Reserving a slot before reading the nested models marks this instance as in progress for
        // the check above.
        int reservedId = registry.reserve();
        com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel webCommonRowModel;
        webCommonRowModel = com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel$$Parcelable.read(parcel, registry);
        boolean preventFurtherRequests;
        // Any value other than 1 reads as false.
        preventFurtherRequests = parcel.readInt() == 1;
        com.drararo.streamline3admin.common.models.api.ApiCallOrigin apiCallOrigin;
        apiCallOrigin = com.drararo.streamline3admin.common.models.api.ApiCallOrigin$$Parcelable.read(parcel, registry);
        // Built through the three-argument constructor, which must therefore keep this parameter
        // order.
        modelstate = new com.drararo.streamline3admin.features.requests.web.common.deny_action.WebDenyActionModelState(webCommonRowModel, preventFurtherRequests, apiCallOrigin);
        registry.put(reservedId, modelstate);
        // Registered under both the reserved slot and the written key, so later references through
        // either one resolve to this instance.
        registry.put(key, modelstate);
        return modelstate;

    }
}
