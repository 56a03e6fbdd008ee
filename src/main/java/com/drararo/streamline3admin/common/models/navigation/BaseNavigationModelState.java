/*
 * Holds navigation state: the signed-in user's company, id and names, a set of menu titles, the
 * menu item list with its expanded-group flags, access permissions, agreements and the visibility
 * of the accounts list panel. The no-argument constructor gives every reference field a non-null
 * default. The all-fields constructor stores whatever it receives, nulls included, and
 * BaseNavigationModelState$$Parcelable uses it to rebuild a state from a Parcel. The fields are
 * protected, so the parcel wrapper in this package reads them directly and NavigationModelState
 * can add its own. Getters and setters pass references straight through without copying, so the
 * list, array and nested objects are shared with callers.
 */
package com.drararo.streamline3admin.common.models.navigation;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

public class BaseNavigationModelState {
    protected String companyName;
    /**
     * The default constructor sets -1, not 0.
     */
    protected int userId;
    protected String userName;
    protected String userFullName;
    protected String dashboardMenuTitle;
    protected String settingsMenuTitle;
    protected String feedbackMenuTitle;
    protected String termsAndPrivacyMenuTitle;
    protected String licenseAgreementMenuTitle;
    protected String privacyPolicyMenuTitle;
    /**
     * The field is named termsOfUseTitle, unlike the other title fields, yet its accessors are
     * getTermsOfUseMenuTitle and setTermsOfUseMenuTitle.
     */
    protected String termsOfUseTitle;
    protected String openSourceLicensesMenuTitle;
    protected String signOutMenuTitle;
    protected String aboutMenuTitle;

    /**
     * Menu entries. The parcel wrapper writes and reads this list through MenuItemListParcelizer.
     */
    protected ArrayList<MenuItemDefinition> menuItems;
    /**
     * Expanded flags, parceled with Parceler's BooleanArrayParcelConverter. By default the array
     * holds one element, false.
     */
    protected boolean[] menuExpandedGroups;

    /**
     * Written and read by AccessPermissionsModelState$$Parcelable with the same identity map as
     * this state.
     */
    protected AccessPermissionsModelState accessPermissions;

    /**
     * Travels through a parcel as the int 1 or 0.
     */
    protected boolean accountsListPanelVisible;

    /**
     * Written and read by Agreements$$Parcelable in the same parcel stream, after the panel flag.
     */
    protected Agreements agreements;

    /**
     * Sets every text field to an empty string rather than null, userId to -1, and creates a new
     * empty list, a new permissions object and a new agreements object. Titles read from a default
     * state can therefore be used without a null check until a setter or the full constructor
     * stores null.
     */
    public BaseNavigationModelState() {
        companyName = "";
        userId = -1;
        userName = "";
        userFullName = "";
        dashboardMenuTitle = "";
        settingsMenuTitle = "";
        feedbackMenuTitle = "";
        termsAndPrivacyMenuTitle = "";
        licenseAgreementMenuTitle = "";
        privacyPolicyMenuTitle = "";
        termsOfUseTitle = "";
        openSourceLicensesMenuTitle = "";
        signOutMenuTitle = "";
        aboutMenuTitle = "";
        menuItems = new ArrayList<>();
        // A one-element array holding false, not an empty array, so reading index 0 on a default
        // state does not go out of bounds.
        menuExpandedGroups = new boolean[]{ false };
        accessPermissions = new AccessPermissionsModelState();
        accountsListPanelVisible = false;
        agreements = new Agreements();
    }

    /**
     * Stores every argument as given, with no copies and no null checks. The parameter order must
     * match the arguments in BaseNavigationModelState$$Parcelable.read and in
     * NavigationModelState's super call. Most parameters are Strings, so two swapped titles still
     * compile but land in the wrong fields.
     */
    public BaseNavigationModelState(String companyName, int userId, String userName, String userFullName,
                                    String dashboardMenuTitle, String settingsMenuTitle, String feedbackMenuTitle,
                                    String termsAndPrivacyMenuTitle, String licenseAgreementMenuTitle, String privacyPolicyMenuTitle,
                                    String termsOfUseTitle, String openSourceLicensesMenuTitle,
                                    String signOutMenuTitle, String aboutMenuTitle,
                                    ArrayList<MenuItemDefinition> menuItems,
                                    boolean[] menuExpandedGroups, AccessPermissionsModelState accessPermissions, boolean accountsListPanelVisible,
                                    Agreements agreements) {

        this.companyName = companyName;
        this.userId = userId;
        this.userName = userName;
        this.userFullName = userFullName;
        this.dashboardMenuTitle = dashboardMenuTitle;
        this.settingsMenuTitle = settingsMenuTitle;
        this.feedbackMenuTitle = feedbackMenuTitle;
        this.termsAndPrivacyMenuTitle = termsAndPrivacyMenuTitle;
        this.licenseAgreementMenuTitle = licenseAgreementMenuTitle;
        this.privacyPolicyMenuTitle = privacyPolicyMenuTitle;
        this.termsOfUseTitle = termsOfUseTitle;
        this.openSourceLicensesMenuTitle = openSourceLicensesMenuTitle;
        this.signOutMenuTitle = signOutMenuTitle;
        this.aboutMenuTitle = aboutMenuTitle;
        this.menuItems = menuItems;
        this.menuExpandedGroups = menuExpandedGroups;
        this.accessPermissions = accessPermissions;
        this.accountsListPanelVisible = accountsListPanelVisible;
        this.agreements = agreements;
    }

    public String getAboutMenuTitle() {
        return aboutMenuTitle;
    }

    /**
     * Returns the stored object itself, so changes made through it change this state.
     */
    public AccessPermissionsModelState getAccessPermissions() {
        return accessPermissions;
    }


    public Agreements getAgreements() {
        return agreements;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDashboardMenuTitle() {
        return dashboardMenuTitle;
    }

    public String getFeedbackMenuTitle() {
        return feedbackMenuTitle;
    }

    public String getLicenseAgreementMenuTitle() {
        return licenseAgreementMenuTitle;
    }

    /**
     * Returns the live array, so writing to an element changes this state directly.
     */
    public boolean[] getMenuExpandedGroups() {
        return menuExpandedGroups;
    }

    /**
     * Returns the live list, not a copy. Adding or removing items changes this state.
     */
    public ArrayList<MenuItemDefinition> getMenuItems() {
        return menuItems;
    }

    public String getOpenSourceLicensesMenuTitle() {
        return openSourceLicensesMenuTitle;
    }

    public String getPrivacyPolicyMenuTitle() {
        return privacyPolicyMenuTitle;
    }

    public String getSettingsMenuTitle() {
        return settingsMenuTitle;
    }

    public String getSignOutMenuTitle() {
        return signOutMenuTitle;
    }

    public String getTermsAndPrivacyMenuTitle() {
        return termsAndPrivacyMenuTitle;
    }

    /**
     * Reads the field termsOfUseTitle. The parcel wrapper uses that field name, not this method.
     */
    public String getTermsOfUseMenuTitle() {
        return termsOfUseTitle;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
    public boolean isAccountsListPanelVisible() {
        return accountsListPanelVisible;
    }
    public void setAboutMenuTitle(String aboutMenuTitle) {
        this.aboutMenuTitle = aboutMenuTitle;
    }
    public void setAccessPermissions(AccessPermissionsModelState accessPermissions) {
        this.accessPermissions = accessPermissions;
    }
    public void setAccountsListPanelVisible(boolean accountsListPanelVisible) {
        this.accountsListPanelVisible = accountsListPanelVisible;
    }

    public void setAgreements(Agreements agreements) {
        this.agreements = agreements;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDashboardMenuTitle(String dashboardMenuTitle) {
        this.dashboardMenuTitle = dashboardMenuTitle;
    }

    public void setFeedbackMenuTitle(String feedbackMenuTitle) {
        this.feedbackMenuTitle = feedbackMenuTitle;
    }

    public void setLicenseAgreementMenuTitle(String licenseAgreementMenuTitle) {
        this.licenseAgreementMenuTitle = licenseAgreementMenuTitle;
    }

    /**
     * Keeps the caller's array itself, so later changes made by the caller show up here as well.
     */
    public void setMenuExpandedGroups(boolean[] menuExpandedGroups) {
        this.menuExpandedGroups = menuExpandedGroups;
    }

    /**
     * Keeps the caller's list itself, with no copy.
     */
    public void setMenuItems(ArrayList<MenuItemDefinition> menuItems) {
        this.menuItems = menuItems;
    }

    public void setOpenSourceLicensesMenuTitle(String openSourceLicensesMenuTitle) {
        this.openSourceLicensesMenuTitle = openSourceLicensesMenuTitle;
    }

    public void setPrivacyPolicyMenuTitle(String privacyPolicyMenuTitle) {
        this.privacyPolicyMenuTitle = privacyPolicyMenuTitle;
    }

    public void setSettingsMenuTitle(String settingsMenuTitle) {
        this.settingsMenuTitle = settingsMenuTitle;
    }

    public void setSignOutMenuTitle(String signOutMenuTitle) {
        this.signOutMenuTitle = signOutMenuTitle;
    }

    public void setTermsAndPrivacyMenuTitle(String termsAndPrivacyMenuTitle) {
        this.termsAndPrivacyMenuTitle = termsAndPrivacyMenuTitle;
    }

    /**
     * Writes the field termsOfUseTitle despite the method name.
     */
    public void setTermsOfUseMenuTitle(String termsOfUseTitle) {
        this.termsOfUseTitle = termsOfUseTitle;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
