/*
 * Holds account details for the settings screen: names, numbers, a registration time, device and
 * user counts, and nested sfa, logo, address, telephone and social media models. The no-argument
 * constructor fills every field with an empty value or a new empty model. A second constructor
 * copies an API AccountDetails and turns its second-based date into milliseconds, and the
 * all-fields constructor is used by the parcel reader. The registration time is stored as UTC
 * milliseconds, and the UTC and local DateTime accessors convert to and from that single value.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.AccountDetails;
import com.drararo.streamline3admin.common.models.api.FormField;
import com.drararo.streamline3admin.common.models.api.WebsiteLink;
import com.drararo.streamline3admin.common.utilities.DateTimeHelper;
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class AccountInfoModel {
    /**
     * Fields are protected rather than private because the parcel wrapper in this package reads
     * them directly.
     */
    protected String accountName ;
    protected String accountNumber ;
    protected String s3AccountNumber ;
    /**
     * Milliseconds since the epoch in UTC; 0 stands for an absent date and shows as
     * 1970-01-01T00:00Z.
     */
    protected long dateRegisteredUtcDateTimeMilliseconds ;
    protected String countryName ;
    protected String supportProvidedBy ;
    protected int machineCount ;
    protected int mobileCount ;
    protected int userCount ;
    protected AccountSfaModel sfa ;
    protected AccountLogoModel logo ;
    /**
     * One entry per address form field, kept in the order the API returned them.
     */
    protected List<AddressLineModel> address ;
    protected TelephoneNumberModel telephone ;
    protected List<SocialMediaProfileModel> socialMedia ;
    protected int registeredNotBilledCount ;
    protected int billedNotRegisteredCount ;


    // Constructor(s)
    public AccountInfoModel() {
        // Each field gets an empty value or a new empty model, so the getters of a freshly made
        // model return empty strings, zeros and empty lists.
        this.accountName = "" ;
        this.accountNumber = "" ;
        this.s3AccountNumber = "" ;
        this.dateRegisteredUtcDateTimeMilliseconds = 0L ;
        this.countryName = "" ;
        this.supportProvidedBy = "" ;
        this.machineCount = 0 ;
        this.mobileCount = 0 ;
        this.userCount = 0 ;
        this.sfa = new AccountSfaModel() ;
        this.logo = new AccountLogoModel() ;
        this.address = new ArrayList<>() ;
        this.telephone = new TelephoneNumberModel() ;
        this.socialMedia = new ArrayList<>() ;
        this.registeredNotBilledCount = 0 ;
        this.billedNotRegisteredCount = 0 ;
    }


    /**
     * Copies an API account into this model and wraps each nested API object in its matching model
     * class.
     */
    public AccountInfoModel( AccountDetails account ) {
        this.accountName = account.getAccountName() ;
        this.accountNumber = account.getAccountNumber() ;
        this.s3AccountNumber = account.getS3AccountNumber() ;
        // The API date is in seconds and is stored in milliseconds; for example, 1500000000
        // becomes 1500000000000, and a null date becomes 0.
        this.dateRegisteredUtcDateTimeMilliseconds = account.getDateRegistered() == null ? 0L : account.getDateRegistered() * 1000L ;
        this.countryName = account.getCountryName() ;
        this.supportProvidedBy = account.getSupportProvidedBy() ;
        this.machineCount = account.getMachineCount() ;
        this.mobileCount = account.getMobileCount() ;
        this.userCount = account.getUserCount() ;
        // The nested API sfa and logo objects are passed to their model constructors, which copy
        // the values they need.
        this.sfa = new AccountSfaModel( account.getSfa() ) ;
        this.logo = new AccountLogoModel( account.getLogo() ) ;

        this.address = new ArrayList<>() ;
        // Each address FormField becomes one AddressLineModel, appended in the same order.
        for( FormField addressDetails : account.getAddress() ) {
            this.address.add( new AddressLineModel( addressDetails ) ) ;
        }

        this.telephone = new TelephoneNumberModel( account.getTelephone() ) ;

        this.socialMedia = new ArrayList<>() ;
        // Each WebsiteLink becomes one SocialMediaProfileModel, appended in the same order.
        for( WebsiteLink socialMediaLink : account.getSocialMedia() ) {
            this.socialMedia.add(new SocialMediaProfileModel( socialMediaLink )) ;
        }
        // These two counts are boxed values that may be null and are treated as 0 when absent; the
        // device and user counts above are taken as returned.
        this.registeredNotBilledCount = account.getRegisteredNotBilledCount() != null ? account.getRegisteredNotBilledCount() : 0 ;
        this.billedNotRegisteredCount = account.getBilledNotRegisteredCount() != null ? account.getBilledNotRegisteredCount() : 0 ;
    }


    /**
     * Stores every argument as given, including the list and model references, which are not
     * copied; the parcel reader builds models through this constructor.
     */
    public AccountInfoModel( String accountName,
                             String accountNumber,
                             String s3AccountNumber,
                             long dateRegisteredUtcDateTimeMilliseconds,
                             String countryName,
                             String supportProvidedBy,
                             int machineCount,
                             int mobileCount,
                             int userCount,
                             AccountSfaModel sfa,
                             AccountLogoModel logo,
                             List<AddressLineModel> address,
                             TelephoneNumberModel telephone,
                             List<SocialMediaProfileModel> socialMedia,
                             int registeredNotBilledCount,
                             int billedNotRegisteredCount ) {
        this.accountName = accountName ;
        this.accountNumber = accountNumber ;
        this.s3AccountNumber = s3AccountNumber ;
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds ;
        this.countryName = countryName ;
        this.supportProvidedBy = supportProvidedBy ;
        this.machineCount = machineCount ;
        this.mobileCount = mobileCount ;
        this.userCount = userCount ;
        this.sfa = sfa ;
        this.logo = logo ;
        this.address = address ;
        this.telephone = telephone ;
        this.socialMedia = socialMedia ;
        this.registeredNotBilledCount = registeredNotBilledCount ;
        this.billedNotRegisteredCount = billedNotRegisteredCount ;
    }


    public String getAccountName() {
        return this.accountName ;
    }


    public String getAccountNumber() {
        return accountNumber ;
    }


    /**
     * Returns the stored list itself, so changes the caller makes to it also change this model.
     */
    public List<AddressLineModel> getAddress() {
        return address ;
    }


    public int getBilledNotRegisteredCount() {
        return billedNotRegisteredCount ;
    }


    public String getCountryName() {
        return countryName ;
    }


    public long getDateRegisteredUtcDateTimeMilliseconds() {
        return dateRegisteredUtcDateTimeMilliseconds ;
    }


    public AccountLogoModel getLogo() {
        return logo ;
    }


    public int getMachineCount() {
        return machineCount ;
    }


    public int getMobileCount() {
        return mobileCount ;
    }


    public org.joda.time.DateTime getRegisteredLocalDateTime() {
        // Builds the UTC DateTime first and then converts it through
        // DateTimeHelper.toLocalDateTime.
        return DateTimeHelper.toLocalDateTime( this.getRegisteredUtcDateTime() ) ;
    }


    public int getRegisteredNotBilledCount() {
        return registeredNotBilledCount ;
    }


    public org.joda.time.DateTime getRegisteredUtcDateTime() {
        // Interprets the stored milliseconds in the UTC zone; a stored 0 gives 1970-01-01T00:00Z.
        return new DateTime( this.dateRegisteredUtcDateTimeMilliseconds, DateTimeZone.UTC ) ;
    }


    public String getS3AccountNumber() {
        return s3AccountNumber ;
    }


    public AccountSfaModel getSfa() {
        return sfa ;
    }


    public List<SocialMediaProfileModel> getSocialMedia() {
        return socialMedia ;
    }


    public String getSupportProvidedBy() {
        return supportProvidedBy ;
    }


    public TelephoneNumberModel getTelephone() {
        return telephone ;
    }


    public int getUserCount() {
        return userCount ;
    }


    public void setAccountName( String accountName ) {
        this.accountName = accountName ;
    }


    public void setAccountNumber( String accountNumber ) {
        this.accountNumber = accountNumber ;
    }


    public void setAddress( List<AddressLineModel> address ) {
        this.address = address ;
    }


    public void setBilledNotRegisteredCount( int billedNotRegisteredCount ) {
        this.billedNotRegisteredCount = billedNotRegisteredCount ;
    }


    public void setCountryName( String countryName ) {
        this.countryName = countryName ;
    }


    public void setDateRegisteredUtcDateTimeMilliseconds( long dateRegisteredUtcDateTimeMilliseconds ) {
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds ;
    }


    public void setLogo( AccountLogoModel logo ) {
        this.logo = logo ;
    }


    public void setMachineCount( int machineCount ) {
        this.machineCount = machineCount ;
    }


    public void setMobileCount( int mobileCount ) {
        this.mobileCount = mobileCount ;
    }


    public void setRegisteredLocalDateTime( org.joda.time.DateTime registeredLocalDateTime ) {
        // Converts the local value through DateTimeHelper.toUtcDateTime and then stores its
        // milliseconds through the UTC setter.
        this.setRegisteredUtcDateTime( DateTimeHelper.toUtcDateTime( registeredLocalDateTime ) ) ;
    }


    public void setRegisteredNotBilledCount( int registeredNotBilledCount ) {
        this.registeredNotBilledCount = registeredNotBilledCount ;
    }


    public void setRegisteredUtcDateTime( org.joda.time.DateTime registeredUtcDateTime ) {
        // getMillis gives the instant as milliseconds since the epoch whatever the DateTime's
        // zone, so the stored value is the same for equal instants in any zone.
        this.dateRegisteredUtcDateTimeMilliseconds = registeredUtcDateTime.getMillis() ;
    }


    public void setS3AccountNumber( String s3AccountNumber ) {
        this.s3AccountNumber = s3AccountNumber ;
    }


    public void setSfa( AccountSfaModel sfa ) {
        this.sfa = sfa ;
    }


    public void setSocialMedia( List<SocialMediaProfileModel> socialMedia ) {
        this.socialMedia = socialMedia ;
    }


    public void setSupportProvidedBy( String supportProvidedBy ) {
        this.supportProvidedBy = supportProvidedBy ;
    }


    public void setTelephone( TelephoneNumberModel telephone ) {
        this.telephone = telephone ;
    }


    public void setUserCount( int userCount ) {
        this.userCount = userCount ;
    }
}
