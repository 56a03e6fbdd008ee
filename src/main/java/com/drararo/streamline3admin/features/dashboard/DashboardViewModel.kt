/*
 * Holds the dashboard screen's state and exposes it to data binding. bindDashboardInfo copies a
 * registration response into DashboardModelState and into user preferences, then notifies each
 * bound property so the layout re-reads its getter. The getters derive visibility flags, labels,
 * color ids and drawable ids from the counts and access permissions kept in the model state. Click
 * handlers forward to DashboardView callbacks, and one-off messages travel through a LiveData that
 * the view observes. initialize() must assign the preference store and the resource provider
 * before bindDashboardInfo or any text getter runs.
 */
package com.drararo.streamline3admin.features.dashboard

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver

class DashboardViewModel(dashboardDV: DashboardView, private val modelState: DashboardModelState) : DashboardBaseViewModel(dashboardDV, modelState) {
    /**
     * The view is kept a second time, typed as DashboardView, because the click handlers call
     * DashboardView callbacks on it.
     */
    private val dashboardView= dashboardDV
    /**
     * This is the private, writable source. Only showMessage sets it, and the fragment observes
     * the read-only message built from it.
     */
    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage.toSingleEvent()


    /**
     * Stores a format template instead of showing it. bindDashboardInfo later formats the template
     * with the user's full name, shows it once and then clears it.
     */
    fun setMessage(message: String) {
        modelState.message = message
    }


    /**
     * Order matters here: permissions first, then preferences, then model state, then the pending
     * message, and the property notifications last. Because the notifications run last, every
     * getter reads the new values.
     */
    fun bindDashboardInfo(dashboardInfo: RegistrationInfoResponse) {
        // Permissions are replaced first so the permission-based visibility getters already see
        // them when the notifications at the end fire.
        modelState.accessPermissions = AccessPermissionsModelState(dashboardInfo.accessPermissions)

        // storing user & company info
        sharedPreferencesContainer.storeUserSessionData(
            dashboardInfo.userName,
            dashboardInfo.userId,
            dashboardInfo.companyName
        )
        // This reads sharedPreferencesContainer, so initialize() must already have run; reading an
        // unassigned lateinit field throws at this point.
        sharedPreferencesContainer.userNameDisplay = dashboardInfo.userName
        sharedPreferencesContainer.currentUserName = dashboardInfo.userName
        sharedPreferencesContainer.userFullName = dashboardInfo.userFullName
        sharedPreferencesContainer.currentUserFullName = dashboardInfo.userFullName
        sharedPreferencesContainer.userEmail = dashboardInfo.userEmail
        sharedPreferencesContainer.companyName = dashboardInfo.companyName
        sharedPreferencesContainer.storedUserCompanyName = dashboardInfo.companyName
        // The pending counts go to preferences exactly as received. The 0 default is applied only
        // to the model state below.
        sharedPreferencesContainer.setPendingWebsiteRequestsCount(dashboardInfo.websiteRequests)
        sharedPreferencesContainer.setPendingMediaRequestsCount(dashboardInfo.mediaRequests)
        sharedPreferencesContainer.setPendingAppRequestsCount(dashboardInfo.mobileAppRequests)
        sharedPreferencesContainer.jiraUsername = dashboardInfo.jiraUsername
        sharedPreferencesContainer.jiraPassword = dashboardInfo.jiraPassword
        // These setters only write model state and notify nothing; the screen changes only when
        // the notifications further down run.
        setUserFullName(dashboardInfo.userFullName)
        setCompanyName(dashboardInfo.companyName)
        // A missing count becomes 0. For example, a null websiteRequests with 2 media and 1 app
        // request stores 0, 2 and 1.
        setWebsiteRequests(dashboardInfo.websiteRequests ?: 0)
        setMediaRequests(dashboardInfo.mediaRequests ?: 0)
        setMobileAppRequests(dashboardInfo.mobileAppRequests ?: 0)
        setActiveUsers(dashboardInfo.activeUsers ?: 0)
        setPendingUsers(dashboardInfo.pendingUsers ?: 0)
        setDeactivatedUsers(dashboardInfo.deactivatedUsers ?: 0)
        // Alert counts are written straight to the model state with the same 0 default. The alert
        // text, color and icon getters compare them against 0.
        modelState.criticalAlertCount = dashboardInfo.criticalAlertCount ?: 0
        modelState.importantAlertCount = dashboardInfo.importantAlertCount ?: 0

        // A non-empty template such as "Welcome, %s", with the full name "Admin User", becomes
        // "Welcome, Admin User" and is sent through showMessage. Setting the template to an empty
        // string afterwards makes the next bind skip it.
        modelState.message?.let {
            if (it.isNotEmpty()) {
                val formattedMessage = String.format(modelState.message, getUserFullName())
                showMessage(formattedMessage)
                modelState.message = ""
            }
        }

        // Refresh all bound dashboard properties
        notifyPropertyChanged(BR.helloUserFullName)
        // Each call makes data binding re-read the getter registered under that BR id. A property
        // left off this list keeps showing its old value until something else notifies it.
        notifyPropertyChanged(BR.userFullName)
        notifyPropertyChanged(BR.companyName)
        notifyPropertyChanged(BR.pendingRequestsBannerVisibility)
        notifyPropertyChanged(BR.webRequestsTileVisibility)
        notifyPropertyChanged(BR.websiteRequests)
        notifyPropertyChanged(BR.mediaRequestsTileVisibility)
        notifyPropertyChanged(BR.mediaRequests)
        notifyPropertyChanged(BR.mobileAppRequestsTileVisibility)
        notifyPropertyChanged(BR.mobileAppRequests)
        notifyPropertyChanged(BR.activeUsers)
        notifyPropertyChanged(BR.pendingUsers)
        notifyPropertyChanged(BR.allUsers)
        notifyPropertyChanged(BR.pendingRequests)
        notifyPropertyChanged(BR.dashboardUsersVisibility)
        notifyPropertyChanged(BR.deviceAlertsSectionVisibility)
        notifyPropertyChanged(BR.dashboardAddUserVisibility)
        notifyPropertyChanged(BR.criticalAlertCount)
        notifyPropertyChanged(BR.importantAlertCount)
        notifyPropertyChanged(BR.criticalAlertsIcon)
        notifyPropertyChanged(BR.importantAlertsIcon)
        notifyPropertyChanged(BR.criticalAlertsViewButtonVisibility)
        notifyPropertyChanged(BR.importantAlertsViewButtonVisibility)
        notifyPropertyChanged(BR.criticalAlertsTextColor)
        notifyPropertyChanged(BR.importantAlertsTextColor)
        notifyPropertyChanged(BR.criticalAlertsPanelEnabled)
        notifyPropertyChanged(BR.importantAlertsPanelEnabled)

    }


    //#region User Access Permissions.
    //****************************************************************************************
    //*********** USER ACCESS PERMISSIONS ****************************************************
    //****************************************************************************************
    @get:Bindable
    val totalRequestsVisibility: Int
        get() {
            // When permissions are not loaded yet, the elvis return exits with 0. Otherwise the
            // permissions model works out the value from the three pending request counts.
            return (modelState.accessPermissions
                ?: return 0).getTotalPendingRequests(modelState.websiteRequests,
                modelState.mediaRequests, modelState.mobileAppRequests)
        }
    /**
     * Each permission-based visibility is VISIBLE only when its flag is exactly true. A null
     * permissions object and a false flag both give GONE.
     */
    @get:Bindable
    val createUserVisibility: Int
        get() = if (modelState.accessPermissions?.allowUserCreation == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    @get:Bindable
    val manageUsersVisibility: Int
        get() = if (modelState.accessPermissions?.manageUsers == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    @get:Bindable
    val manageDevicesVisibility: Int
        get() = if (modelState.accessPermissions?.manageDevices == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    @get:Bindable
    val processWebsiteRequestsVisibility: Int
        get() = if (modelState.accessPermissions?.processWebsiteRequests == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    @get:Bindable
    val processMobileAppRequestsVisibility: Int
        get() = if (modelState.accessPermissions?.processMobileAppRequests == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    @get:Bindable
    val processMediaRequestsVisibility: Int
        get() = if (modelState.accessPermissions?.processMediaRequests == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    @get:Bindable
    val anyRequestsVisibility: Int
        get() = if (modelState.accessPermissions?.isAnyRequestsAccessGranted == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    //****************************************************************************************
    //*********** USER ACCESS PERMISSIONS ****************************************************
    //****************************************************************************************



    //#region Get.
    //****************************************************************************************
    //*********** GET ************************************************************************
    //****************************************************************************************
    @Bindable
    fun getHelloText(): String {
        // A blank name gives an empty greeting, so the label is never shown with nothing filled
        // in.
        return if (getUserFullName().isBlank()) {
            ""
        } else {
            String.format(resources.getString(R.string.label_hello), getUserFullName())
        }
    }

    @Bindable
    fun getTotalUsers(): Int {
        // Adds up all three user states; for example, 5 active, 2 pending and 1 deactivated give
        // 8.
        return modelState.activeUsers + modelState.pendingUsers + modelState.deactivatedUsers
    }

    @get:Bindable
    val criticalAlertsText: String
        get() {
        // A positive count picks the label formatted with that count, so 3 fills the label with 3.
        // Zero or less picks the separate empty-state label.
        return if (modelState.criticalAlertCount > 0) {
            resources.getFormattedString(
                R.string.label_device_critical_alerts,
                modelState.criticalAlertCount
            )
        } else {
            resources.getString(R.string.label_device_critical_alerts_empty)
        }
    }

    @get:Bindable
    val importantAlertsText: String
        get() {
        // Same rule as the critical text, applied to the important alert count.
        return if (modelState.importantAlertCount > 0) {
            resources.getFormattedString(
                R.string.label_device_important_alerts,
                modelState.importantAlertCount
            )
        } else {
            resources.getString(R.string.label_device_important_alerts_empty)
        }
    }

    /**
     * Returns a color resource id, not a resolved color value. A positive count gives the active
     * id and zero gives the inactive id.
     */
    @get:Bindable
    val criticalAlertsTextColor: Int
        get() = if (modelState.criticalAlertCount > 0) {
            R.color.dashboard_alert_label_active
        } else {
            R.color.dashboard_alert_label_inactive
        }

    @get:Bindable
    val importantAlertsTextColor: Int
        get() {
        return if ((modelState.importantAlertCount > 0)) {
            R.color.dashboard_alert_label_active
        } else {
            R.color.dashboard_alert_label_inactive
        }
    }

    /**
     * Drawable resource ids. Each alert type has its own oval when its count is positive, and both
     * fall back to the same inactive oval at zero.
     */
    @get:Bindable
    val criticalAlertsBackground: Int
        get() {
        return if (modelState.criticalAlertCount> 0) {
            R.drawable.oval_critical_alerts
        } else {
            R.drawable.oval_inactive_alerts
        }
    }

    @get:Bindable
    val importantAlertsBackground: Int
        get() {
        return if (modelState.importantAlertCount > 0) {
            R.drawable.oval_important_alerts
        } else {
            R.drawable.oval_inactive_alerts
        }
    }

    @Bindable
    fun getUserFullName(): String {
        return modelState.userFullName
    }

    @Bindable
    fun getCompanyName(): String {
        return modelState.companyName
    }

    @Bindable
    fun getWebsiteRequestsCount(): Int {
        return modelState.websiteRequests
    }

    @Bindable
    fun getPendingUsersCount(): Int {
        return modelState.pendingUsers
    }

    @Bindable
    fun getMediaRequestsCount(): Int {
        return modelState.mediaRequests
    }

    @Bindable
    fun getMobileAppRequestsCount(): Int {
        return modelState.mobileAppRequests
    }

    //****************************************************************************************
    //*********** GET ************************************************************************
    //****************************************************************************************

    @Bindable
    fun hasCriticalAlerts(): Boolean {
        // The visibility getters below build on these two checks, so every alert getter uses the
        // same greater-than-zero threshold.
        return modelState.criticalAlertCount > 0
    }

    @Bindable
    fun hasImportantAlerts(): Boolean {
        return modelState.importantAlertCount > 0
    }

    @Bindable
    fun getCriticalAlertsVisibility(): Int {
        // Maps the check to VISIBLE or GONE. For example, a count of 0 gives GONE.
        return if (hasCriticalAlerts()) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getImportantAlertsVisibility(): Int {
        return if (hasImportantAlerts()) View.VISIBLE else View.GONE
    }

    //****************************************************************************************
    //*********** IS  ************************************************************************
    //****************************************************************************************

    //#endregion
    //#region Set.
    //****************************************************************************************
    //*********** SET ************************************************************************
    //****************************************************************************************
    fun setActiveUsers(activeUsers: Int) {
        // The setters change only the model state. A caller outside bindDashboardInfo has to
        // notify the matching property itself before the layout updates.
        modelState.activeUsers = activeUsers
    }

    fun setPendingUsers(pendingUsers: Int) {
        modelState.pendingUsers = pendingUsers
    }

    fun setDeactivatedUsers(deactivatedUsers: Int) {
        modelState.deactivatedUsers = deactivatedUsers
    }

    fun setWebsiteRequests(websiteRequests: Int) {
        modelState.websiteRequests = websiteRequests
    }

    fun setMediaRequests(mediaRequests: Int) {
        modelState.mediaRequests = mediaRequests
    }

    fun setMobileAppRequests(mobileAppRequests: Int) {
        modelState.mobileAppRequests = mobileAppRequests
    }

    fun setCompanyName(companyName: String) {
        modelState.companyName = companyName
    }

    fun setUserFullName(userFullName: String) {
        modelState.userFullName = userFullName
    }

    //****************************************************************************************
    //*********** SET ************************************************************************
    //****************************************************************************************

    public override fun initialize() {
        // Assigns the lateinit fields declared in DashboardBaseViewModel. bindDashboardInfo and
        // every getter that reads resources depend on this having run first.
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
    }

    public override fun showMessage(message: String) {
        // Setting value is LiveData's main-thread setter, so this has to be called on the main
        // thread. The fragment's observer turns the value into a snackbar.
        mutableMessage.value = message
    }

    @UiThread
    fun onMenuClicked(view: View?) {
        // Each click handler forwards to exactly one DashboardView callback. What happens then
        // depends on how the view implements that callback.
        dashboardView.setLoadingVisible(true)
    }

    @UiThread
    fun onRequestsClicked(view: View?) {
        dashboardView.finishView()
    }

    @UiThread
    fun onViewAlertsClicked(view: View?) {
        dashboardView.hideLoading()
    }

    @UiThread
    fun onManageUsersClicked(view: View?) {
        dashboardView.showEmptyState()
    }

    @UiThread
    fun onDevicesClicked(view: View?) {
        dashboardView.refreshDashboard()
    }

    @UiThread
    fun onWebsiteRequestsClicked(view: View?) {
        dashboardView.openMenu()
    }

    @UiThread
    fun onCriticalAlertsClicked(view: View?) {
        // Sends the fixed key only when importantAlertCount is positive; at zero the click does
        // nothing.
        if (modelState.importantAlertCount > 0) {
            dashboardView.showMessage("service_alert")
        }
    }

    @UiThread
    fun onCriticalWarningClicked(view: View?) {
        // The key is sent only for a positive critical count; a zero count makes the click do
        // nothing.
        if ((modelState.criticalAlertCount ?: 0) > 0) {
            dashboardView.showMessage("critical_warning")
        }
    }
}
