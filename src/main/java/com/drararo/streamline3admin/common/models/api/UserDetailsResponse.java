/*
 * Maps the single-user detail JSON onto private fields, each matched to its key by @SerializedName
 * and exposed through a getter. Gson builds the instance and writes the fields, and callers then
 * only read them. Several keys match those in UserListItem and UserDetailsRequest, such as
 * first_name, email_address, time_zone, telephone and mobile, so the three models share key names
 * for the same values.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Full user record read from the API. There are no setters, so values come only from
 * deserialization. Every field is null when its key is absent, including the nested telephone,
 * mobile, options, type and info objects.
 */
public class UserDetailsResponse {

    /**
     * username is read-only here, and UserDetailsRequest has no field for it, so these models give
     * no way to send it back.
     */
    @Expose
    @SerializedName("username")
    private String username = null;
    /**
     * dateCreated and lastActive are Integers, so a JSON number outside the int range fails
     * deserialization instead of being truncated.
     */
    @Expose
    @SerializedName("date_created")
    private Integer dateCreated = null;
    @Expose
    @SerializedName("created_by")
    private String createdBy = null;
    /**
     * lastActive is a boxed Integer whose unit and time zone this class leaves open.
     */
    @Expose
    @SerializedName("last_active")
    private Integer lastActive = null;
    /**
     * status, accountName and accessName are raw strings; no set of allowed values is enforced
     * here.
     */
    @Expose
    @SerializedName("status")
    private String status = null;
    @Expose
    @SerializedName("account_name")
    private String accountName = null;
    @Expose
    @SerializedName("access_name")
    private String accessName = null;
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
    /**
     * telephone and mobile have the same types as the matching fields of UserDetailsRequest, so a
     * fetched object can be passed to setTelephone or setMobile as it is.
     */
    @Expose
    @SerializedName("telephone")
    private TelephoneNumber telephone = null;
    @Expose
    @SerializedName("mobile")
    private MobileTelephone mobile = null;
    /**
     * language has no counterpart in UserDetailsRequest.
     */
    @Expose
    @SerializedName("language")
    private String language = null;
    /**
     * getDevices returns null, not an empty list, when the devices key is missing.
     */
    @Expose
    @SerializedName("devices")
    private List<RegisteredDevice> devices = null;
    /**
     * options and type are returned as the instances Gson built, so changes made through them
     * alter this response.
     */
    @Expose
    @SerializedName("options")
    private ExtendedUserOptions options = null;
    @Expose
    @SerializedName("type")
    private UserType type = null;
    /**
     * failedEmailDeliveryInfo and deactivatedInfo are objects. Check them for null before reading
     * their fields.
     */
    @Expose
    @SerializedName("failed_email_delivery_info")
    private FailedDeliveryInfo failedEmailDeliveryInfo = null;
    @Expose
    @SerializedName("deactivated_info")
    private AuditEntry deactivatedInfo = null;

    public String getAccessName() {
        return accessName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Integer getDateCreated() {
        return dateCreated;
    }

    public AuditEntry getDeactivatedInfo() {
        return deactivatedInfo;
    }

    /**
     * Returns the list itself, so adding or removing entries changes this response's devices.
     */
    public List<RegisteredDevice> getDevices() {
        return devices;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public FailedDeliveryInfo getFailedEmailDeliveryInfo() {
        return failedEmailDeliveryInfo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLastActive() {
        return lastActive;
    }

    public String getLastName() {
        return lastName;
    }

    public MobileTelephone getMobile() {
        return mobile;
    }

    public ExtendedUserOptions getOptions() {
        return options;
    }

    public String getSecondaryEmailAddress() {
        return secondaryEmailAddress;
    }

    public String getStatus() {
        return status;
    }

    public TelephoneNumber getTelephone() {
        return telephone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public UserType getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }
}
