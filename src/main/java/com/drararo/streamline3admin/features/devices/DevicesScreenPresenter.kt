/*
 * Presents screen-level request information for the devices screen. initialize creates the stored
 * preferences and resource lookup that both other methods read. showPendingRequests shows the
 * three pending request counts, but only when the stored permissions grant access to requests.
 * updateBadge turns a count into badge text under the same permission check and otherwise calls
 * hideLoading.
 */
package com.drararo.streamline3admin.features.devices

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.ScreenViewModel

class DevicesScreenPresenter(screenView: DevicesView, modelState: DevicesModelState):
    ScreenViewModel<DevicesView, DevicesModelState>(screenView, modelState) {

    /**
     * Set in initialize, so the methods below must not be called before it.
     */
    protected lateinit var sharedPreferencesContainer: UserPreferences

    protected lateinit var resources: ResourceProvider

    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
    }

    /**
     * Shows the pending request counts when any requests access is granted
     */
    fun showPendingRequests() {
        with(sharedPreferencesContainer) {
            // Permissions that are missing are treated as not granted, so the view is not called.
            getAccessPermissionsModelState().takeIf { it?.isAnyRequestsAccessGranted ?: false }?.let { accessPermissions ->
                view.showRequestCounts(
                    getPendingWebsiteRequestsCount(),
                    getPendingMediaRequestsCount(),
                    getPendingAppRequestsCount(),
                    accessPermissions
                )
            }
        }
    }

    fun onSearchClicked() {
    }

    /**
     * A count of 0 gives no text and calls hideLoading. 42 gives "42", and 1500 gives the limit
     * string. Text reaches the view only when the permissions grant access to requests; otherwise
     * hideLoading is called.
     */
    fun updateBadge(pendingRequestsCount: Int) {
        (if (pendingRequestsCount == 0)
            null
        else
            if (pendingRequestsCount >= 1000)
                resources.getString(R.string.pending_requests_popup_badge_limit)
            else
                pendingRequestsCount.toString())?.let { badgeText ->
            sharedPreferencesContainer.getAccessPermissionsModelState()?.takeIf { it.isAnyRequestsAccessGranted }?.let {
                view.showError(badgeText)
            } ?: view.hideLoading()
        } ?: view.hideLoading()
    }
}
