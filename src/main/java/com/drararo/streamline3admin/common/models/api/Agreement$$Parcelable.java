/*
 * Flattens an Agreement into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an instance already written in the same pass is stored only as its integer
 * key. For a new instance, write emits the key, then the id and four strings; read consumes them
 * in that exact order and calls Agreement's five-argument constructor. The CREATOR and
 * writeToParcel each start a fresh IdentityCollection, so sharing is tracked only within a single
 * read or write.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Agreement$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.common.models.api.Agreement> {
    public static final Creator<Agreement$$Parcelable> CREATOR = new Creator<Agreement$$Parcelable>() {
        @Override
        public Agreement$$Parcelable createFromParcel(Parcel source) {
            return new Agreement$$Parcelable(Agreement$$Parcelable.read(source, new org.parceler.IdentityCollection()));
        }

        @Override
        public Agreement$$Parcelable[] newArray(int size) {
            return new Agreement$$Parcelable[size];
        }
    };
    private com.drararo.streamline3admin.common.models.api.Agreement agreement;

    public Agreement$$Parcelable(com.drararo.streamline3admin.common.models.api.Agreement agreement) {
        this.agreement = agreement;
    }

    public static com.drararo.streamline3admin.common.models.api.Agreement read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map is a back-reference; a key that is still only reserved means
        // that instance is mid-build, which the constructor-based rebuild cannot resolve.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.common.models.api.Agreement) identityMap.get(identity);
        }
        // Reserving a slot before any field is read marks this instance as in progress, so a loop
        // back to it is caught by the check above.
        int reservation = identityMap.reserve();
        com.drararo.streamline3admin.common.models.api.Agreement agreement;
        java.lang.Integer id;
        // A marker int precedes the id: negative means null, otherwise the value follows. For
        // example, id 7 is stored as 1 then 7, and a null id as -1 alone.
        if (parcel.readInt() < 0) {
            id = null;
        } else {
            id = parcel.readInt();
        }
        java.lang.String title = parcel.readString();
        java.lang.String content = parcel.readString();
        java.lang.String acceptButtonText = parcel.readString();
        java.lang.String declineButtonText = parcel.readString();
        agreement = new com.drararo.streamline3admin.common.models.api.Agreement(id, title, content, acceptButtonText, declineButtonText);
        // Both keys now map to the built object, so a later occurrence of the parcel key returns
        // this same instance instead of reading fields again.
        identityMap.put(reservation, agreement);
        identityMap.put(identity, agreement);
        return agreement;
    }

    public static void write(com.drararo.streamline3admin.common.models.api.Agreement agreement, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // A result of -1 means this instance has not yet been written in this pass.
        int identity = identityMap.getKey(agreement);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(agreement));
            if (agreement.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(agreement.id);
            }
            parcel.writeString(agreement.title);
            parcel.writeString(agreement.content);
            parcel.writeString(agreement.acceptButtonText);
            parcel.writeString(agreement.declineButtonText);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.common.models.api.Agreement getParcel() {
        return agreement;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(agreement, parcel, flags, new org.parceler.IdentityCollection());
    }
}
