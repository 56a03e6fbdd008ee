/*
 * Writes a ConfirmationDialogModelState into an Android Parcel and rebuilds it, through the
 * Parceler wrapper that Parcels.wrap and Parcels.unwrap use. write and read must keep the same
 * field order: an identity key, the four text fields, the negative text and flag, the positive
 * text and flag, then displayed. An IdentityCollection maps keys to instances, so a state met
 * twice in one parcel is written once and read back as the same object.
 */
package com.drararo.streamline3admin.common.dialogs;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;


public class ConfirmationDialogModelState$$Parcelable implements Parcelable, ParcelWrapper<ConfirmationDialogModelState> {
    public static final Parcelable.Creator<ConfirmationDialogModelState$$Parcelable> CREATOR = new Parcelable.Creator<ConfirmationDialogModelState$$Parcelable>() {
        @Override
        public ConfirmationDialogModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new ConfirmationDialogModelState$$Parcelable(ConfirmationDialogModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ConfirmationDialogModelState$$Parcelable[] newArray(int size) {
            return new ConfirmationDialogModelState$$Parcelable[size];
        }
    };
    private ConfirmationDialogModelState modelState;

    public ConfirmationDialogModelState$$Parcelable(ConfirmationDialogModelState modelState) {
        this.modelState = modelState;
    }

    public static ConfirmationDialogModelState read(Parcel parcel, IdentityCollection identities) {
        int identity = parcel.readInt();
        // A key seen before returns the instance already built. A key that is only reserved means
        // this state is still being read further up, so reading stops with an error instead of
        // recursing.
        if (identities.containsKey(identity)) {
            if (identities.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ConfirmationDialogModelState) identities.get(identity);
        }
        int reservation = identities.reserve();
        String title = parcel.readString();
        String bodySimple = parcel.readString();
        String bodyTemplate = parcel.readString();
        String bodyParameter = parcel.readString();
        String negativeButtonText = parcel.readString();
        // Booleans travel as ints; only 1 reads as true, and any other value reads as false.
        boolean negativeButtonSelected = parcel.readInt() == 1;
        String positiveButtonText = parcel.readString();
        boolean positiveButtonSelected = parcel.readInt() == 1;
        boolean displayed = parcel.readInt() == 1;
        ConfirmationDialogModelState state = new ConfirmationDialogModelState(title, bodySimple, bodyTemplate,
                bodyParameter, negativeButtonText, negativeButtonSelected, positiveButtonText, positiveButtonSelected,
                displayed);
        // Registered under both the reservation and the written key, so later references to either
        // resolve to this same object.
        identities.put(reservation, state);
        identities.put(identity, state);
        return state;
    }

    public static void write(ConfirmationDialogModelState state, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(state);
        // -1 means this state has not yet been written with this collection; otherwise only its
        // key is written, matching the early return in read.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identities.put(state));
            parcel.writeString(state.title);
            parcel.writeString(state.bodySimple);
            parcel.writeString(state.bodyTemplate);
            parcel.writeString(state.bodyParameter);
            parcel.writeString(state.negativeButtonText);
            parcel.writeInt(state.negativeButtonSelected ? 1 : 0);
            parcel.writeString(state.positiveButtonText);
            parcel.writeInt(state.positiveButtonSelected ? 1 : 0);
            parcel.writeInt(state.displayed ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ConfirmationDialogModelState getParcel() {
        return this.modelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection is used for each call, so a lone state is written in full.
        write(this.modelState, parcel, flags, new IdentityCollection());
    }
}
