/*
 * Decides, from the stored access permissions, whether the machine details screen may show pending
 * request counts and a toolbar badge, then tells the view what to display. initialize creates the
 * preferences and resource helpers, so it must have run before openRequests or updateBadgeCount,
 * which read both lateinit fields and would throw otherwise.
 */
package com.drararo.streamline3admin.features.devices.details.machine

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.ScreenViewModel

class MachineDetailsModel(
	screenView: MachineDeviceDetailsView,
	modelState: MachineDeviceDetailsModelState
) :
	ScreenViewModel<MachineDeviceDetailsView, MachineDeviceDetailsModelState>(screenView, modelState) {

	protected lateinit var sharedPreferencesContainer: UserPreferences
	protected lateinit var resources: ResourceProvider

	override fun initialize() {
		sharedPreferencesContainer = UserPreferences()
		resources = AppResourceResolver()
	}

	fun openRequests() {
		val modelState = sharedPreferencesContainer.getAccessPermissionsModelState()
		// A missing permissions state counts as no access, and then the view is not called at all.
		if (modelState != null && modelState.isAnyRequestsAccessGranted()) {
			view.showRequestCounts(
				sharedPreferencesContainer.getPendingWebsiteRequestsCount(),
				sharedPreferencesContainer.getPendingMediaRequestsCount(),
				sharedPreferencesContainer.getPendingAppRequestsCount(),
				modelState
			)
		}
	}

	fun openSearch() {}
	fun updateBadgeCount(count: Int) {
		// Zero hides the badge without reading permissions.
		if (count != 0) {
			// Counts of 1000 or more show a fixed limit string instead of the number, so 999 shows
			// "999" while 1500 shows the limit text.
			val pendingRequest = if (count >= 1000) {
				resources.getString(R.string.pending_requests_popup_badge_limit)
			} else {
				count.toString()
			}
			val modelState = sharedPreferencesContainer.getAccessPermissionsModelState()
			if (modelState != null && modelState.isAnyRequestsAccessGranted()) {
				view.showTitle(pendingRequest)
			} else {

				view.hideBadge()
			}
		} else {

			view.hideBadge()
		}

	}

}
