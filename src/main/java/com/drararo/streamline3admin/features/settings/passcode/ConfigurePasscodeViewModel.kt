/*
 * Decides what the activity's toolbar shows for pending requests, reading counts and access
 * permissions from UserPreferences. updateBadge turns a raw count into a badge label or hides the
 * badge. showRequests passes the per-type counts to the view only when some request access is
 * granted. initialize must run before either method, because both use the lateinit preferences,
 * and updateBadge also uses resources.
 */
package com.drararo.streamline3admin.features.settings.passcode

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.ScreenViewModel

class ConfigurePasscodeViewModel constructor(
    screenView: PasscodeSignInView,
    modelState: ConfigurePasscodeModelState
) : ScreenViewModel<PasscodeSignInView, ConfigurePasscodeModelState>(screenView, modelState) {

    protected lateinit var preferences: UserPreferences
    protected lateinit var resources: ResourceProvider

    /**
     * Creates the helpers both methods rely on. Using them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initialize() {
        preferences = UserPreferences()
        resources = AppResourceResolver()
    }

    fun showRequests() {
        val permissionsState: AccessPermissionsModelState? = preferences.getAccessPermissionsModelState()

        // A null permissions state shows nothing, the same as having no access.
        if (permissionsState != null && permissionsState.isAnyRequestsAccessGranted) {
            view.showRequestCounts(
                preferences.getPendingWebsiteRequestsCount(),
                preferences.getPendingMediaRequestsCount(),
                preferences.getPendingAppRequestsCount(),
                permissionsState
            )
        }
    }

    fun updateBadge(requestCount: Int) {
        // A zero count hides the badge through onSignInSuccess, whatever the permissions.
        if (requestCount == 0 )
            view.onSignInSuccess()
        else {
            // Example: 42 gives "42" and 999 gives "999", while 1000 or more gives the limit
            // string.
            val requestCountString = if (requestCount >= 1000)
                resources.getString(R.string.pending_requests_popup_badge_limit)
            else
                requestCount.toString()

            val modelState = preferences.getAccessPermissionsModelState()

            // "== true" treats a null state as not granted, so the badge is hidden.
            if (modelState?.isAnyRequestsAccessGranted == true) {
                view.showError(requestCountString)
            } else
                view.onSignInSuccess()
        }
    }
}
