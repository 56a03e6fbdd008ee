/*
 * Serializes an AccountSfaModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to write an instance already seen as a bare int key. The static write and
 * read also serve AccountInfoModel's wrapper, which passes its own registry so that identities are
 * shared across the whole account graph. The model is written as its identity followed by four
 * strings and a long of milliseconds, and read takes them back in the same order before calling
 * the five-argument constructor.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one AccountSfaModel so it can travel as a Parcelable on its own, outside an
 * AccountInfoModel.
 */
public class AccountSfaModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel>
{


    private com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel ;

    /**
     * Each call starts an empty registry, so keys found in this parcel never collide with those of
     * any other parcel.
     */
    public static final Parcelable.Creator<com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel$$Parcelable> CREATOR
            = new Parcelable.Creator<com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel$$Parcelable createFromParcel(
                Parcel parcel) {
            return new com.drararo.streamline3admin.features.settings.s3account.common
                    .AccountSfaModel$$Parcelable(
                    read(parcel, new IdentityCollection())) ;
        }


        @Override
        public com.drararo.streamline3admin.features.settings.s3account.common
                .AccountSfaModel$$Parcelable[] newArray( int size ) {
            return new com.drararo.streamline3admin.features.settings.s3account.common
                    .AccountSfaModel$$Parcelable[size] ;
        }
    } ;


    public AccountSfaModel$$Parcelable(
            com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel ) {
        this.accountSfaModel = accountSfaModel ;
    }


    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // A fresh registry here means only references inside this one sfa model are matched to
        // each other.
        write( accountSfaModel, parcel, flags, new IdentityCollection() ) ;
    }


    @Override
    public int describeContents() {
        return 0 ;
    }


    /**
     * The write order, accountName, administrator, accountType, enterpriseId and then the date, is
     * the contract that read depends on.
     */
    public static void write(
            com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel,
            Parcel parcel,
            int flags,
            IdentityCollection registry ) {
        // An instance already written to this parcel is written as its identity only
        int identity = registry.getKey( accountSfaModel ) ;
        if( identity != -1 ) {
            parcel.writeInt( identity ) ;
        }
        else {
            // The newly assigned key goes ahead of the fields so the reader can register the
            // rebuilt object under the same number.
            parcel.writeInt( registry.put( accountSfaModel ) ) ;
            String accountName = accountSfaModel.accountName ;
            parcel.writeString( accountName ) ;
            String administrator = accountSfaModel.administrator ;
            parcel.writeString( administrator ) ;
            String accountType = accountSfaModel.accountType ;
            parcel.writeString( accountType ) ;
            String enterpriseId = accountSfaModel.enterpriseId ;
            parcel.writeString( enterpriseId ) ;
            // The date is written as raw UTC milliseconds and read back with readLong.
            long dateRegisteredUtcDateTimeMilliseconds = accountSfaModel.dateRegisteredUtcDateTimeMilliseconds ;
            parcel.writeLong( dateRegisteredUtcDateTimeMilliseconds ) ;
        }
    }


    /**
     * Returns the instance already stored when the key has been seen, and otherwise reads the five
     * values and builds a new model.
     */
    public static com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel read(
            Parcel parcel,
            IdentityCollection registry ) {
        int identity = parcel.readInt() ;
        // An instance already read from this parcel is reused
        if( registry.containsKey( identity ) ) {
            // A key that is still reserved points at a model whose construction has not finished,
            // so the parcel describes a loop that cannot be rebuilt.
            if( registry.isReserved( identity ) ) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." ) ;
            }
            return (com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel) registry.get( identity ) ;
        }
        // The slot is reserved before the fields are read, matching the pattern of the wrappers
        // that hold nested models.
        int reservedIdentity = registry.reserve() ;
        // Values are read in the order write stored them; reading them in any other order would
        // assign strings to the wrong fields.
        String accountName = parcel.readString() ;
        String administrator = parcel.readString() ;
        String accountType = parcel.readString() ;
        String enterpriseId = parcel.readString() ;
        long dateRegisteredUtcDateTimeMilliseconds = parcel.readLong() ;
        com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel accountSfaModel =
                new com.drararo.streamline3admin.features.settings.s3account.common
                        .AccountSfaModel( accountName, administrator, accountType, enterpriseId,
                        dateRegisteredUtcDateTimeMilliseconds ) ;
        // The finished model replaces the reservation and is also stored under its parcel
        // identity, so a later bare key resolves to this object.
        registry.put( reservedIdentity, accountSfaModel ) ;
        registry.put( identity, accountSfaModel ) ;
        return accountSfaModel ;
    }


    @Override
    public com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel getParcel() {
        return accountSfaModel ;
    }

}
