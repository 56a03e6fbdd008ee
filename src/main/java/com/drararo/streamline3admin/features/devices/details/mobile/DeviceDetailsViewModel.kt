/*
 * Pushes pending request data from UserPreferences to a MobileDeviceDetailsView. initialize must
 * run before onRequestsClicked or updateBadge, because both read lateinit fields that only
 * initialize sets. Each path first checks the stored access permissions and does nothing, or hides
 * the badge, when no request access is granted.
 */
package com.drararo.streamline3admin.features.devices.details.mobile

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.ScreenViewModel

class DeviceDetailsViewModel(
    screenView: MobileDeviceDetailsView,
    modelState: MobileDeviceDetailsModelState
) : ScreenViewModel<MobileDeviceDetailsView, MobileDeviceDetailsModelState>(screenView, modelState) {

    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider

    public override fun initialize() {
        sharedPreferencesContainer = UserPreferences()

        resources = AppResourceResolver()
    }

    /**
     * Shows the website, media and app pending counts only when permissions are stored and at
     * least one request access is granted; otherwise the click does nothing.
     */
    fun onRequestsClicked() {
        sharedPreferencesContainer.getAccessPermissionsModelState()?.let {
            if (it.isAnyRequestsAccessGranted()) {
                view.showRequestCounts(
                    sharedPreferencesContainer.getPendingWebsiteRequestsCount(),
                    sharedPreferencesContainer.getPendingMediaRequestsCount(),
                    sharedPreferencesContainer.getPendingAppRequestsCount(),
                    it
                )
            }
        }
    }

    fun onSearchClicked() {
        // Intentionally empty
    }

    /**
     * A zero count, missing permissions or no request access all end in showEmptyState.
     */
    fun updateBadge(pendingRequestCount: Int) {
        if (pendingRequestCount != 0) {
            // Counts of 1000 or more show the limit string resource instead of digits; for example
            // 999 shows "999" but 1000 shows the limit string.
            val badgeValue = if (pendingRequestCount >= 1000) {
                resources.getString(R.string.pending_requests_popup_badge_limit)
            } else {
                pendingRequestCount.toString()
            }

            sharedPreferencesContainer.getAccessPermissionsModelState()?.let {
                if (it.isAnyRequestsAccessGranted()) {
                    view.showTitle(badgeValue)
                    // Returning here skips the showEmptyState call below, so the badge stays
                    // visible.
                    return
                }
            }
        }

        // Hide the badge when there are no requests or no access to them
        view.showEmptyState()
    }
}
