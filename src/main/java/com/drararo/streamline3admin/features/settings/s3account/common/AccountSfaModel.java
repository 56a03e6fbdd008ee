/*
 * Holds an account's sfa details: name, administrator, type, enterprise id and registration time.
 * It can be built empty, from an API AccountInfo whose date is in seconds, or from explicit values
 * as the parcel reader does. The time is kept as UTC milliseconds, and the UTC and local DateTime
 * accessors convert to and from that single stored value.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.AccountInfo;
import com.drararo.streamline3admin.common.utilities.DateTimeHelper;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class AccountSfaModel {
    /**
     * Fields are protected so the parcel wrapper in this package can read them directly.
     */
    protected String accountName ;
    protected String administrator ;
    protected String accountType ;
    protected String enterpriseId ;
    /**
     * Milliseconds since the epoch in UTC; 0 marks a missing date.
     */
    protected long dateRegisteredUtcDateTimeMilliseconds ;


    // Constructor(s)
    public AccountSfaModel() {
        // An empty model has empty strings and a zero date, so its getters return empty values.
        this.accountName = "" ;
        this.administrator = "" ;
        this.accountType = "" ;
        this.enterpriseId = "" ;
        this.dateRegisteredUtcDateTimeMilliseconds = 0L ;
    }


    public AccountSfaModel( AccountInfo sfa ) {
        this.accountName = sfa.getAccountName() ;
        this.administrator = sfa.getAdministrator() ;
        this.accountType = sfa.getAccountType() ;
        this.enterpriseId = sfa.getEnterpriseId() ;
        // Seconds become milliseconds, so 1500000000 is stored as 1500000000000, and a null date
        // is stored as 0.
        this.dateRegisteredUtcDateTimeMilliseconds = sfa.getDateRegistered() == null ? 0L : sfa.getDateRegistered() * 1000L ;
    }


    public AccountSfaModel( String accountName,
                            String administrator,
                            String accountType,
                            String enterpriseId,
                            long dateRegisteredUtcDateTimeMilliseconds ) {
        // Values are stored exactly as passed, with no conversion, because the parcel reader
        // passes back the milliseconds it wrote.
        this.accountName = accountName ;
        this.administrator = administrator ;
        this.accountType = accountType ;
        this.enterpriseId = enterpriseId ;
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds ;
    }


    public String getAccountName() {
        return accountName ;
    }


    public String getAccountType() {
        return accountType ;
    }


    public String getAdministrator() {
        return administrator ;
    }


    public long getDateRegisteredUtcDateTimeMilliseconds() {
        return dateRegisteredUtcDateTimeMilliseconds ;
    }


    public String getEnterpriseId() {
        return enterpriseId ;
    }


    public org.joda.time.DateTime getRegisteredLocalDateTime() {
        // Builds the UTC DateTime and then converts it through DateTimeHelper.toLocalDateTime.
        return DateTimeHelper.toLocalDateTime( this.getRegisteredUtcDateTime() ) ;
    }


    public org.joda.time.DateTime getRegisteredUtcDateTime() {
        // Interprets the stored milliseconds in UTC, so a stored 0 gives 1970-01-01T00:00Z.
        return new DateTime( this.dateRegisteredUtcDateTimeMilliseconds, DateTimeZone.UTC ) ;
    }


    public void setAccountName( String accountName ) {
        this.accountName = accountName ;
    }


    public void setAccountType( String accountType ) {
        this.accountType = accountType ;
    }


    public void setAdministrator( String administrator ) {
        this.administrator = administrator ;
    }


    public void setDateRegisteredUtcDateTimeMilliseconds( long dateRegisteredUtcDateTimeMilliseconds ) {
        this.dateRegisteredUtcDateTimeMilliseconds = dateRegisteredUtcDateTimeMilliseconds ;
    }


    public void setEnterpriseId( String enterpriseId ) {
        this.enterpriseId = enterpriseId ;
    }


    public void setRegisteredLocalDateTime( org.joda.time.DateTime registeredLocalDateTime ) {
        // Converts the value through DateTimeHelper.toUtcDateTime and stores it through the UTC
        // setter, so only milliseconds are kept.
        this.setRegisteredUtcDateTime( DateTimeHelper.toUtcDateTime( registeredLocalDateTime ) ) ;
    }


    public void setRegisteredUtcDateTime( org.joda.time.DateTime registeredUtcDateTime ) {
        // getMillis yields the same value for one instant whatever zone the DateTime carries.
        this.dateRegisteredUtcDateTimeMilliseconds = registeredUtcDateTime.getMillis() ;
    }
}
