/*
 * Static accessors that hand back the fields of a BaseNavigationModelState exactly as stored, with
 * no null checks or defaults. They read the fields directly, so those fields must be visible to
 * this package. A null state throws NullPointerException on any call.
 */
package com.drararo.streamline3admin.common.models.navigation;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreements;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import java.util.ArrayList;

/**
 * Holds no state of its own, and every method is static, so it is used without an instance.
 */
public class BaseNavigationModelStateReader {

    public static String getAboutMenuTitle(BaseNavigationModelState state) {
        return state.aboutMenuTitle;
    }

    public static AccessPermissionsModelState getAccessPermissions(BaseNavigationModelState state) {
        return state.accessPermissions;
    }

    public static boolean getAccountsListPanelVisible(BaseNavigationModelState state) {
        return state.accountsListPanelVisible;
    }

    public static Agreements getAgreements(BaseNavigationModelState state) {
        return state.agreements;
    }

    public static String getCompanyName(BaseNavigationModelState state) {
        return state.companyName;
    }

    public static String getDashboardMenuTitle(BaseNavigationModelState state) {
        return state.dashboardMenuTitle;
    }

    public static String getFeedbackMenuTitle(BaseNavigationModelState state) {
        return state.feedbackMenuTitle;
    }

    public static String getLicenseAgreementMenuTitle(BaseNavigationModelState state) {
        return state.licenseAgreementMenuTitle;
    }

    /**
     * Returns the state's own array, not a copy, so writing to an element changes the expanded
     * flags the state holds.
     */
    public static boolean[] getMenuExpandedGroups(BaseNavigationModelState state) {
        return state.menuExpandedGroups;
    }

    /**
     * Returns the live list held by the state, so adding or removing items here changes the
     * state's menu.
     */
    public static ArrayList<MenuItemDefinition> getMenuItems(BaseNavigationModelState state) {
        return state.menuItems;
    }

    public static String getOpenSourceLicensesMenuTitle(BaseNavigationModelState state) {
        return state.openSourceLicensesMenuTitle;
    }

    public static String getPrivacyPolicyMenuTitle(BaseNavigationModelState state) {
        return state.privacyPolicyMenuTitle;
    }

    public static String getSettingsMenuTitle(BaseNavigationModelState state) {
        return state.settingsMenuTitle;
    }

    public static String getSignOutMenuTitle(BaseNavigationModelState state) {
        return state.signOutMenuTitle;
    }

    public static String getTermsAndPrivacyMenuTitle(BaseNavigationModelState state) {
        return state.termsAndPrivacyMenuTitle;
    }

    public static String getTermsOfUseTitle(BaseNavigationModelState state) {
        return state.termsOfUseTitle;
    }

    public static String getUserFullName(BaseNavigationModelState state) {
        return state.userFullName;
    }

    public static int getUserId(BaseNavigationModelState state) {
        return state.userId;
    }

    public static String getUserName(BaseNavigationModelState state) {
        return state.userName;
    }

}
