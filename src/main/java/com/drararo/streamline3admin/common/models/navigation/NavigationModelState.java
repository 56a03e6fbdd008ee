/*
 * Extends the base navigation state with six more menu titles: devices, requests, web requests,
 * media requests, mobile requests and users. The default constructor runs the base defaults first
 * and then sets these six titles to empty strings. The full constructor passes the shared fields
 * to the base constructor in the base order and stores the six extras as given.
 * NavigationModelState$$Parcelable reads the protected fields directly and rebuilds instances
 * through the full constructor.
 */
package com.drararo.streamline3admin.common.models.navigation;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

public class NavigationModelState extends BaseNavigationModelState {
    /**
     * Only NavigationModelState$$Parcelable writes these six fields. Parceling an instance through
     * BaseNavigationModelState$$Parcelable writes only the base fields and reads back a plain
     * BaseNavigationModelState.
     */
    protected String devicesMenuTitle;
    protected String requestsMenuTitle;
    protected String webRequestsMenuTitle;
    protected String mediaRequestsMenuTitle;
    protected String mobileRequestsMenuTitle;
    protected String usersMenuTitle;

    public NavigationModelState() {
        // Base defaults first: empty strings, userId -1, an empty menu list, a one-element false
        // array, and new permissions and agreements objects.
        super();

        // Empty strings, not null, keep the six extra titles consistent with the base defaults.
        devicesMenuTitle = "";
        requestsMenuTitle = "";
        webRequestsMenuTitle = "";
        mediaRequestsMenuTitle = "";
        mobileRequestsMenuTitle = "";
        usersMenuTitle = "";
    }

    /**
     * This parameter list puts the six extra titles right after dashboardMenuTitle, unlike the
     * base constructor. It must match the argument order in NavigationModelState$$Parcelable.read.
     * All the titles are Strings, so a swapped pair compiles but stores each title in the other's
     * field.
     */
    public NavigationModelState(String companyName, int userId, String userName, String userFullName,
                                String dashboardMenuTitle, String devicesMenuTitle,
                                String requestsMenuTitle, String webRequestsMenuTitle, String mediaRequestsMenuTitle,
                                String mobileRequestsMenuTitle, String usersMenuTitle, String settingsMenuTitle,
                                String feedbackMenuTitle,
                                String termsAndPrivacyMenuTitle, String licenseAgreementMenuTitle, String privacyPolicyMenuTitle,
                                String termsOfUseTitle,  String openSourceLicensesMenuTitle,
                                String signOutMenuTitle, String aboutMenuTitle,
                                ArrayList<MenuItemDefinition> menuItems,
                                boolean[] menuExpandedGroups, AccessPermissionsModelState accessPermissions,
                                boolean accountsListPanelVisible,
                                Agreements agreements) {
        // Reorders the arguments into the base constructor's order, with settingsMenuTitle
        // directly after dashboardMenuTitle. No copies or null checks are made.
        super(companyName, userId, userName, userFullName, dashboardMenuTitle, settingsMenuTitle, feedbackMenuTitle,
                termsAndPrivacyMenuTitle, licenseAgreementMenuTitle, privacyPolicyMenuTitle, termsOfUseTitle,
                openSourceLicensesMenuTitle,
                signOutMenuTitle,  aboutMenuTitle, menuItems, menuExpandedGroups, accessPermissions,
                accountsListPanelVisible, agreements);

        // Assigned after super, as Java requires. Null arguments are stored as given, unlike the
        // empty-string defaults.
        this.devicesMenuTitle = devicesMenuTitle;
        this.requestsMenuTitle = requestsMenuTitle;
        this.webRequestsMenuTitle = webRequestsMenuTitle;
        this.mediaRequestsMenuTitle = mediaRequestsMenuTitle;
        this.mobileRequestsMenuTitle = mobileRequestsMenuTitle;
        this.usersMenuTitle = usersMenuTitle;
    }

    public String getDevicesMenuTitle() {
        return devicesMenuTitle;
    }

    public String getMediaRequestsMenuTitle() {
        return mediaRequestsMenuTitle;
    }

    public String getMobileRequestsMenuTitle() {
        return mobileRequestsMenuTitle;
    }

    public String getRequestsMenuTitle() {
        return requestsMenuTitle;
    }

    public String getUsersMenuTitle() {
        return usersMenuTitle;
    }

    public String getWebRequestsMenuTitle() {
        return webRequestsMenuTitle;
    }

    public void setDevicesMenuTitle(String devicesMenuTitle) {
        this.devicesMenuTitle = devicesMenuTitle;
    }

    public void setMediaRequestsMenuTitle(String mediaRequestsMenuTitle) {
        this.mediaRequestsMenuTitle = mediaRequestsMenuTitle;
    }

    public void setMobileRequestsMenuTitle(String mobileRequestsMenuTitle) {
        this.mobileRequestsMenuTitle = mobileRequestsMenuTitle;
    }

    public void setRequestsMenuTitle(String requestsMenuTitle) {
        this.requestsMenuTitle = requestsMenuTitle;
    }

    public void setUsersMenuTitle(String usersMenuTitle) {
        this.usersMenuTitle = usersMenuTitle;
    }

    public void setWebRequestsMenuTitle(String webRequestsMenuTitle) {
        this.webRequestsMenuTitle = webRequestsMenuTitle;
    }

}
