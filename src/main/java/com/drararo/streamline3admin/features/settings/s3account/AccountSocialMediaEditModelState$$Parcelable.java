/*
 * Moves an AccountSocialMediaEditModelState across an Android Parcel for the Parceler library. The
 * wrapper holds one state, writeToParcel and CREATOR each start a fresh IdentityCollection, and
 * the static write and read do the work. write records each object once under an identity number
 * and afterwards writes only that number. read follows the same order and returns an already-built
 * instance when a number repeats. Profiles are handed to SocialMediaProfileModel$$Parcelable with
 * the shared identity map, so a profile reached twice comes back as one object.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountSocialMediaEditModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState> {
    private com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState accountState$$0;

    public static final Parcelable.Creator<AccountSocialMediaEditModelState$$Parcelable> CREATOR = new Parcelable.Creator<AccountSocialMediaEditModelState$$Parcelable>() {
        @Override
        public AccountSocialMediaEditModelState$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new AccountSocialMediaEditModelState$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }
        @Override
        public AccountSocialMediaEditModelState$$Parcelable[] newArray(int size) {
            return new AccountSocialMediaEditModelState$$Parcelable[size];
        }
    };

    public AccountSocialMediaEditModelState$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState accountState) {
        this.accountState$$0 = accountState;
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags$$1) {
        write(accountState$$0, parcel$$1, flags$$1, new IdentityCollection());
    }

    /**
     * Layout written: the identity int, then, only the first time an object is seen, the list size
     * (-1 for null) followed by each profile. Example: a new state with two profiles writes its
     * identity, then 2, then two profile records. Writing the same state again with the same map
     * writes only its identity.
     */
    public static void write(com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState socialMediaEditModelState, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(socialMediaEditModelState);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(socialMediaEditModelState));
            if (socialMediaEditModelState.socialMedia == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(socialMediaEditModelState.socialMedia.size());
                for (com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfileModel : socialMediaEditModelState.socialMedia) {
                    com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel$$Parcelable.write(socialMediaProfileModel, parcel$$1, flags$$1, identityMap$$1);
                }
            }
        }
    }

    @Override
    public com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState getParcel() {
        return accountState$$0;
    }

    /**
     * Reads in the order write produced. A known identity returns the cached instance. If that
     * slot is still reserved, the object is still being built, and reading stops with an
     * exception.
     */
    public static com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState read(Parcel parcel$$3, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$3.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState) identityMap$$3.get(identity$$3);
        }
        // A slot is reserved before the list is read, so nested reads see this object as in
        // progress. After construction the object is stored under both the reserved slot and the
        // identity read from the parcel.
        int i = identityMap$$3.reserve();
        int size$$5 = parcel$$3.readInt();
        ArrayList<com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel> arrayList$$1;
        // A negative size is the null marker from write, so a null list comes back as null rather
        // than empty.
        if (size$$5 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new ArrayList<com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel>(size$$5);
            for (int i$$5 = 0; i$$5 < size$$5; i$$5++) {
                com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfileModel = com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel$$Parcelable.read(parcel$$3, identityMap$$3);
                arrayList$$1.add(socialMediaProfileModel);
            }
        }
        com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState accountSocialMediaEditModelState = new com.drararo.streamline3admin.features.settings.s3account.AccountSocialMediaEditModelState(arrayList$$1);
        identityMap$$3.put(i, accountSocialMediaEditModelState);
        identityMap$$3.put(identity$$3, accountSocialMediaEditModelState);
        return accountSocialMediaEditModelState;
    }
}
