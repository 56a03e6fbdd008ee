/*
 * Drives the users screen's pending-requests indicators from values stored in UserPreferences.
 * initialize must create the preferences and resource objects before either public method is
 * called, because both are lateinit. The badge is shown only when the count is non-zero and
 * request access is granted.
 */
package com.drararo.streamline3admin.features.users

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.ScreenViewModel

class UsersPresenter(view: UsersListCallbacks, modelState: UsersModelState) : ScreenViewModel<UsersListCallbacks, UsersModelState>(view, modelState) {
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider

    fun onRefresh() {}
    /**
     * Accessing sharedPreferencesContainer or resources before this runs throws an
     * uninitialized-property error.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
    }

    /**
     * For 0 the badge is hidden. For 42 with access granted it shows "42", and for 1500 it shows
     * the limit string. Without access it is hidden whatever the count.
     */
    fun updateRequestsBadge(requestsCount: Int) {
        if (requestsCount != 0) {
            val requestsCounterText = if (requestsCount >= 1000) resources.getString(R.string.pending_requests_popup_badge_limit) else requestsCount.toString()
            if (sharedPreferencesContainer.getAccessPermissionsModelState()?.isAnyRequestsAccessGranted() == true) {
                view.showBadge(requestsCounterText)
                return
            }
        }
        view.hideBadge()
    }

    /**
     * When no permissions are stored or none grant access, the view is not told anything at all.
     */
    fun checkPendingRequests() {
        val accessPermissions = sharedPreferencesContainer.getAccessPermissionsModelState()
        if (accessPermissions != null && accessPermissions.isAnyRequestsAccessGranted()) {
            view.showRequestCounts(
                    sharedPreferencesContainer.getPendingWebsiteRequestsCount(),
                    sharedPreferencesContainer.getPendingMediaRequestsCount(),
                    sharedPreferencesContainer.getPendingAppRequestsCount(),
                    accessPermissions)
        }
    }
}
