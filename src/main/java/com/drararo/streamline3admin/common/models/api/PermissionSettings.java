/*
 * Carries permission switches as nullable Booleans, each tied to a snake_case JSON key for Gson.
 * Every field has both a setter and a getter, so the object can be filled in code and serialized,
 * or deserialized and then read. A null field means the key was absent or never set, which is not
 * the same as false. Gson omits null fields when writing by default, so a setter that is never
 * called keeps its key out of the output. The last field, extraFlag, carries no Gson annotations.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionSettings {
    /**
     * The fields are boxed Booleans so each can be null; unboxing a null one, as in if
     * (settings.getManageUsers()), throws NullPointerException, whereas
     * Boolean.TRUE.equals(settings.getManageUsers()) treats null as false.
     */
    @Expose
    @SerializedName("allow_safe_search_authorization")
    private Boolean allowSafeSearchAuthorization = null;
    @Expose
    @SerializedName("allow_administrator_elevation")
    private Boolean allowAdministratorElevation = null;
    @Expose
    @SerializedName("allow_social_media")
    private Boolean allowSocialMedia = null;
    @Expose
    @SerializedName("allow_beta_release_access")
    private Boolean allowBetaReleaseAccess = null;
    /**
     * User creation, deactivation and reactivation are three independent flags; setting one has no
     * effect on the others in this class.
     */
    @Expose
    @SerializedName("allow_user_creation")
    private Boolean allowUserCreation = null;
    @Expose
    @SerializedName("allow_user_deactivation")
    private Boolean allowUserDeactivation = null;
    @Expose
    @SerializedName("allow_user_reactivation")
    private Boolean allowUserReactivation = null;
    @Expose
    @SerializedName("process_website_requests")
    private Boolean processWebsiteRequests = null;
    @Expose
    @SerializedName("process_media_requests")
    private Boolean processMediaRequests = null;
    @Expose
    @SerializedName("process_mobile_app_requests")
    private Boolean processMobileAppRequests = null;
    @Expose
    @SerializedName("manage_notifications")
    private Boolean manageNotifications = null;
    @Expose
    @SerializedName("manage_account")
    private Boolean manageAccount = null;
    @Expose
    @SerializedName("manage_users")
    private Boolean manageUsers = null;
    @Expose
    @SerializedName("manage_devices")
    private Boolean manageDevices = null;
    @Expose
    @SerializedName("allow_machine_config")
    private Boolean allowMachineConfig = null;
    @Expose
    @SerializedName("allow_machine_apps")
    private Boolean allowMachineApps = null;
    @Expose
    @SerializedName("allow_mobile_config")
    private Boolean allowMobileConfig = null;
    @Expose
    @SerializedName("allow_mobile_password_reset")
    private Boolean allowMobilePasswordReset = null;
    @Expose
    @SerializedName("manage_server_users")
    private Boolean manageServerUsers = null;
    @Expose
    @SerializedName("allow_internet_report_access")
    private Boolean allowInternetReportAccess = null;
    @Expose
    @SerializedName("allow_screen_capture_access")
    private Boolean allowScreenCaptureAccess = null;
    @Expose
    @SerializedName("allow_mobile_sim_cards_access")
    private Boolean allowMobileSimCardsAccess = null;
    @Expose
    @SerializedName("allow_feedback")
    private Boolean allowFeedback = null;
    /**
     * Email reports and empty email reports are governed by two separate keys, and nothing in this
     * class ties one value to the other.
     */
    @Expose
    @SerializedName("allow_enable_email_reports")
    private Boolean allowEnableEmailReports = null;
    @Expose
    @SerializedName("allow_enable_empty_email_reports")
    private Boolean allowEnableEmptyEmailReports = null;
    private Boolean extraFlag = null;

    /**
     * Each setter only stores its argument, with no checks; passing null clears the value, which
     * removes the key from default Gson output.
     */
    public void setAllowAdministratorElevation(Boolean allowAdministratorElevation) {
        this.allowAdministratorElevation = allowAdministratorElevation;
    }

    public void setAllowBetaReleaseAccess(Boolean allowBetaReleaseAccess) {
        this.allowBetaReleaseAccess = allowBetaReleaseAccess;
    }

    public void setAllowEnableEmailReports(Boolean allowEnableEmailReports) {
        this.allowEnableEmailReports = allowEnableEmailReports;
    }

    public void setAllowEnableEmptyEmailReports(Boolean allowEnableEmptyEmailReports) {
        this.allowEnableEmptyEmailReports = allowEnableEmptyEmailReports;
    }

    public void setAllowFeedback(Boolean allowFeedback) {
        this.allowFeedback = allowFeedback;
    }

    public void setAllowInternetReportAccess(Boolean allowInternetReportAccess) {
        this.allowInternetReportAccess = allowInternetReportAccess;
    }

    public void setAllowMachineApps(Boolean allowMachineApps) {
        this.allowMachineApps = allowMachineApps;
    }

    public void setAllowMachineConfig(Boolean allowMachineConfig) {
        this.allowMachineConfig = allowMachineConfig;
    }

    public void setAllowMobileConfig(Boolean allowMobileConfig) {
        this.allowMobileConfig = allowMobileConfig;
    }

    public void setAllowMobilePasswordReset(Boolean allowMobilePasswordReset) {
        this.allowMobilePasswordReset = allowMobilePasswordReset;
    }

    public void setAllowMobileSimCardsAccess(Boolean allowMobileSimCardsAccess) {
        this.allowMobileSimCardsAccess = allowMobileSimCardsAccess;
    }

    public void setAllowSafeSearchAuthorization(Boolean allowSafeSearchAuthorization) {
        this.allowSafeSearchAuthorization = allowSafeSearchAuthorization;
    }

    public void setAllowScreenCaptureAccess(Boolean allowScreenCaptureAccess) {
        this.allowScreenCaptureAccess = allowScreenCaptureAccess;
    }

    public void setAllowSocialMedia(Boolean allowSocialMedia) {
        this.allowSocialMedia = allowSocialMedia;
    }

    public void setAllowUserCreation(Boolean allowUserCreation) {
        this.allowUserCreation = allowUserCreation;
    }

    public void setAllowUserDeactivation(Boolean allowUserDeactivation) {
        this.allowUserDeactivation = allowUserDeactivation;
    }

    public void setAllowUserReactivation(Boolean allowUserReactivation) {
        this.allowUserReactivation = allowUserReactivation;
    }

    public void setManageAccount(Boolean manageAccount) {
        this.manageAccount = manageAccount;
    }

    public void setManageDevices(Boolean manageDevices) {
        this.manageDevices = manageDevices;
    }

    public void setManageNotifications(Boolean manageNotifications) {
        this.manageNotifications = manageNotifications;
    }

    public void setManageServerUsers(Boolean manageServerUsers) {
        this.manageServerUsers = manageServerUsers;
    }

    public void setManageUsers(Boolean manageUsers) {
        this.manageUsers = manageUsers;
    }

    public void setProcessMediaRequests(Boolean processMediaRequests) {
        this.processMediaRequests = processMediaRequests;
    }

    public void setProcessMobileAppRequests(Boolean processMobileAppRequests) {
        this.processMobileAppRequests = processMobileAppRequests;
    }

    public void setProcessWebsiteRequests(Boolean processWebsiteRequests) {
        this.processWebsiteRequests = processWebsiteRequests;
    }

    public void setExtraFlag(Boolean extraFlag) {
        this.extraFlag = extraFlag;
    }

    /**
     * The getters return the stored value unchanged, so a permission missing from the response
     * reads as null rather than false; keeping the fields boxed is what makes a three-way true,
     * false or unknown check possible.
     */
    public Boolean getAllowAdministratorElevation() {
        return allowAdministratorElevation;
    }

    public Boolean getAllowBetaReleaseAccess() {
        return allowBetaReleaseAccess;
    }

    public Boolean getAllowEnableEmailReports() {
        return allowEnableEmailReports;
    }

    public Boolean getAllowEnableEmptyEmailReports() {
        return allowEnableEmptyEmailReports;
    }

    public Boolean getAllowFeedback() {
        return allowFeedback;
    }

    public Boolean getAllowInternetReportAccess() {
        return allowInternetReportAccess;
    }

    public Boolean getAllowMachineApps() {
        return allowMachineApps;
    }

    public Boolean getAllowMachineConfig() {
        return allowMachineConfig;
    }

    public Boolean getAllowMobileConfig() {
        return allowMobileConfig;
    }

    public Boolean getAllowMobilePasswordReset() {
        return allowMobilePasswordReset;
    }

    public Boolean getAllowMobileSimCardsAccess() {
        return allowMobileSimCardsAccess;
    }

    public Boolean getAllowSafeSearchAuthorization() {
        return allowSafeSearchAuthorization;
    }

    public Boolean getAllowScreenCaptureAccess() {
        return allowScreenCaptureAccess;
    }

    public Boolean getAllowSocialMedia() {
        return allowSocialMedia;
    }

    public Boolean getAllowUserCreation() {
        return allowUserCreation;
    }

    public Boolean getAllowUserDeactivation() {
        return allowUserDeactivation;
    }

    public Boolean getAllowUserReactivation() {
        return allowUserReactivation;
    }

    public Boolean getManageAccount() {
        return manageAccount;
    }

    public Boolean getManageDevices() {
        return manageDevices;
    }

    public Boolean getManageNotifications() {
        return manageNotifications;
    }

    public Boolean getManageServerUsers() {
        return manageServerUsers;
    }

    public Boolean getManageUsers() {
        return manageUsers;
    }

    public Boolean getProcessMediaRequests() {
        return processMediaRequests;
    }

    public Boolean getProcessMobileAppRequests() {
        return processMobileAppRequests;
    }

    public Boolean getProcessWebsiteRequests() {
        return processWebsiteRequests;
    }

    /**
     * Returns null until setExtraFlag is called or a Gson pass fills the field.
     */
    public Boolean getExtraFlag() {
        return extraFlag;
    }
}
