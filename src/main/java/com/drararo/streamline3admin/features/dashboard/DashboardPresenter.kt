/*
 * Drives the dashboard by posting device details to fetch registration info and copying the result
 * into the model state, the shared credentials store and singleton lookup repositories. It then
 * has the view build the drawer, agreements and pending-request badge. The request is subscribed
 * on the IO scheduler and observed on the main thread, and its observer is kept in the inherited
 * disposables. initialize must run before loadRegistrationInfo or updatePendingRequestsBadge,
 * because both read lateinit fields that initialize assigns here.
 */
package com.drararo.streamline3admin.features.dashboard

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.Agreements
import com.drararo.streamline3admin.common.models.api.DeviceInfo
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse as RegistrationInfo
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository
import com.drararo.streamline3admin.common.utilities.TimeZoneRepository
import com.drararo.streamline3admin.common.utilities.UserTypeRepository
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.MainNavigationViewModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * Presenter for the dashboard screen.
 *
 */
open class DashboardPresenter(screenView: DashboardHomeView, modelState: DashboardModelState) :
    MainNavigationViewModel<DashboardHomeView, DashboardModelState>(screenView, modelState) {
    /**
     * These five fields are assigned in initialize, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var deviceInfoProvider: DeviceInfoProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var resourceProvider: ResourceProvider

    fun loadRegistrationInfo() {
        showError()
        // The request body carries the provider's app version, version code, OS version, GCM token
        // and Android ID.
        val deviceInfo = DeviceInfo().apply {
            setAppVersion(deviceInfoProvider.getAppVersion())
            setAppVersionCode(deviceInfoProvider.getAppVersionCode())
            setOsVersion(deviceInfoProvider.getOsVersion())
            setGcmToken(deviceInfoProvider.getGcmToken())
            setAndroidId(deviceInfoProvider.getAndroidId())
        }
        val statusRequest = interactor.postRegistrationInfo(deviceInfo)
        val subscription = statusRequest.subscribeOn(schedulers.ioScheduler())
        // Adding the observer to disposables lets this request be disposed along with the
        // presenter's other subscriptions.
        disposables.add(subscription.observeOn(schedulers.mainThread()).subscribeWith(object : DisposableObserver<Response<RegistrationInfo>>() {
            override fun onNext(registrationInfoResponse: Response<RegistrationInfo>) {
                // With a Response wrapper, HTTP error statuses arrive here rather than in onError,
                // and only transport or conversion failures reach onError. A successful body can
                // still be null.
                if (registrationInfoResponse.isSuccessful) {
                    processRegistrationInfo(registrationInfoResponse.body())
                } else {
                    val errorMessage = errorMessageProvider.parseErrorMessage(registrationInfoResponse, true)
                    showErrorMessage(errorMessage)
                }
            }

            public override fun onComplete() {
                showLoading()
            }

            public override fun onError(throwable: Throwable) {
                handleRequestError(throwable)
            }

        }))
    }

    /**
     * Shows the three pending counts held in credentials only when permissions are cached and
     * grant access to at least one request type. Otherwise it does nothing.
     */
    fun openRequestsIfAccessible() {
        val state = getState()
        val accessPermissions = state.getAccessPermissions()
        if (accessPermissions == null || !accessPermissions.isAnyRequestsAccessGranted()) return
        view.showRequestCounts(credentials.getPendingWebsiteRequestsCount(),
                credentials.getPendingMediaRequestsCount(),
                credentials.getPendingAppRequestsCount(), accessPermissions)
    }

    override fun initialize() {
        schedulers = DefaultSchedulerProvider()
        interactor = SaaApiRepository()
        deviceInfoProvider = DeviceInfoProvider()
        errorMessageProvider = ApiErrorParser()
        resourceProvider = AppResourceResolver()
    }

    fun onAccountsFooterClick() {
        view.openLinkNewAccount()
    }

    fun resetState() {
    }

    private fun showErrorMessage(message: String) {
    }

    private fun handleRequestError(throwable: Throwable) {
        showLoading()
    }

    /**
     * Also handles a null body. Agreements then fall back to a default Agreements, permissions are
     * built from null, and credentials still store the null info, but names, lookup repositories
     * and agreement dialogs are skipped.
     */
    private fun processRegistrationInfo(registrationInfo: RegistrationInfo?) {
        val state = getState()

        // Cache access permissions, get all required data and provide access permission to UI
        val permissions = registrationInfo?.accessPermissions
        val agreements = registrationInfo?.getAgreements() ?: Agreements()
        // Must come before the next line, which reads terms_of_use back from the state just set.
        setAgreements(agreements)
        state.setAccessPermissions(AccessPermissionsModelState(permissions, getAgreements().terms_of_use))
        // The credentials copy is derived from the state object built above, so both hold the same
        // permissions.
        credentials.setAccessPermissions(state.accessPermissions.toAccessPermissions())
        credentials.setRegistrationInfo(registrationInfo)
        if (registrationInfo != null) {
            setUserFullName(registrationInfo.userFullName)
            setCompanyName(registrationInfo.companyName)
            CountryCodeRepository.getInstance().setCountryCodes(registrationInfo.countryCodes)
            TimeZoneRepository.getInstance().setTimeZones(registrationInfo.timeZones)
            UserTypeRepository.getInstance().setUserTypes(registrationInfo.userTypes)
            view.showAgreements(registrationInfo)
        }
        // The drawer is set up whether or not a body arrived.
        view.setUpDrawerContent()

        // Fill pending requests counter
        var pendingRequestsCount = 0
        val accessPermissions = state.accessPermissions
        // Totals are computed only when permissions came back. The !! assertions then throw
        // NullPointerException if any of the three request lists is missing.
        if (permissions != null) {
            // Permissions are only present when the registration info is present
            pendingRequestsCount = accessPermissions.getTotalPendingRequests(
                    registrationInfo!!.getWebsiteRequests()!!,
                    registrationInfo.getMediaRequests()!!,
                    registrationInfo.getMobileAppRequests()!!)
        }
        // A zero total, including the no-permissions case, clears alerts instead of showing a
        // badge.
        updatePendingRequestsBadge(pendingRequestsCount)
        showCredentials()

        // Display agreement
        val agreement = registrationInfo?.agreement ?: return
        // Only an id of exactly 0 suppresses the dialog, so an agreement with a null id is still
        // shown.
        if (agreement.id != null && agreement.id == 0) return
        view.showAgreement(agreement)
    }

    fun getAgreements(): Agreements {
        val state = getState()
        return state.getAgreements()
    }

    fun setAgreements(agreements: Agreements) {
        val state = getState()
        state.setAgreements(agreements)
    }

    fun setUserFullName(userName: String) {
        val state = getState()
        state.setUserFullName(userName)
    }

    fun setCompanyName(companyName: String) {
        val state = getState()
        state.setCompanyName(companyName)
    }

    fun updatePendingRequestsBadge(pendingRequestsCount: Int) {
        if (pendingRequestsCount == 0) {
            view.clearAlerts()
            return
        }
        // For example, 1500 maps to the limit string resource and 42 maps to "42". The text is
        // built before the permission check below.
        val message = if (pendingRequestsCount >= 1000) resourceProvider.getString(R.string.pending_requests_popup_badge_limit) else pendingRequestsCount.toString()
        val state = getState()
        val accessPermissions = state.accessPermissions
        // Even a nonzero count clears alerts when permissions are missing or grant no request
        // type.
        if (accessPermissions == null || !accessPermissions.isAnyRequestsAccessGranted()) {
            view.clearAlerts()
            return
        }
        view.showErrorMessage(message)
    }
}
