/*
 * Holds the dashboard screen's state: the navigation data inherited from NavigationModelState plus
 * user counts, request counts by kind, critical and important alert counts, and a message string.
 * The full constructor passes the navigation values up to the parent and stores the rest here.
 * DashboardModelState$$Parcelable reads the protected fields directly when writing and calls that
 * constructor when reading back. The no-arg constructor leaves every counter at zero and the
 * message empty, and plain getters and setters expose each dashboard value without checks.
 */
package com.drararo.streamline3admin.features.dashboard;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelState;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

public class DashboardModelState extends NavigationModelState {

    /**
     * Counters start at zero, so a state built with the no-arg constructor reports no users,
     * requests or alerts. Setters accept any int, including negative values.
     */
    protected int activeUsers = 0;
    protected int pendingUsers = 0;
    protected int deactivatedUsers = 0;
    protected int websiteRequests = 0;
    protected int mediaRequests = 0;
    protected int mobileAppRequests = 0;
    protected int criticalAlertCount = 0;
    protected int importantAlertCount = 0;
    /**
     * Defaults to the empty string, but the full constructor and setMessage store whatever is
     * passed, including null.
     */
    protected String message = "";

    public DashboardModelState() {
    }

    /**
     * Parameter order matches the order in which DashboardModelState$$Parcelable.read decodes the
     * stream, since it calls this constructor positionally. Reordering parameters of the same type
     * would swap values without any compile error.
     */
    public DashboardModelState(String companyName,
                               int userId,
                               String userName,
                               String userFullName,
                               int activeUsers,
                               int pendingUsers,
                               int deactivatedUsers,
                               int websiteRequests,
                               int mediaRequests,
                               int mobileAppRequests,
                               String dashboardMenuTitle, String devicesMenuTitle, String requestsMenuTitle, String webRequestsMenuTitle, String mediaRequestsMenuTitle, String mobileRequestsMenuTitle, String usersMenuTitle, String settingsMenuTitle, String feedbackMenuTitle, String termsAndPrivacyMenuTitle, String licenseAgreementMenuTitle, String privacyPolicyMenuTitle, String termsOfUseTitle, String openSourceLicensesMenuTitle, String signOutMenuTitle, String aboutMenuTitle,
                               ArrayList<MenuItemDefinition> menuItems,
                               boolean[] menuExpandedGroups, AccessPermissionsModelState accessPermissions, int criticalAlertCount, int importantAlertCount, boolean accountsListPanelVisible, Agreements agreements,
                               String message) {
        // Navigation fields go to the parent first, as Java requires; the dashboard counters and
        // message are assigned only afterwards.
        super(companyName,
                userId,
                userName,
                userFullName,
                dashboardMenuTitle, devicesMenuTitle, requestsMenuTitle, webRequestsMenuTitle, mediaRequestsMenuTitle, mobileRequestsMenuTitle, usersMenuTitle, settingsMenuTitle, feedbackMenuTitle, termsAndPrivacyMenuTitle, licenseAgreementMenuTitle, privacyPolicyMenuTitle, termsOfUseTitle, openSourceLicensesMenuTitle, signOutMenuTitle, aboutMenuTitle,
                menuItems, menuExpandedGroups, accessPermissions, accountsListPanelVisible, agreements);
        this.activeUsers = activeUsers;
        this.pendingUsers = pendingUsers;
        this.deactivatedUsers = deactivatedUsers;
        this.websiteRequests = websiteRequests;
        this.mediaRequests = mediaRequests;
        this.mobileAppRequests = mobileAppRequests;
        this.criticalAlertCount = criticalAlertCount;
        this.importantAlertCount = importantAlertCount;
        this.message = message;
    }

    public int getActiveUsers() {
        return activeUsers;
    }

    public int getCriticalAlertCount() {
        return criticalAlertCount;
    }

    public int getDeactivatedUsers() {
        return deactivatedUsers;
    }

    public int getImportantAlertCount() {
        return importantAlertCount;
    }

    public int getMediaRequests() {
        return mediaRequests;
    }

    public String getMessage() {
        return message;
    }

    public int getMobileAppRequests() {
        return mobileAppRequests;
    }

    public int getPendingUsers() {
        return pendingUsers;
    }

    public int getWebsiteRequests() {
        return websiteRequests;
    }

    public void setActiveUsers(int activeUsers) {
        this.activeUsers = activeUsers;
    }

    public void setCriticalAlertCount(int criticalAlertCount) {
        this.criticalAlertCount = criticalAlertCount;
    }

    public void setDeactivatedUsers(int deactivatedUsers) {
        this.deactivatedUsers = deactivatedUsers;
    }

    public void setImportantAlertCount(int importantAlertCount) {
        this.importantAlertCount = importantAlertCount;
    }

    public void setMediaRequests(int mediaRequests) {
        this.mediaRequests = mediaRequests;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileAppRequests(int mobileAppRequests) {
        this.mobileAppRequests = mobileAppRequests;
    }

    public void setPendingUsers(int pendingUsers) {
        this.pendingUsers = pendingUsers;
    }

    public void setWebsiteRequests(int websiteRequests) {
        this.websiteRequests = websiteRequests;
    }
}
