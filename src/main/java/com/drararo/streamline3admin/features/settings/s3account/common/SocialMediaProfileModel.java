/*
 * Holds one social media profile as three mutable strings. It is filled blank, from an API
 * WebsiteLink, or from explicit values, and then changed through setters while the profile is
 * edited. Only the WebsiteLink path turns a missing value into an empty string.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.WebsiteLink;

/**
 * One social media profile of the account: the network's label and website and the profile name (edited in place).
 */
public class SocialMediaProfileModel {
    protected String label ;
    protected String website ;
    protected String value ;


    // Constructor(s)
    public SocialMediaProfileModel() {
        // A blank profile starts with empty strings, so getters return non-null until a setter
        // stores null.
        this.label = "" ;
        this.website = "" ;
        this.value = "" ;
    }


    public SocialMediaProfileModel( WebsiteLink source ) {
        this.label = source.getLabel() ;
        this.website = source.getWebsite() ;
        // Only the value is null-guarded here; label and website keep whatever the link returns.
        this.value = source.getValue() == null ? "" : source.getValue() ;
    }


    public SocialMediaProfileModel( String label,
            String website,
            String value ) {
        this.label = label ;
        this.website = website ;
        this.value = value ;
    }


    public String getLabel() {
        return label ;
    }


    public String getWebsite() {
        return website ;
    }


    public String getValue() {
        return value ;
    }


    public void setLabel( String label ) {
        this.label = label ;
    }


    public void setWebsite( String website ) {
        this.website = website ;
    }


    public void setValue( String value ) {
        this.value = value ;
    }
}
