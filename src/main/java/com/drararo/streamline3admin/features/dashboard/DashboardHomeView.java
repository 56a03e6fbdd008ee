/*
 * Operations the dashboard home screen offers on top of MainNavigationView: welcome text,
 * reloading counts, clearing alerts, errors, toasts, drawer setup, showing and dismissing
 * agreements, the refreshing state, and opening a new-account link.
 */
package com.drararo.streamline3admin.features.dashboard;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.Agreement;
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse;
import com.drararo.streamline3admin.recycler.MainNavigationView;

public interface DashboardHomeView extends MainNavigationView {

    void showWelcome(String welcomeMessage);

    void reloadCounts();

    void clearAlerts();

    void showErrorMessage(String errorMessage);

    void setUpDrawerContent();

    /**
     * Takes a whole RegistrationInfoResponse, while showAgreement and dismissAgreement deal with one
     * Agreement.
     */
    void showAgreements(RegistrationInfoResponse agreementsData);

    void showToast(String message);

    /**
     * Delivers the three request counts and the access permissions in one call.
     */
    void showRequestCounts(int websiteRequests, int mediaRequests, int mobileAppRequests, AccessPermissionsModelState accessPermissions);

    void setRefreshing(boolean refreshing);

    void showAgreement(Agreement agreement);

    void dismissAgreement();

    void openLinkNewAccount();
}
