/*
 * Outgoing Gson body for updating a user profile. It is built either empty or from a
 * UserInfoModel, which supplies the names, email, time zone, phones, options and type id.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel;

public class UserProfileRequest {
    @Expose
    @SerializedName("username")
    private String username = null;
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
    @Expose
    @SerializedName("time_zone")
    private String timeZone = null;
    @Expose
    @SerializedName("telephone")
    private TelephoneNumber telephone = null;
    @Expose
    @SerializedName("mobile")
    private MobileTelephone mobile = null;
    @Expose
    @SerializedName("options")
    private UserOptions options = null;

    /**
     * Leaves every field null. With Gson's default settings, null fields are omitted from the
     * written JSON.
     */
    public UserProfileRequest() {
    }

    /**
     * model.options and model.type must be non-null, because both are dereferenced.
     * secondaryEmailAddress is not copied and stays null.
     */
    public UserProfileRequest(UserInfoModel model) {
        this.username = model.username;
        this.firstName = model.firstName;
        this.lastName = model.lastName;
        this.emailAddress = model.emailAddress;
        this.timeZone = model.timeZone;

        // The phone values are passed into new TelephoneNumber and MobileTelephone objects rather
        // than assigned directly.
        this.telephone = new TelephoneNumber(model.telephone);
        this.mobile = new MobileTelephone(model.mobile);

        // A fresh UserOptions is built rather than reusing the model's options. It carries the two
        // flags plus the type id taken from model.type.
        this.options = new UserOptions();
        this.options.setSafeSearchAuthorized(model.options.getSafeSearchAuthorized());
        this.options.setBetaVersionAccess(model.options.getBetaVersionAccess());
        this.options.setTypeId(model.type.id);
    }
}
