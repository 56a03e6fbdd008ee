/*
 * Binds each private field to one snake_case JSON key through @SerializedName and marks it
 * @Expose, so a Gson instance that honours @Expose reads and writes all of them. Nothing is
 * computed here: getters hand back the stored value or reference, and setters overwrite it without
 * any check. Every field starts as null, so any key the server leaves out reads back as null.
 * Callers decide how to show a missing count, message or list. Reading and adjusting can mix
 * freely, because no method depends on another having run first.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Account summary that is both read from and written to JSON. Most scalar fields have a getter and
 * a setter. userId, the lists and the nested objects have only getters and are filled by Gson.
 */
public class RegistrationInfoResponse {
    /**
     * companyName, userName, userFullName and userEmail are plain strings with no trimming or
     * format check; each setter replaces the value, and passing null clears it.
     */
    @Expose
    @SerializedName("company_name")
    private String companyName = null;
    /**
     * Boxed and getter-only. Gson fills it, and it stays null when the key is missing.
     */
    @Expose
    @SerializedName("user_id")
    private Integer userId = null;
    @Expose
    @SerializedName("user_name")
    private String userName = null;
    @Expose
    @SerializedName("user_full_name")
    private String userFullName = null;
    /**
     * userEmail accepts any string, so an empty or malformed address passes through to the JSON
     * unchanged.
     */
    @Expose
    @SerializedName("user_email")
    private String userEmail = null;
    /**
     * The three warning messages are plain strings, null when absent. No formatting is applied
     * here.
     */
    @Expose
    @SerializedName("website_warning_message")
    private String websiteWarningMessage = null;
    /**
     * batchWebsiteWarningMessage and appWarningMessage are independent of websiteWarningMessage;
     * setting one leaves the others as they were.
     */
    @Expose
    @SerializedName("batch_website_warning_message")
    private String batchWebsiteWarningMessage = null;
    @Expose
    @SerializedName("app_warning_message")
    private String appWarningMessage = null;
    /**
     * User counts are boxed Integers. Each is null when its key is absent, so callers must
     * null-check before arithmetic or display.
     */
    @Expose
    @SerializedName("active_users")
    private Integer activeUsers = null;
    @Expose
    @SerializedName("pending_users")
    private Integer pendingUsers = null;
    @Expose
    @SerializedName("deactivated_users")
    private Integer deactivatedUsers = null;
    /**
     * Request totals by kind. Like the other counts, they stay null rather than 0 when missing.
     */
    @Expose
    @SerializedName("website_requests")
    private Integer websiteRequests = null;
    @Expose
    @SerializedName("media_requests")
    private Integer mediaRequests = null;
    @Expose
    @SerializedName("mobile_app_requests")
    private Integer mobileAppRequests = null;
    /**
     * Alert counts, null when absent. Unboxing them directly throws NullPointerException.
     */
    @Expose
    @SerializedName("critical_alert_count")
    private Integer criticalAlertCount = null;
    @Expose
    @SerializedName("important_alert_count")
    private Integer importantAlertCount = null;
    /**
     * serverUserCount and screenCaptureCount follow the same boxing rule as the user counts, so
     * null and 0 mean different things.
     */
    @Expose
    @SerializedName("server_user_count")
    private Integer serverUserCount = null;
    @Expose
    @SerializedName("screen_capture_count")
    private Integer screenCaptureCount = null;
    /**
     * Boxed limit. Null means the server sent no value, which differs from a limit of 0.
     */
    @Expose
    @SerializedName("administrator_elevation_limit")
    private Integer administratorElevationLimit = null;
    /**
     * Lists are returned as the same instances Gson built, so caller changes alter this object.
     * They are null, not empty, when missing.
     */
    @Expose
    @SerializedName("country_codes")
    private List<CountryCode> countryCodes = null;
    /**
     * timeZones holds NameInfo elements rather than strings, so each zone is an object Gson built
     * from one array entry.
     */
    @Expose
    @SerializedName("time_zones")
    private List<NameInfo> timeZones = null;
    /**
     * jiraUsername and jiraPassword are ordinary string fields: the setters replace them as given,
     * the getters return them unchanged, and both are null until set or deserialized.
     */
    @Expose
    @SerializedName("jira_username")
    private String jiraUsername = null;
    @Expose
    @SerializedName("jira_password")
    private String jiraPassword = null;
    @Expose
    @SerializedName("access_permissions")
    private PermissionSettings accessPermissions = null;
    /**
     * The element order of userTypes, countryCodes and timeZones follows the JSON arrays, since
     * Gson fills each list in reading order.
     */
    @Expose
    @SerializedName("user_types")
    private List<UserType> userTypes = null;
    /**
     * agreement and agreements map to separate keys with separate types. One being present says
     * nothing about the other.
     */
    @Expose
    @SerializedName("agreement")
    private Agreement agreement = null;
    @Expose
    @SerializedName("agreements")
    private Agreements agreements = null;

    /**
     * Returns the stored reference, so a value set through setWebsiteWarningMessage reads back as
     * the same string.
     */
    public String getWebsiteWarningMessage() {
        return websiteWarningMessage;
    }


    /**
     * Setters store values as given and do no range checks, so negative counts pass through
     * unchanged.
     */
    public void setActiveUsers(Integer activeUsers) {
        this.activeUsers = activeUsers;
    }

    /**
     * Passing null puts the limit back into the no-value state, which
     * getAdministratorElevationLimit then reports as null rather than 0.
     */
    public void setAdministratorElevationLimit(Integer administratorElevationLimit) {
        this.administratorElevationLimit = administratorElevationLimit;
    }

    public void setAppWarningMessage(String appWarningMessage) {
        this.appWarningMessage = appWarningMessage;
    }

    public void setBatchWebsiteWarningMessage(String batchWebsiteWarningMessage) {
        this.batchWebsiteWarningMessage = batchWebsiteWarningMessage;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Counts are taken as Integer, so a caller holding an int autoboxes it; null is accepted and
     * stored as well.
     */
    public void setCriticalAlertCount(Integer criticalAlertCount) {
        this.criticalAlertCount = criticalAlertCount;
    }

    public void setDeactivatedUsers(Integer deactivatedUsers) {
        this.deactivatedUsers = deactivatedUsers;
    }

    public void setImportantAlertCount(Integer importantAlertCount) {
        this.importantAlertCount = importantAlertCount;
    }

    /**
     * Replaces the stored value as given; null or empty strings are kept as they are.
     */
    public void setJiraPassword(String jiraPassword) {
        this.jiraPassword = jiraPassword;
    }

    public void setJiraUsername(String jiraUsername) {
        this.jiraUsername = jiraUsername;
    }

    public void setMediaRequests(Integer mediaRequests) {
        this.mediaRequests = mediaRequests;
    }

    public void setMobileAppRequests(Integer mobileAppRequests) {
        this.mobileAppRequests = mobileAppRequests;
    }

    public void setPendingUsers(Integer pendingUsers) {
        this.pendingUsers = pendingUsers;
    }

    public void setScreenCaptureCount(Integer screenCaptureCount) {
        this.screenCaptureCount = screenCaptureCount;
    }

    public void setServerUserCount(Integer serverUserCount) {
        this.serverUserCount = serverUserCount;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebsiteRequests(Integer websiteRequests) {
        this.websiteRequests = websiteRequests;
    }

    public void setWebsiteWarningMessage(String websiteWarningMessage) {
        this.websiteWarningMessage = websiteWarningMessage;
    }

    /**
     * Null when the key is absent. The nested object is returned as is, not copied.
     */
    public PermissionSettings getAccessPermissions() {
        return accessPermissions;
    }

    /**
     * Worked case: with active_users 12 and pending_users missing, getActiveUsers returns 12 and
     * getPendingUsers returns null, so adding them as ints throws NullPointerException unless null
     * is mapped to a number first.
     */
    public Integer getActiveUsers() {
        return activeUsers;
    }

    public Integer getAdministratorElevationLimit() {
        return administratorElevationLimit;
    }

    public Agreement getAgreement() {
        return agreement;
    }

    /**
     * Returns the nested Agreements object itself, so changes made through it show in this
     * instance.
     */
    public Agreements getAgreements() {
        return agreements;
    }

    public String getAppWarningMessage() {
        return appWarningMessage;
    }

    public String getBatchWebsiteWarningMessage() {
        return batchWebsiteWarningMessage;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<CountryCode> getCountryCodes() {
        return countryCodes;
    }

    public Integer getCriticalAlertCount() {
        return criticalAlertCount;
    }

    public Integer getDeactivatedUsers() {
        return deactivatedUsers;
    }

    public Integer getImportantAlertCount() {
        return importantAlertCount;
    }

    /**
     * Returns whatever was last deserialized or set, with no transformation.
     */
    public String getJiraPassword() {
        return jiraPassword;
    }

    public String getJiraUsername() {
        return jiraUsername;
    }

    public Integer getMediaRequests() {
        return mediaRequests;
    }

    public Integer getMobileAppRequests() {
        return mobileAppRequests;
    }

    public Integer getPendingUsers() {
        return pendingUsers;
    }

    /**
     * getScreenCaptureCount and getServerUserCount return the boxed values as stored, so a count
     * set to null through a setter also reads back as null.
     */
    public Integer getScreenCaptureCount() {
        return screenCaptureCount;
    }

    public Integer getServerUserCount() {
        return serverUserCount;
    }

    public List<NameInfo> getTimeZones() {
        return timeZones;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserFullName() {
        return userFullName;
    }

    /**
     * userId has no setter, so it keeps its deserialized value for the life of the object.
     */
    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<UserType> getUserTypes() {
        return userTypes;
    }

    public Integer getWebsiteRequests() {
        return websiteRequests;
    }
}
