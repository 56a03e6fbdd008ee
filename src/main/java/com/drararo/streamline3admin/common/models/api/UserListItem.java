/*
 * Maps one entry of a user listing from JSON into private fields through their @SerializedName
 * keys. Every field has a getter, and only the primary and secondary email can be changed
 * afterwards, so the rest hold exactly what the server sent. Type, options and the failure and
 * deactivation info use the same model classes as UserDetailsResponse, so code that reads those
 * nested objects works on both.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user row from a listing. Nested objects (type, options, filters, failure and deactivation
 * info) are null when the server omits them, so check before dereferencing.
 */
public class UserListItem {
    /**
     * Boxed; unboxing the id of a row that lacks one throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("username")
    private String username = null;
    /**
     * type uses the same UserType class as UserDetailsResponse.
     */
    @Expose
    @SerializedName("type")
    private UserType type = null;
    /**
     * Boxed Integer, null when absent. This class does not fix its unit.
     */
    @Expose
    @SerializedName("last_active")
    private Integer lastActive = null;
    /**
     * status is kept as the raw string from the server; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("status")
    private String status = null;
    /**
     * Names and addresses are plain strings with no trimming or format check, null when the key is
     * absent.
     */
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
    @SerializedName("options")
    private ExtendedUserOptions options = null;
    /**
     * filters holds a UserStatusFlags object under the key filters; UserDetailsResponse has no
     * such field.
     */
    @Expose
    @SerializedName("filters")
    private UserStatusFlags filters = null;
    @Expose
    @SerializedName("failed_email_delivery_info")
    private FailedDeliveryInfo failedEmailDeliveryInfo = null;
    @Expose
    @SerializedName("deactivated_info")
    private AuditEntry deactivatedInfo = null;

    public AuditEntry getDeactivatedInfo() {
        return deactivatedInfo;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public FailedDeliveryInfo getFailedEmailDeliveryInfo() {
        return failedEmailDeliveryInfo;
    }

    public UserStatusFlags getFilters() {
        return filters;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLastActive() {
        return lastActive;
    }

    public String getLastName() {
        return lastName;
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

    public UserType getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Only the two email addresses are settable, so a caller can update them in place on a fetched
     * row.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Takes any string, including null or empty, with no format check; passing null clears the
     * value.
     */
    public void setSecondaryEmailAddress(String secondaryEmailAddress) {
        this.secondaryEmailAddress = secondaryEmailAddress;
    }
}
