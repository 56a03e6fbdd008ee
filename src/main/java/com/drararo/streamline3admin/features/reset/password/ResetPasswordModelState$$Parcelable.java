/*
 * Lets a ResetPasswordModelState travel in an Android Parcel. writeToParcel and CREATOR wrap the
 * static write and read, each with a new IdentityCollection. Those two share one layout: an
 * identity int, then username, emailAddress, errorTitle and errorMessage as strings. A state
 * already in the collection is written as its identity alone, and read returns the instance it
 * stored for that identity.
 */
package com.drararo.streamline3admin.features.reset.password;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResetPasswordModelState$$Parcelable implements Parcelable, ParcelWrapper<ResetPasswordModelState> {
    public static final Parcelable.Creator<ResetPasswordModelState$$Parcelable> CREATOR = new Parcelable.Creator<ResetPasswordModelState$$Parcelable>() {
        @Override
        public ResetPasswordModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new ResetPasswordModelState$$Parcelable(ResetPasswordModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ResetPasswordModelState$$Parcelable[] newArray(int size) {
            return new ResetPasswordModelState$$Parcelable[size];
        }
    };

    /**
     * Held as given; getParcel hands back the same reference.
     */
    private ResetPasswordModelState modelState;

    public ResetPasswordModelState$$Parcelable(ResetPasswordModelState modelState) {
        this.modelState = modelState;
    }

    /**
     * Reads the identity int, then the four strings in the order write() puts them.
     */
    public static ResetPasswordModelState read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // A reserved identity means that state is still being filled, so it cannot be
            // returned.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ResetPasswordModelState) identityMap.get(readInt);
        }
        // The empty state is registered under a reservation before its strings are read.
        int reservedKey = identityMap.reserve();
        // All four fields start empty. Each is then replaced by the parcel value, which may be
        // null if null was written.
        ResetPasswordModelState resetPasswordModelState = new ResetPasswordModelState();
        identityMap.put(reservedKey, resetPasswordModelState);
        resetPasswordModelState.username = parcel.readString();
        resetPasswordModelState.emailAddress = parcel.readString();
        resetPasswordModelState.errorTitle = parcel.readString();
        resetPasswordModelState.errorMessage = parcel.readString();
        // Replaces the reservation with the parcel's own identity, so later references to that id
        // resolve to this state.
        identityMap.put(readInt, resetPasswordModelState);
        return resetPasswordModelState;
    }

    public static void write(ResetPasswordModelState resetPasswordModelState, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(resetPasswordModelState);
        // Any key other than -1 means this state was already written in this collection.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(resetPasswordModelState));
            parcel.writeString(resetPasswordModelState.username);
            parcel.writeString(resetPasswordModelState.emailAddress);
            parcel.writeString(resetPasswordModelState.errorTitle);
            parcel.writeString(resetPasswordModelState.errorMessage);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResetPasswordModelState getParcel() {
        return this.modelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.modelState, parcel, flags, new IdentityCollection());
    }
}
