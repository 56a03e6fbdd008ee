/*
 * Gson model for a user profile: first and last name, primary and secondary email, time zone, and
 * nested telephone and mobile objects. It declares no methods, so its fields are reached only
 * through Gson.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("first_name")
    @Expose
    private String firstName = null;
    @SerializedName("last_name")
    @Expose
    private String lastName = null;
    @SerializedName("email_address")
    @Expose
    private String emailAddress = null;
    @SerializedName("secondary_email_address")
    @Expose
    private String secondaryEmailAddress = null;
    @SerializedName("time_zone")
    @Expose
    private String timeZone = null;
    /**
     * Landline and mobile use different types, TelephoneNumber and MobileTelephone, under separate
     * keys.
     */
    @SerializedName("telephone")
    @Expose
    private TelephoneNumber telephone = null;
    @SerializedName("mobile")
    @Expose
    private MobileTelephone mobile = null;
}
