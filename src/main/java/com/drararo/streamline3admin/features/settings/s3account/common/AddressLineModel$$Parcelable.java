/*
 * Saves an AddressLineModel to a Parcel and restores it, keeping one key per instance in an
 * IdentityCollection so a line shared by several parents is stored once. writeToParcel and the
 * CREATOR start with an empty collection, while the static write and read can join a caller's.
 * read collects label, value and required first, then builds the model through its three-argument
 * constructor.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel layout: one leading int, then label, value, required. read() must follow the same order and types.
 */
public class AddressLineModel$$Parcelable
    implements Parcelable, ParcelWrapper<AddressLineModel>
{

    private AddressLineModel model ;

    public static final Parcelable.Creator<AddressLineModel$$Parcelable> CREATOR
            = new Parcelable.Creator<AddressLineModel$$Parcelable>() {
        @Override
        public AddressLineModel$$Parcelable createFromParcel( Parcel parcel ) {
            return new AddressLineModel$$Parcelable( read( parcel, new IdentityCollection() ) ) ;
        }


        @Override
        public AddressLineModel$$Parcelable[] newArray( int size ) {
            return new AddressLineModel$$Parcelable[size] ;
        }
    } ;


    public AddressLineModel$$Parcelable( AddressLineModel model ) {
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


    public static void write( AddressLineModel model, Parcel parcel, int flags, IdentityCollection registry ) {
        // An instance already written to this parcel is written as its identity only
        int identity = registry.getKey( model ) ;
        if( identity != -1 ) {
            parcel.writeInt( identity ) ;
        }
        else {
            parcel.writeInt( registry.put( model ) ) ;
            parcel.writeString( model.label ) ;
            parcel.writeString( model.value ) ;
            // required travels as an int: true becomes 1 and false becomes 0, and read turns it
            // back with == 1.
            parcel.writeInt( model.required ? 1 : 0 ) ;
        }
    }


    public static AddressLineModel read( Parcel parcel, IdentityCollection registry ) {
        int identity = parcel.readInt() ;
        // An instance already read from this parcel is reused
        if( registry.containsKey( identity ) ) {
            if( registry.isReserved( identity ) ) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." ) ;
            }
            // The cached instance is returned, so an edit to its value through one reference shows
            // through all of them.
            return (AddressLineModel) registry.get( identity ) ;
        }
        int reservedIdentity = registry.reserve() ;
        String label = parcel.readString() ;
        String value = parcel.readString() ;
        // Only exactly 1 yields true; 0 or any other int read here gives false.
        boolean required = parcel.readInt() == 1 ;
        AddressLineModel model = new AddressLineModel( label, value, required ) ;
        // The line is registered only after construction, under the reserved key and then the
        // identity from the parcel, so later references to that identity resolve to it.
        registry.put( reservedIdentity, model ) ;
        registry.put( identity, model ) ;
        return model ;
    }


    @Override
    public AddressLineModel getParcel() {
        return model ;
    }

}
