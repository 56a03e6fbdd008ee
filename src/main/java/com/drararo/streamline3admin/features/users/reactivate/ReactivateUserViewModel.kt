/*
 * Backs a data-bound screen that shows one user's details before reactivation and keeps the loaded
 * user in state.userModel. loadUserDetails fetches the details for state.userModel.selectedUserId
 * on the IO scheduler and handles the result on the main thread. On success it replaces the model,
 * refreshes the bindings and then chains loadRegistrationInfo, which fills the shared
 * country-code, time-zone and user-type repositories. The bindable getters read the model and
 * those repositories, so lookup-based text stays empty or falls back until the second request
 * finishes. The lateinit collaborators are set only in initialize, so nothing that reads them can
 * run before it.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.DeviceInfo
import com.drararo.streamline3admin.common.models.api.UserDetailsResponse
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.common.utilities.TimeZoneRepository
import com.drararo.streamline3admin.common.utilities.UserTypeRepository
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class ReactivateUserViewModel(
    displayView: ReactivateUserView,
    modelState: ReactivateUserModelState
) : WeakViewModel<ReactivateUserView, ReactivateUserModelState>(
    displayView,
    modelState
) {

    /**
     * Accessing any of these before initialize has run throws
     * UninitializedPropertyAccessException, because Kotlin lateinit properties have no default
     * value.
     */
    protected lateinit var resources: ResourceProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var deviceInfoProvider: DeviceInfoProvider

    /**
     * Each call builds new concrete collaborators and replaces any earlier instances, so later
     * requests use the new objects.
     */
    override fun initialize() {
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
        deviceInfoProvider = DeviceInfoProvider()
    }

    /**
     * The unused View parameter keeps the signature of a click handler, so a layout can bind this
     * method to a click.
     */
    @UiThread
    @Suppress("UNUSED_PARAMETER")
    fun onCloseClicked(clickedView: View) {
        view.close()
    }

    @Bindable
    fun getEmailAddress(): String {
        return state.userModel.emailAddress
    }

    @Bindable
    fun getFirstName(): String {
        return state.userModel.firstName
    }

    @Bindable
    fun getLastName(): String {
        return state.userModel.lastName
    }

    @Bindable
    fun getMobileCountryCode(): String {
        // The id is resolved through the shared repository, so an id that is not there, for
        // example before registration info has loaded, yields an empty string.
        val countryCode = getCountryCode(state.userModel.mobile.countryCodeId)
        return countryCode?.digits ?: ""
    }

    @Bindable
    fun getMobileCountryCodeVisibility(): Int {
        // A blank prefix uses GONE rather than INVISIBLE, so the layout collapses the space the
        // prefix would take.
        return if (getMobileCountryCode().isBlank()) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getMobileNumberText(): String {
        return LabelFormatter.phoneOrNotAvailable(
            state.userModel.mobile.number,
            resources
        )
    }

    @Bindable
    fun getTelephoneAreaCode(): String {
        return state.userModel.telephone.areaCode
    }

    @Bindable
    fun getTelephoneAreaCodeVisibility(): Int {
        return if (getTelephoneAreaCode().isBlank()) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getTelephoneCountryCode(): String {
        val countryCode = getCountryCode(state.userModel.telephone.countryCodeId)
        return countryCode?.digits ?: ""
    }

    @Bindable
    fun getTelephoneCountryCodeVisibility(): Int {
        return if (getTelephoneCountryCode().isBlank()) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getTelephoneNumberText(): String {
        return LabelFormatter.phoneOrNotAvailable(
            state.userModel.telephone.number,
            resources
        )
    }

    @Bindable
    fun getTimeZoneText(): String {
        val repository = TimeZoneRepository.getInstance()
        // The model stores only a zone name, and a name missing from the repository passes a null
        // display name to the formatter.
        val timeZone = repository.findTimeZoneByName(state.userModel.timeZone)
        return LabelFormatter.phoneOrNotAvailable(
            timeZone?.displayName,
            resources
        )
    }

    // The server-provided type description wins over the local fallback text.
    @Bindable
    fun getTypeDescription(): String {
        var descriptionId: Int

        // The exact type string picks the local fallback text, and every other value, including
        // "console_user", gets the normal-user description.
        descriptionId = when (state.userModel.type.type) {
            "console_admin" ->
                R.string.user_context_menu_console_admins_description
            "requests_admin" ->
                R.string.user_context_menu_requests_admins_description
            else ->
                R.string.user_context_menu_normal_user_description
        }

        var description = resources.getString(descriptionId)
        val type = UserTypeRepository.getInstance().findUserTypeByType(state.userModel.type.type)
        if (type != null) {
            val typeDescription = type.description
            // Only a non-null, non-empty server description replaces the local text, so an empty
            // string from the server keeps the resource string.
            if (typeDescription != null && typeDescription.length > 0) {
                description = typeDescription
            }
        }
        return description
    }

    @Bindable
    fun getUsername(): String {
        return state.userModel.username
    }

    @Bindable
    fun isBetaVersionAccess(): Boolean {
        return state.userModel.options.betaVersionAccess
    }

    @Bindable
    fun isConsoleAdmin(): Boolean {
        // These flags compare exact strings, so a type matching none of them leaves all three
        // false.
        return state.userModel.type.type == "console_admin"
    }

    @Bindable
    fun isConsoleUser(): Boolean {
        return state.userModel.type.type == "console_user"
    }

    @Bindable
    fun isRequestsAdmin(): Boolean {
        return state.userModel.type.type == "requests_admin"
    }

    @Bindable
    fun isSafeSearchAuthorized(): Boolean {
        return state.userModel.options.safeSearchAuthorized
    }

    private fun getCountryCode(countryCodeId: Int): CountryCode? {
        return CountryCodeRepository.getInstance()
            .findCountryCodeById(countryCodeId)
    }

    @UiThread
    fun openProfileInfo(clickedView: View) {
        // The profile screen receives the user id, the full name and a fixed "reactivate" value
        // under the literal key "message_extra".
        val bundle = Bundle()
        bundle.putInt(ProfileInfoAndDetailsActivity.EXTRA_USER_ID, state.userModel.selectedUserId)
        bundle.putString(ProfileInfoAndDetailsActivity.EXTRA_USER_FULL_NAME, state.userModel.userFullName)
        bundle.putString("message_extra", "reactivate")
        view.navigateToProfileInfo(bundle)
    }

    /**
     * Device and app details are collected into one DeviceInfo and posted, and the response
     * carries the lookup tables used by the getters.
     */
    fun loadRegistrationInfo() {
        showProgress()

        val info = DeviceInfo()
        info.setAppVersion(deviceInfoProvider.getAppVersion())
        info.setAppVersionCode(deviceInfoProvider.getAppVersionCode())
        info.setOsVersion(deviceInfoProvider.getOsVersion())
        info.setGcmToken(deviceInfoProvider.getGcmToken())
        info.setAndroidId(deviceInfoProvider.getAndroidId())

        // Adding the subscription to disposables lets the base class cancel it. Observing on the
        // main thread lets the callbacks touch the view and bindings.
        disposables.add(
            interactor.postRegistrationInfo(info)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<RegistrationInfoResponse>>() {

                    override fun onNext(registrationInfoResponse: Response<RegistrationInfoResponse>) {
                        // An error HTTP status still arrives through onNext rather than onError,
                        // so its message is parsed here and onComplete then hides the progress.
                        if (registrationInfoResponse.isSuccessful) {
                            // body() may be null, and onRegistrationInfoLoaded still refreshes the
                            // lookup bindings in that case.
                            onRegistrationInfoLoaded(registrationInfoResponse.body())
                        } else {
                            val message = errorMessageProvider.parseErrorMessage(
                                registrationInfoResponse,
                                true
                            )
                            showErrorMessage(message)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        handleError(throwable)
                    }

                    override fun onComplete() {
                        hideProgress()
                    }
                })
        )
    }

    /**
     * These setters change state.userModel without notifyPropertyChanged, so they suit values
     * pushed from the view, as with two-way binding, rather than changes the view must redraw.
     */
    fun setEmailAddress(value: String) {
        state.userModel.emailAddress = value
    }

    fun setFirstName(value: String) {
        state.userModel.firstName = value
    }

    fun setLastName(value: String) {
        state.userModel.lastName = value
    }

    fun setMobileNumber(value: String) {
        state.userModel.mobile.number = value
    }

    fun setTelephoneAreaCode(value: String) {
        state.userModel.telephone.areaCode = value
    }

    fun setTelephoneNumber(value: String) {
        state.userModel.telephone.number = value
    }

    fun setUsername(value: String) {
        state.userModel.username = value
    }

    // Registration info is requested once the user details have arrived.
    fun loadUserDetails() {
        showProgress()

        disposables.add(
            interactor.getUserDetails(state.userModel.selectedUserId)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<UserDetailsResponse>>() {

                    override fun onNext(userInfoResponse: Response<UserDetailsResponse>) {
                        if (userInfoResponse.isSuccessful) {
                            onUserInfoLoaded(userInfoResponse.body())
                            // The second request starts from inside the first one's onNext, so it
                            // shows progress again, and each request hides progress on its own
                            // completion or error.
                            loadRegistrationInfo()
                        } else {
                            val message =
                                errorMessageProvider.parseErrorMessage(userInfoResponse, true)
                            showErrorMessage(message)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        handleError(throwable)
                    }

                    override fun onComplete() {
                        hideProgress()
                    }
                })
        )
    }

    private fun onUserInfoLoaded(userDetails: UserDetailsResponse?) {
        if (userDetails != null) {
            // The new model carries over selectedUserId from the current one, so later requests
            // and navigation still target the same user. A null body keeps the old model, but the
            // notifications below still run.
            state.userModel = UserInfoModel(
                state.userModel.selectedUserId,
                userDetails
            )
        }
        notifyPropertyChanged(BR.username)
        notifyPropertyChanged(BR.firstName)
        notifyPropertyChanged(BR.lastName)
        notifyPropertyChanged(BR.emailAddress)
        notifyPropertyChanged(BR.timeZone)
        notifyPropertyChanged(BR.telephoneCountryCode)
        notifyPropertyChanged(BR.telephoneAreaCode)
        notifyPropertyChanged(BR.telephonePhoneNumber)
        notifyPropertyChanged(BR.mobileCountryCode)
        notifyPropertyChanged(BR.mobilePhoneNumber)
        notifyPropertyChanged(BR.mobilePhoneNumber)
        // The type checkboxes and their description all derive from one type string, so they are
        // refreshed together.
        notifyUserFieldsChanged()
        notifyPropertyChanged(BR.safeSearchChecked)
        notifyPropertyChanged(BR.betaVersionsChecked)
    }

    private fun notifyUserFieldsChanged() {
        notifyPropertyChanged(BR.consoleAdminChecked)
        notifyPropertyChanged(BR.requestsAdminChecked)
        notifyPropertyChanged(BR.normalUserChecked)
        notifyPropertyChanged(BR.userTypeDescription)
    }

    private fun onRegistrationInfoLoaded(accountInfo: RegistrationInfoResponse?) {
        if (accountInfo != null) {
            // The repositories are process-wide singletons, so these tables replace what any other
            // screen sees. A null response leaves their old contents, and the lookup bindings are
            // refreshed anyway.
            CountryCodeRepository.getInstance().setCountryCodes(accountInfo.countryCodes)
            TimeZoneRepository.getInstance().setTimeZones(accountInfo.timeZones)
            UserTypeRepository.getInstance().setUserTypes(accountInfo.userTypes)
        }
        // Only properties that depend on the repositories are refreshed, because the user fields
        // already changed when the details arrived.
        notifyPropertyChanged(BR.timeZone)
        notifyPropertyChanged(BR.telephoneCountryCode)
        notifyPropertyChanged(BR.mobileCountryCode)
    }

    private fun handleError(throwable: Throwable) {
        hideProgress()
        // localizedMessage can be null, so toString() supplies at least the exception type for the
        // message.
        showMessage(throwable.localizedMessage ?: throwable.toString())
    }

    /**
     * Server error messages and exception messages reach the user through the same showMessage
     * path.
     */
    private fun showErrorMessage(message: String) {
        showMessage(message)
    }

}
