/*
 * Collects the values for a user profile update into @Expose fields, which Gson writes under their
 * snake_case keys. Each setter stores its argument unchanged, and any field never set stays null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outgoing profile body with setters only. telephone and mobile are serialized as nested JSON
 * objects under their own keys.
 */
public class UserDetailsRequest {
    /**
     * id is boxed, so an unset id stays null rather than defaulting to 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("first_name")
    private String firstName = null;

    @Expose
    @SerializedName("last_name")
    private String lastName = null;

    @Expose
    @SerializedName("email_address")
    private String emailAddress = null;

    @Expose
    @SerializedName("secondary_email_address")
    private String secondaryEmailAddress = null;

    /**
     * The time zone is passed through as a plain string. No format is checked here.
     */
    @Expose
    @SerializedName("time_zone")
    private String timeZone = null;

    @Expose
    @SerializedName("telephone")
    private TelephoneNumber telephone = null;

    @Expose
    @SerializedName("mobile")
    private MobileTelephone mobile = null;

    /**
     * No format or empty check is made; the address is serialized exactly as passed.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Passing null leaves id out of the body under Gson's default null handling, rather than
     * sending 0.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Stores the caller's object reference, so later changes to that object are serialized too.
     */
    public void setMobile(MobileTelephone mobile) {
        this.mobile = mobile;
    }

    public void setTelephone(TelephoneNumber telephone) {
        this.telephone = telephone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
