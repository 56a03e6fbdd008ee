/*
 * Writes an ApiCallOrigin into a Parcel and rebuilds it, keeping Parceler's identity map so an
 * instance already seen in the same pass is written as its key alone. For a new instance, write
 * stores the key, then the section, tab and sub codes as strings, and hands the association to
 * AssociationParceler; read takes them back in the same order and calls the four-argument
 * constructor. Each CREATOR read and each writeToParcel call starts a new identity map.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiCallOrigin$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ApiCallOrigin> {
    public static final Creator<ApiCallOrigin$$Parcelable> CREATOR = new Creator<ApiCallOrigin$$Parcelable>() {
        @Override
        public ApiCallOrigin$$Parcelable createFromParcel(Parcel source) {
            return new ApiCallOrigin$$Parcelable(ApiCallOrigin$$Parcelable.read(source, new org.parceler.IdentityCollection()));
        }

        @Override
        public ApiCallOrigin$$Parcelable[] newArray(int size) {
            return new ApiCallOrigin$$Parcelable[size];
        }
    };
    private ApiCallOrigin apiCallOrigin;

    public ApiCallOrigin$$Parcelable(ApiCallOrigin apiCallOrigin) {
        this.apiCallOrigin = apiCallOrigin;
    }

    public static ApiCallOrigin read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the instance already built. If its slot is only reserved, that
        // object is still under construction, so reading stops with an exception instead of
        // looping.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ApiCallOrigin) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ApiCallOrigin apiCallOrigin;
        // The strings are read in the order write stored them: section, tab, sub. Swapping any two
        // would silently exchange their values.
        java.lang.String sectionCode = parcel.readString();
        java.lang.String tabCode = parcel.readString();
        java.lang.String subCode = parcel.readString();
        Association association;
        // AssociationParceler handles the association. Its fromParcel must consume exactly what
        // writeDevice produced, or every later read goes out of step.
        association = new AssociationParceler().fromParcel(parcel);
        apiCallOrigin = new ApiCallOrigin(sectionCode, tabCode, subCode, association);
        identityMap.put(reservation, apiCallOrigin);
        identityMap.put(identity, apiCallOrigin);
        return apiCallOrigin;
    }

    public static void write(ApiCallOrigin apiCallOrigin, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(apiCallOrigin);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A fresh key from put is written before the fields, so the reader can register the
            // object before reading them.
            parcel.writeInt(identityMap.put(apiCallOrigin));
            parcel.writeString(apiCallOrigin.sectionCode);
            parcel.writeString(apiCallOrigin.tabCode);
            parcel.writeString(apiCallOrigin.subCode);
            new AssociationParceler().writeDevice(apiCallOrigin.association, parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ApiCallOrigin getParcel() {
        return apiCallOrigin;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(apiCallOrigin, parcel, flags, new org.parceler.IdentityCollection());
    }

}
