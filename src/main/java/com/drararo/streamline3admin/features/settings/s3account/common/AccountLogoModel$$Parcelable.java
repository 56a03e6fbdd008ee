/*
 * Writes an AccountLogoModel into a Parcel and rebuilds it, tracking instances in an
 * IdentityCollection so a model reached twice is written once and restored as one object.
 * writeToParcel and the CREATOR start that collection empty, while the static write and read take
 * one from the caller. read gets both strings first and then calls the two-argument constructor,
 * so the object only comes into being once its values are known.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel layout: one leading int, then data, filename. read() must follow the same order and types.
 */
public class AccountLogoModel$$Parcelable
    implements Parcelable, ParcelWrapper<AccountLogoModel>
{

    private AccountLogoModel model ;

    public static final Parcelable.Creator<AccountLogoModel$$Parcelable> CREATOR
            = new Parcelable.Creator<AccountLogoModel$$Parcelable>() {
        @Override
        public AccountLogoModel$$Parcelable createFromParcel( Parcel parcel ) {
            // The rebuilt model is wrapped again, so the caller gets a wrapper whose getParcel
            // returns the restored object.
            return new AccountLogoModel$$Parcelable( read( parcel, new IdentityCollection() ) ) ;
        }


        @Override
        public AccountLogoModel$$Parcelable[] newArray( int size ) {
            return new AccountLogoModel$$Parcelable[size] ;
        }
    } ;


    public AccountLogoModel$$Parcelable( AccountLogoModel model ) {
        this.model = model ;
    }


    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        write( model, parcel, flags, new IdentityCollection() ) ;
    }


    @Override
    public int describeContents() {
        return 0 ;
    }


    public static void write( AccountLogoModel model, Parcel parcel, int flags, IdentityCollection registry ) {
        // An instance already written to this parcel is written as its identity only
        int identity = registry.getKey( model ) ;
        if( identity != -1 ) {
            parcel.writeInt( identity ) ;
        }
        else {
            // put both stores the model and yields the key that is written ahead of data and
            // filename.
            parcel.writeInt( registry.put( model ) ) ;
            parcel.writeString( model.data ) ;
            parcel.writeString( model.filename ) ;
        }
    }


    public static AccountLogoModel read( Parcel parcel, IdentityCollection registry ) {
        int identity = parcel.readInt() ;
        // An instance already read from this parcel is reused
        if( registry.containsKey( identity ) ) {
            if( registry.isReserved( identity ) ) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." ) ;
            }
            return (AccountLogoModel) registry.get( identity ) ;
        }
        int reservedIdentity = registry.reserve() ;
        String data = parcel.readString() ;
        String filename = parcel.readString() ;
        // Null strings from the parcel go straight to the constructor, which stores them as they
        // are; the null-to-empty rule of the FileUpload constructor does not run here.
        AccountLogoModel model = new AccountLogoModel( data, filename ) ;
        // The model is registered after construction, under the reserved key and then under the
        // parcel's identity, since there is no earlier object to store.
        registry.put( reservedIdentity, model ) ;
        registry.put( identity, model ) ;
        return model ;
    }


    @Override
    public AccountLogoModel getParcel() {
        return model ;
    }

}
