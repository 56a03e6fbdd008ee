/*
 * Serializes an AccountInfoModel into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection as a registry of instances already handled. writeToParcel and
 * CREATOR.createFromParcel each start a fresh registry and pass it to the static write and read.
 * Those methods hand the same registry to the wrappers of the nested sfa, logo, address line,
 * telephone and social media models, so one registry covers the whole object graph. Each model
 * goes into the parcel as an int identity, followed by its fields only the first time it is seen.
 * read takes values in exactly the order write puts them, and lists carry a count prefix where -1
 * stands for null.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel;
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one AccountInfoModel so it can be passed where Android expects a Parcelable; getParcel
 * returns the model held by the wrapper.
 */
public class AccountInfoModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel>
{


    /**
     * The model given to the constructor or rebuilt by CREATOR; writeToParcel serializes this
     * reference and getParcel hands it back.
     */
    private com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel accountInfoModel ;

    /**
     * Android calls this to rebuild the wrapper from a parcel; every call gets its own empty
     * registry, so identities resolve only within that one parcel.
     */
    public static final Parcelable.Creator<com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel$$Parcelable> CREATOR
            = new Parcelable.Creator<com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel$$Parcelable createFromParcel(
                Parcel parcel) {
            // read consumes the identity and all fields in write order, then the result is wrapped
            // so the caller receives a Parcelable again.
            return new com.drararo.streamline3admin.features.settings.s3account.common
                    .AccountInfoModel$$Parcelable(
                    read(parcel, new IdentityCollection())) ;
        }


        @Override
        public com.drararo.streamline3admin.features.settings.s3account.common
                .AccountInfoModel$$Parcelable[] newArray( int size ) {
            // Android uses this to allocate typed arrays of wrappers; the slots start as null.
            return new com.drararo.streamline3admin.features.settings.s3account.common
                    .AccountInfoModel$$Parcelable[size] ;
        }
    } ;


    public AccountInfoModel$$Parcelable(
            com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel accountInfoModel ) {
        this.accountInfoModel = accountInfoModel ;
    }


    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // A new registry per call means duplicate detection spans only the object graph reachable
        // from this one model.
        write( accountInfoModel, parcel, flags, new IdentityCollection() ) ;
    }


    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no special objects such as file descriptors.
        return 0 ;
    }


    /**
     * Writes the identity, then the scalar fields, nested models and lists in a fixed order. read
     * must consume them in that same order, so adding, removing or reordering a field means
     * changing both methods together.
     */
    public static void write(
            com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel accountInfoModel,
            Parcel parcel,
            int flags,
            IdentityCollection registry ) {
        // An instance already written to this parcel is written as its identity only
        int identity = registry.getKey( accountInfoModel ) ;
        if( identity != -1 ) {
            // Only the int key is written here, so read finds the earlier instance under that key
            // instead of rebuilding a copy.
            parcel.writeInt( identity ) ;
        }
        else {
            // put registers the model and returns its new key, which is written ahead of the
            // fields so the reader can store the rebuilt object under the same number.
            parcel.writeInt( registry.put( accountInfoModel ) ) ;
            String accountName = accountInfoModel.accountName ;
            parcel.writeString( accountName ) ;
            String accountNumber = accountInfoModel.accountNumber ;
            parcel.writeString( accountNumber ) ;
            String s3AccountNumber = accountInfoModel.s3AccountNumber ;
            parcel.writeString( s3AccountNumber ) ;
            // The registration date travels as a raw long of milliseconds, the same form the model
            // keeps it in.
            long dateRegisteredUtcDateTimeMilliseconds = accountInfoModel.dateRegisteredUtcDateTimeMilliseconds ;
            parcel.writeLong( dateRegisteredUtcDateTimeMilliseconds ) ;
            String countryName = accountInfoModel.countryName ;
            parcel.writeString( countryName ) ;
            String supportProvidedBy = accountInfoModel.supportProvidedBy ;
            parcel.writeString( supportProvidedBy ) ;
            int machineCount = accountInfoModel.machineCount ;
            parcel.writeInt( machineCount ) ;
            int mobileCount = accountInfoModel.mobileCount ;
            parcel.writeInt( mobileCount ) ;
            int userCount = accountInfoModel.userCount ;
            parcel.writeInt( userCount ) ;
            com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel
                    sfa = accountInfoModel.sfa ;
            // The nested sfa model is written through its own wrapper with this registry, so it
            // too starts with its identity, and an instance already seen is written as its key
            // alone.
            com
                    .drararo
                    .streamline3admin
                    .features
                    .settings
                    .s3account
                    .common
                    .AccountSfaModel$$Parcelable.write( sfa, parcel, flags, registry ) ;
            com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel
                    logo = accountInfoModel.logo ;
            com
                    .drararo
                    .streamline3admin
                    .features
                    .settings
                    .s3account
                    .common
                    .AccountLogoModel$$Parcelable.write( logo, parcel, flags, registry ) ;
            List<com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel>
                    address = accountInfoModel.address ;
            // A null list is marked by the count -1 so read can tell it apart from an empty list,
            // which is written as 0.
            if( address == null ) {
                parcel.writeInt( -1 ) ;
            }
            else {
                // The size precedes the items; for example, two address lines give the int 2
                // followed by two AddressLineModel entries.
                parcel.writeInt( address.size() ) ;
                for( com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel addressLine : accountInfoModel.address ) {
                    com
                            .drararo
                            .streamline3admin
                            .features
                            .settings
                            .s3account
                            .common
                            .AddressLineModel$$Parcelable.write( addressLine, parcel, flags, registry ) ;
                }
            }
            com
                    .drararo
                    .streamline3admin
                    .features
                    .settings
                    .profile
                    .info
                    .common
                    .TelephoneNumberModel telephone = accountInfoModel.telephone ;
            // The telephone model comes from the profile package, but it uses the same wrapper
            // pattern and shares this registry.
            com
                    .drararo
                    .streamline3admin
                    .features
                    .settings
                    .profile
                    .info
                    .common
                    .TelephoneNumberModel$$Parcelable.write( telephone, parcel, flags, registry ) ;
            List<com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel>
                    socialMedia = accountInfoModel.socialMedia ;
            if( socialMedia == null ) {
                parcel.writeInt( -1 ) ;
            }
            else {
                // The social media list uses the same count prefix as address, with -1 for null.
                parcel.writeInt( socialMedia.size() ) ;
                for( com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfile : accountInfoModel.socialMedia ) {
                    com
                            .drararo
                            .streamline3admin
                            .features
                            .settings
                            .s3account
                            .common
                            .SocialMediaProfileModel$$Parcelable.write( socialMediaProfile, parcel, flags, registry ) ;
                }
            }
            // These two counts are written last, and read takes them last, just before the model
            // is built.
            int registeredNotBilledCount = accountInfoModel.registeredNotBilledCount ;
            parcel.writeInt( registeredNotBilledCount ) ;
            int billedNotRegisteredCount = accountInfoModel.billedNotRegisteredCount ;
            parcel.writeInt( billedNotRegisteredCount ) ;
        }
    }


    /**
     * Rebuilds a model by consuming the identity and then every value in the order write produced
     * them. Each nested read draws from the same registry, so shared instances come back as shared
     * references.
     */
    public static com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel read(
            Parcel parcel,
            IdentityCollection registry ) {
        int identity = parcel.readInt() ;
        // An instance already read from this parcel is reused
        if( registry.containsKey( identity ) ) {
            // A reserved key belongs to a model whose read has started but whose constructor has
            // not yet run. Reaching it again means the graph loops back into an object that cannot
            // exist yet, so reading stops with an exception.
            if( registry.isReserved( identity ) ) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory." ) ;
            }
            return (com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel) registry.get( identity ) ;
        }
        // The slot is reserved before any nested value is read, so a nested reference back to this
        // model shows up as reserved rather than missing.
        int reservedIdentity = registry.reserve() ;
        // Reads must match the write order value for value; a swapped pair would shift every value
        // that follows.
        String accountName = parcel.readString() ;
        String accountNumber = parcel.readString() ;
        String s3AccountNumber = parcel.readString() ;
        long dateRegisteredUtcDateTimeMilliseconds = parcel.readLong() ;
        String countryName = parcel.readString() ;
        String supportProvidedBy = parcel.readString() ;
        int machineCount = parcel.readInt() ;
        int mobileCount = parcel.readInt() ;
        int userCount = parcel.readInt() ;
        com.drararo.streamline3admin.features.settings.s3account.common.AccountSfaModel sfa = com
                .drararo
                .streamline3admin
                .features
                .settings
                .s3account
                .common
                .AccountSfaModel$$Parcelable.read( parcel, registry ) ;
        com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel logo = com
                .drararo
                .streamline3admin
                .features
                .settings
                .s3account
                .common
                .AccountLogoModel$$Parcelable.read( parcel, registry ) ;
        // A negative count yields null and 0 yields an empty list, mirroring the -1 and size
        // written by write.
        int addressCount = parcel.readInt() ;
        List<com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel> address ;
        if( addressCount < 0 ) {
            address = null ;
        }
        else {
            // The list is sized to the known count, so adding the items never resizes it.
            address = new ArrayList<com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel>(
                    addressCount ) ;
            for( int index = 0 ;
                 index < addressCount ; index++ ) {
                com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel addressLine ;
                addressLine = com
                        .drararo
                        .streamline3admin
                        .features
                        .settings
                        .s3account
                        .common
                        .AddressLineModel$$Parcelable.read( parcel, registry ) ;
                address.add( addressLine ) ;
            }
        }
        com
                .drararo
                .streamline3admin
                .features
                .settings
                .profile
                .info
                .common
                .TelephoneNumberModel telephone = com
                .drararo
                .streamline3admin
                .features
                .settings
                .profile
                .info
                .common
                .TelephoneNumberModel$$Parcelable.read( parcel, registry ) ;
        int socialMediaCount = parcel.readInt() ;
        List<com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel> socialMedia ;
        if( socialMediaCount < 0 ) {
            socialMedia = null ;
        }
        else {
            socialMedia = new ArrayList<com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel>(
                    socialMediaCount ) ;
            for( int index = 0 ;
                 index < socialMediaCount ; index++ ) {
                com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfile ;
                socialMediaProfile = com
                        .drararo
                        .streamline3admin
                        .features
                        .settings
                        .s3account
                        .common
                        .SocialMediaProfileModel$$Parcelable.read( parcel, registry ) ;
                socialMedia.add( socialMediaProfile ) ;
            }
        }
        // These last two ints close the model's section of the parcel; anything read after them
        // belongs to the caller.
        int registeredNotBilledCount = parcel.readInt() ;
        int billedNotRegisteredCount = parcel.readInt() ;
        // The model is built only after every value has been read, through the all-fields
        // constructor that takes the rebuilt lists and nested models as they are.
        com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel accountInfoModel =
                new com.drararo.streamline3admin.features.settings.s3account.common
                        .AccountInfoModel( accountName, accountNumber, s3AccountNumber,
                        dateRegisteredUtcDateTimeMilliseconds, countryName,
                        supportProvidedBy, machineCount, mobileCount,
                        userCount, sfa, logo, address, telephone,
                        socialMedia, registeredNotBilledCount,
                        billedNotRegisteredCount ) ;
        // Filling the reserved slot clears its reserved state, so later lookups return this
        // instance instead of raising the loop error.
        registry.put( reservedIdentity, accountInfoModel ) ;
        // Storing the model under the identity from the parcel lets a later occurrence, written as
        // that bare key, resolve to this same object.
        registry.put( identity, accountInfoModel ) ;
        return accountInfoModel ;
    }


    @Override
    public com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel getParcel() {
        // Returns the model held by the wrapper, whether it came from the constructor or from
        // CREATOR.
        return accountInfoModel ;
    }

}
