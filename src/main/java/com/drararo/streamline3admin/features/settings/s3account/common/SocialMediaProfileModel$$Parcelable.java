/*
 * Round-trips a SocialMediaProfileModel through a Parcel as a key and three strings. The static
 * write gives each new instance a key in the IdentityCollection and writes label, website and
 * value after it. The static read either returns the instance already built for a key, or reads
 * the three strings in that same order and constructs a new model from them. writeToParcel and
 * CREATOR.createFromParcel each supply a fresh collection.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel layout: one leading int, then label, website, value. read() must follow the same order and types.
 */
public class SocialMediaProfileModel$$Parcelable
    implements Parcelable, ParcelWrapper<SocialMediaProfileModel>
{

    private SocialMediaProfileModel model ;

    public static final Parcelable.Creator<SocialMediaProfileModel$$Parcelable> CREATOR
            = new Parcelable.Creator<SocialMediaProfileModel$$Parcelable>() {
        @Override
        public SocialMediaProfileModel$$Parcelable createFromParcel( Parcel parcel ) {
            return new SocialMediaProfileModel$$Parcelable( read( parcel, new IdentityCollection() ) ) ;
        }


        @Override
        public SocialMediaProfileModel$$Parcelable[] newArray( int size ) {
            return new SocialMediaProfileModel$$Parcelable[size] ;
        }
    } ;


    public SocialMediaProfileModel$$Parcelable( SocialMediaProfileModel model ) {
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


    public static void write( SocialMediaProfileModel model, Parcel parcel, int flags, IdentityCollection registry ) {
        // An instance already written to this parcel is written as its identity only
        int identity = registry.getKey( model ) ;
        if( identity != -1 ) {
            parcel.writeInt( identity ) ;
        }
        else {
            // The key from put must come first, because read takes the first int as the identity
            // before any string.
            parcel.writeInt( registry.put( model ) ) ;
            parcel.writeString( model.label ) ;
            parcel.writeString( model.website ) ;
            parcel.writeString( model.value ) ;
        }
    }


    public static SocialMediaProfileModel read( Parcel parcel, IdentityCollection registry ) {
        int identity = parcel.readInt() ;
        // An instance already read from this parcel is reused
        if( registry.containsKey( identity ) ) {
            // A key that is present but still reserved belongs to an instance whose construction
            // has not finished, so the read stops with an exception.
            if( registry.isReserved( identity ) ) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." ) ;
            }
            return (SocialMediaProfileModel) registry.get( identity ) ;
        }
        int reservedIdentity = registry.reserve() ;
        String label = parcel.readString() ;
        String website = parcel.readString() ;
        String value = parcel.readString() ;
        // All three values are strings, so swapping two reads would not fail; it would silently
        // put the website into label or value.
        SocialMediaProfileModel model = new SocialMediaProfileModel( label, website, value ) ;
        registry.put( reservedIdentity, model ) ;
        // The model is stored twice, under the reserved key and under the read identity, so both
        // lookups give this object.
        registry.put( identity, model ) ;
        return model ;
    }


    @Override
    public SocialMediaProfileModel getParcel() {
        return model ;
    }

}
