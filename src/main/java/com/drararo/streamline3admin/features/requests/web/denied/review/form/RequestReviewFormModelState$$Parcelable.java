/*
 * Lets RequestReviewFormModelState travel inside an Android Parcel by writing and reading its two
 * fields by hand. write and read share an IdentityCollection, so an instance seen before in the
 * same parcel is stored as an integer identity alone and comes back as the same object. The field
 * order, reason string then row model, must be identical in write and read, since a parcel is read
 * strictly in sequence.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestReviewFormModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState> {
    private com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState requestReviewFormModelState;

    public RequestReviewFormModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState state) {
        requestReviewFormModelState = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A fresh registry per top-level write means identities are only shared within this one
        // parcel.
        write(requestReviewFormModelState, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState state, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection parcelRegistry) {
        // getKey gives -1 for an instance not yet registered in this parcel.
        int identity = parcelRegistry.getKey(state);
        // An instance already written is referenced by its identity only
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new identity, which is written ahead of
            // the fields so read can register the rebuilt object under the same number.
            parcel.writeInt(parcelRegistry.put(state));
            parcel.writeString(state.reasonForReview);
            // The row model goes through its own wrapper with the same registry, so a row shared
            // by several objects is also stored only once.
            com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel$$Parcelable.write(state.rowItem, parcel, flags, parcelRegistry);
        }
    }

    public static com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState read(android.os.Parcel parcel, org.parceler.IdentityCollection parcelRegistry) {
        int identity = parcel.readInt();
        // A known identity means the object was rebuilt earlier in this parcel and no fields
        // follow it, so the stored object is returned.
        if (parcelRegistry.containsKey(identity)) {
            // A reserved identity belongs to an object still being built, meaning the graph refers
            // back to itself before construction finished.
            if (parcelRegistry.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState) parcelRegistry.get(identity);
        }
        // Reserving a slot before reading the fields marks this instance as under construction for
        // the check above.
        int reservedIdentity = parcelRegistry.reserve();
        java.lang.String reasonForReview = parcel.readString();
        com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel rowItem = com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel$$Parcelable.read(parcel, parcelRegistry);
        com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState state = new com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState(reasonForReview, rowItem);
        parcelRegistry.put(reservedIdentity, state);
        parcelRegistry.put(identity, state);
        return state;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState getParcel() {
        return requestReviewFormModelState;
    }

    public static final Parcelable.Creator<RequestReviewFormModelState$$Parcelable> CREATOR
        = new Parcelable.Creator<RequestReviewFormModelState$$Parcelable>() {
        @Override
        public RequestReviewFormModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new RequestReviewFormModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormModelState$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public RequestReviewFormModelState$$Parcelable[] newArray(int size) {
            return new RequestReviewFormModelState$$Parcelable[size];
        }
    };
}
