/*
 * Drives a create-user form: it exposes bindable field values, inline error strings and
 * submit-button state computed from the shared form state, and it sends three requests through the
 * API repository. The form first calls fetchUserFormInfo, which fills the country-code, time-zone
 * and user-type repositories that later lookups depend on. Text-change handlers set per-field
 * "changed" flags and write into the user model, then notify dependent bindings, so each error
 * appears only after the user has touched that field. checkUsernameAvailability stores a
 * server-side username error and an admin-limit flag that canSubmitForm later reads, and the
 * submit click posts the whole user model.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.models.api.UserExistsResponse
import com.drararo.streamline3admin.common.models.api.ApiResponse
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.DeviceInfo
import com.drararo.streamline3admin.common.models.api.UserProfileRequest
import com.drararo.streamline3admin.common.models.api.UsernameRequest
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository
import com.drararo.streamline3admin.common.utilities.RegexUtils
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.TimeZoneRepository
import com.drararo.streamline3admin.common.utilities.UserTypeRepository
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class CreateUserViewModel(displayView: CreateUserFormView, modelState: CreateUserFormModelState) : WeakViewModel<CreateUserFormView, CreateUserFormModelState>(displayView, modelState) {
    /**
     * Assigns every lateinit collaborator; it must run before any getter or request that reads
     * resources, interactor, schedulers or the providers, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun initialize() {
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
        deviceInfoProvider = DeviceInfoProvider()
    }

    @get:Bindable
    val timeZoneName: String
        get() {
            // Shows the time zone's display name only when the stored id is found in the shared
            // repository; until fetchUserFormInfo has loaded the list, or while nothing is chosen,
            // the "please select" placeholder is returned.
            val timeZoneId = state.userModel.timeZone
            val timeZone = TimeZoneRepository.getInstance().findTimeZoneByName(timeZoneId)
            return timeZone?.displayName ?: resources.getString(R.string.profile_details_edit_please_select)
        }

    @UiThread
    fun onTimeZoneClick(sourceView: View) {
        view.openTimeZoneSelector(state.userModel.timeZone)
    }

    /**
     * Called with the selector's result; submit state is refreshed here because canSubmitForm
     * requires a time zone that resolves in the repository.
     */
    fun setTimeZone(value: String) {
        state.userModel.timeZone = value
        notifyPropertyChanged(BR.timeZone)
        notifyPropertyChanged(BR.createUserBackgroundColor)
        notifyPropertyChanged(BR.createUserButtonEnabled)
    }

    // Mobile

    @get:Bindable
    var mobileNumber: String
        get() = state.userModel.mobile.number
        set(value) {
            // The setter only writes the model; change flags and notifications come from
            // onMobileNumberChanged, so an assignment here leaves errors and submit state
            // unrefreshed.
            state.userModel.mobile.number = value
        }

    @get:Bindable
    val mobileNumberError: String
        get() {
            // An error is shown only after the mobile field has been touched, so a freshly opened
            // form stays free of messages.
            return if (hasMobileNumber() && state.mobileNumberChanged) {
                if (state.userModel.mobile.number.isNullOrEmpty() == true)
                    resources.getString(R.string.profile_details_edit_enter_mobile_number)
                else
                    ""
            } else {
                ""
            }
        }

    @get:Bindable
    val mobileCountryName: String
        get() {
            // Unknown or unset ids fall back to the generic country-code label rather than showing
            // an empty field.
            val countryCode = findCountryCode(state.userModel.mobile.countryCodeId)
            return countryCode?.digits ?: resources.getString(R.string.create_user_country_code)
        }

    fun setMobileCountryCodeId(countryCodeId: Int) {
        // Picking a country code counts as touching the mobile field, so its errors may now
        // appear.
        state.mobileNumberChanged = true
        state.userModel.mobile.countryCodeId = countryCodeId
        notifyPropertyChanged(BR.mobileCountryCode)
        notifyPhoneFieldsChanged()
    }

    @get:Bindable
    val mobileCountryCodeError: String
        get() {
            // True when a mobile number exists, the field was touched and its country id is not in
            // the repository; the result is a single space, which is non-empty so the field is
            // marked in error without visible text.
            val validCountryCode = hasMobileNumber() && state.mobileNumberChanged && findCountryCode(state.userModel.mobile.countryCodeId) == null
            return if (validCountryCode) " " else ""
        }

    // Telephone

    @get:Bindable
    var telephoneNumber: String
        get() = state.userModel.telephone.number
        set(value) {
            // Like the other setters, this writes the model only; flags and notifications come
            // from onTelephoneNumberChanged.
            state.userModel.telephone.number = value
        }

    @get:Bindable
    var telephoneAreaCode: String
        get() = state.userModel.telephone.areaCode
        set(value) {
            state.userModel.telephone.areaCode = value
        }

    @get:Bindable
    val telephoneError: String
        get() {
            // The first matching branch wins. For example, with telephone touched, no mobile and
            // both telephone parts empty, the "phone or mobile" message is returned; with area
            // code "020" and an empty number, the third branch fails and the "enter telephone
            // number" message is returned.
            return when {
                state.telephoneNumberChanged.not() -> ""
                hasMobileNumber().not() && isTelephonePartiallyFilled().not() -> resources.getString(R.string.profile_details_edit_enter_phone_or_mobile_error_message)
                isTelephonePartiallyFilled().not() -> ""
                state.userModel.telephone.areaCode.isNullOrEmpty() -> resources.getString(R.string.profile_details_edit_enter_area_code)
                state.userModel.telephone.number.isNullOrEmpty() -> resources.getString(R.string.profile_details_edit_enter_telephone_number)
                else -> ""
            }
        }

    @get:Bindable
    val telephoneCountryName: String
        get() {
            // Same fallback as the mobile country label when the id is not found.
            val countryCode = findCountryCode(state.userModel.telephone.countryCodeId)
            return countryCode?.digits ?: resources.getString(R.string.create_user_country_code)
        }

    fun setTelephoneCountryCodeId(countryCodeId: Int) {
        state.telephoneNumberChanged = true
        state.userModel.telephone.countryCodeId = countryCodeId
        notifyPropertyChanged(BR.telephoneCountryCode)
        notifyPhoneFieldsChanged()
    }

    @get:Bindable
    val telephoneCountryCodeError: String
        get() {
            // Only checked once any telephone part is filled, since an empty telephone is allowed
            // when a mobile number is present.
            val validCountryCode = isTelephonePartiallyFilled() && state.telephoneNumberChanged && findCountryCode(state.userModel.telephone.countryCodeId) == null
            return if (validCountryCode) " " else ""
        }

    @get:Bindable
    val telephoneAreaCodeError: String
        get() {
            // Marks a missing area code with a single-space error once the number part is filled
            // and the field was touched.
            val validAreaCode = isTelephonePartiallyFilled() && state.telephoneNumberChanged && state.userModel.telephone.areaCode.isNullOrEmpty()
            return if (validAreaCode) " " else ""
        }

    protected lateinit var resources: ResourceProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var deviceInfoProvider: DeviceInfoProvider

    fun fetchUserFormInfo() {
        // Loading stays visible until onComplete or onError; a non-successful HTTP response still
        // reaches onComplete, so the indicator is hidden in that case too.
        showLoading()

        // The registration request carries app version, version code, OS version, push token and
        // Android id taken from the device info provider.
        val deviceInfo = DeviceInfo()
        deviceInfo.setAppVersion(deviceInfoProvider.getAppVersion())
        deviceInfo.setAppVersionCode(deviceInfoProvider.getAppVersionCode())
        deviceInfo.setOsVersion(deviceInfoProvider.getOsVersion())
        deviceInfo.setGcmToken(deviceInfoProvider.getGcmToken())
        deviceInfo.setAndroidId(deviceInfoProvider.getAndroidId())

        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // state and view calls are made.
        val subscription = interactor
                .postRegistrationInfo(deviceInfo)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<RegistrationInfoResponse>>() {
                    override fun onNext(registrationInfoResponse: Response<RegistrationInfoResponse>) {
                        if (registrationInfoResponse.isSuccessful) {
                            handleFormInfoResponse(registrationInfoResponse.body())
                        } else {
                            val errorMessage: String = errorMessageProvider.parseErrorMessage(registrationInfoResponse, true)
                            handleErrorMessage(errorMessage)
                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onError(throwable: Throwable) {
                        handleError(throwable)
                    }
                })
        // Kept in disposables alongside the view model's other requests.
        disposables.add(subscription)
    }

    /**
     * The three repositories are shared singletons, so other lookups in this class (time zone,
     * country codes, user types) depend on this data having arrived.
     */
    private fun handleFormInfoResponse(response: RegistrationInfoResponse?) {
        if (response != null) {
            CountryCodeRepository.getInstance().setCountryCodes(response.countryCodes)
            TimeZoneRepository.getInstance().setTimeZones(response.timeZones)
            UserTypeRepository.getInstance().setUserTypes(response.userTypes)
        }
        // Notifications are sent even for a null body, so labels and the submit button re-evaluate
        // against whatever the repositories already hold.
        notifyPropertyChanged(BR.timeZone)
        notifyPropertyChanged(BR.telephoneCountryCode)
        notifyPropertyChanged(BR.mobileCountryCode)
        notifyFormValidityChanged()
    }

    private fun handleErrorMessage(errorMessage: String) {
        view.showSnackbar(errorMessage)
    }

    /**
     * Hides loading here because onComplete is not called after an error; a throwable without a
     * localized message shows nothing.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        throwable.localizedMessage?.let { view.showSnackbar(it) }
    }

    // username

    private val ADMIN_LIMIT_ERROR_CODE = "AA230"

    @get:Bindable
    var username: String
        get() = state.userModel.username
        set(value) {
            state.userModel.username = value
        }

    /**
     * Blank values fail; otherwise the trimmed length must be at least 5, so "  abcd " (4 after
     * trimming) fails and "abcde" passes.
     */
    fun isValidUsername(value: String): Boolean {
        return !value.isBlank() && value.trim().length >= 5
    }

    @get:Bindable
    val usernameError: String
        get() {
            // The local length rule applies only once the username field has been touched.
            val limitsError: String = if (isValidUsername(state.userModel.username).not() && state.userNameChanged) {
                resources.getString(R.string.create_user_username_limits_error)
            } else {
                ""
            }
            // A stored server error takes priority over the length rule once the field was
            // touched; without a server error the length message, or an empty string, is returned.
            return if (state.userNameError.isBlank().not()) {
                if (state.userNameChanged) state.userNameError else limitsError
            } else {
                limitsError
            }
        }

    /**
     * Clears view errors before the check so stale messages do not remain while the request runs.
     */
    fun checkUsernameAvailability() {
        view.clearErrors()
        showLoading()

        val userNameRequest = UsernameRequest()
        userNameRequest.setUsername(state.userModel.username)

        val subscription = interactor
                .checkUserExists(userNameRequest)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<UserExistsResponse>>() {
                    override fun onNext(registrationInfoResponse: Response<UserExistsResponse>) {
                        if (registrationInfoResponse.isSuccessful) {
                            handleUsernameCheckResponse(registrationInfoResponse.body())
                        } else {
                            val errorMessage: String = errorMessageProvider.parseErrorMessage(registrationInfoResponse, true)
                            handleErrorMessage(errorMessage)
                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onError(throwable: Throwable) {
                        handleError(throwable)
                    }
                })
        disposables.add(subscription)
    }

    /**
     * A null body leaves state unchanged and sends no notification; loading is still hidden by
     * onComplete.
     */
    private fun handleUsernameCheckResponse(response: UserExistsResponse?) {
        if (response != null) {
            if (response.success) {
                if (response.exists == true) {
                    // An existing username blocks submission because canSubmitForm requires
                    // userNameError to be blank.
                    state.userNameError = resources.getString(R.string.create_user_username_already_exists)
                    // A positive deactivated id means the name belongs to a deactivated user, and
                    // the view is asked to handle that account.
                    if ((response.deactivatedUserId ?: 0) > 0) {
                        view.showUserDeactivated(response.deactivatedUserId!!)
                    }
                } else {
                    state.userNameError = ""
                }
            } else {
                // Every failed check rewrites the flag, so an error with a different code clears
                // an admin limit seen earlier.
                state.reachedAdminsLimit = response.error == ADMIN_LIMIT_ERROR_CODE
                state.userNameError = RequestMessages.formatApiError(response.error, resources)
            }
            notifyPropertyChanged(BR.usernameError)
            notifyFormValidityChanged()
        }
    }

    // things

    @get:Bindable
    val safeSearchAuthorized: Boolean
        get() = state.userModel.options.safeSearchAuthorized

    @UiThread
    fun onSafeSearchToggled(sourceView: View) {
        // Throws ClassCastException if the bound view is not a CompoundButton; the checked state
        // is copied straight into the model options.
        val button = sourceView as CompoundButton
        state.userModel.options.safeSearchAuthorized = button.isChecked
    }

    @get:Bindable
    val betaVersionAccess: Boolean
        get() = state.userModel.options.betaVersionAccess

    @UiThread
    fun onBetaVersionToggled(sourceView: View) {
        val button = sourceView as CompoundButton
        state.userModel.options.betaVersionAccess = button.isChecked
    }

    @UiThread
    fun onMobileCountryCodeClick(sourceView: View) {
        view.openCountryCodeSelector(223, state.userModel.mobile.countryCodeId)
    }

    @UiThread
    fun onTelephoneCountryCodeClick(sourceView: View) {
        view.openCountryCodeSelector(222, state.userModel.telephone.countryCodeId)
    }

    /**
     * Looks up the id in the shared repository; returns null until fetchUserFormInfo has loaded
     * the codes, or when the id is unknown.
     */
    private fun findCountryCode(countryCodeId: Int): CountryCode? {
        return CountryCodeRepository.getInstance().findCountryCodeById(countryCodeId)
    }

    private fun isTelephoneComplete(): Boolean {
        // A complete telephone needs a non-blank number, a non-blank area code and a country id
        // found in the repository.
        return !state.userModel.telephone.number.isNullOrBlank() && !state.userModel.telephone.areaCode.isNullOrBlank() && findCountryCode(state.userModel.telephone.countryCodeId) != null
    }

    private fun isMobileComplete(): Boolean {
        return !state.userModel.mobile.number.isNullOrBlank() && findCountryCode(state.userModel.mobile.countryCodeId) != null
    }

    private fun hasMobileNumber(): Boolean {
        return !state.userModel.mobile.number.isNullOrBlank()
    }

    /**
     * True when either telephone part has text; used to tell an untouched telephone from a
     * half-entered one.
     */
    private fun isTelephonePartiallyFilled(): Boolean {
        return state.userModel.telephone.number.isNullOrBlank().not() || state.userModel.telephone.areaCode.isNullOrBlank().not()
    }

    private fun isContactInfoValid(): Boolean {
        // Accepts both numbers complete, a complete telephone with no mobile, or a complete mobile
        // with an empty telephone. For example, a complete mobile plus an area code without a
        // number fails, because the telephone is partially filled but not complete.
        return (isTelephoneComplete() && isMobileComplete()) || (isTelephoneComplete() && hasMobileNumber().not()) || (isMobileComplete() && isTelephonePartiallyFilled().not())
    }

    /**
     * Combines every field rule; used by both the button colour and the enabled flag so the two
     * always agree.
     */
    private fun canSubmitForm(): Boolean {
        val userName = state.userModel.username
        val firstName = state.userModel.firstName
        val lastName = state.userModel.lastName
        val timeZoneName = state.userModel.timeZone

        val validEmail = isValidEmail(state.userModel.emailAddress)
        val timeZone = TimeZoneRepository.getInstance().findTimeZoneByName(timeZoneName)
        // Once the admin limit was reported, only the console_user type may be submitted;
        // switching to console_user lifts this block without a new check.
        val invalidAdminLevel = state.userModel.type.type != "console_user" && state.reachedAdminsLimit

        return isValidUsername(userName) && state.userNameError.isBlank() && !firstName.isBlank() && !lastName.isBlank() && (validEmail) && isContactInfoValid() && timeZone != null && !invalidAdminLevel
    }

    private fun notifyFormValidityChanged() {
        notifyPropertyChanged(BR.createUserBackgroundColor)
        notifyPropertyChanged(BR.createUserButtonEnabled)
    }

    @get:Bindable
    val submitButtonColor: Int
        get() {
            // Returns a colour resource id, not a resolved colour value.
            return if (canSubmitForm()) { R.color.passcode_change_next_button_active } else { R.color.passcode_change_next_button_inactive }
        }

    @get:Bindable
    val isSubmitEnabled: Boolean
        get() = canSubmitForm()

    @get:Bindable
    val isConsoleAdminType: Boolean
        get() = state.userModel.type.type == "console_admin"

    @get:Bindable
    val isRequestsAdminType: Boolean
        get() = state.userModel.type.type == "requests_admin"

    @get:Bindable
    val isConsoleUserType: Boolean
        get() = state.userModel.type.type == "console_user"

    @get:Bindable
    val userTypeDescription: String
        get() {
            // Fallback text chosen from the model's type string; any type other than the two admin
            // kinds gets the normal-user description.
            val defaultDescription = if (state.userModel.type.type == "console_admin") resources.getString(R.string.user_context_menu_console_admins_description) else {
                if (state.userModel.type.type == "requests_admin") resources.getString(R.string.user_context_menu_requests_admins_description) else resources.getString(R.string.user_context_menu_normal_user_description)
            }
            val userType = UserTypeRepository.getInstance().findUserTypeByType(state.userModel.type.type)
            val description = userType?.description
            // A non-empty description from the user-type repository is preferred over the built-in
            // fallback.
            return if (description != null && description.isNotEmpty()) { description } else defaultDescription
        }

    @UiThread
    fun onConsoleAdminSelected(sourceView: View?) {
        // Does nothing when this type is already selected; if the repository lacks the type, the
        // model keeps its old type but notifications still fire.
        if (state.userModel.type.type != "console_admin") {
            val userType = UserTypeRepository.getInstance().findUserTypeByType("console_admin")
            if(userType != null) {
                state.userModel.type = UserTypeModel(userType)
            }
            notifyUserTypeChanged()
        }
    }

    @UiThread
    fun onRequestsAdminSelected(sourceView: View?) {
        if (state.userModel.type.type != "requests_admin") {
            val userType = UserTypeRepository.getInstance().findUserTypeByType("requests_admin")
            if(userType != null) {
                state.userModel.type = UserTypeModel(userType)
            }
            notifyUserTypeChanged()
        }
    }

    @UiThread
    fun onConsoleUserSelected(sourceView: View?) {
        if (state.userModel.type.type != "console_user") {
            val userType = UserTypeRepository.getInstance().findUserTypeByType("console_user")
            if(userType != null) {
                state.userModel.type = UserTypeModel(userType)
            }
            notifyUserTypeChanged()
        }
    }

    @UiThread
    fun onSubmitClick(sourceView: View?) {
        submitCreateUser()
    }

    private fun submitCreateUser() {
        view.clearErrors()
        showLoading()

        // The request is built from the whole user model, including options and both phone
        // entries.
        val userProfile = UserProfileRequest(state.userModel)

        val subscription = interactor
                .createUser(userProfile)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<ApiResponse>>() {
                    override fun onNext(registrationInfoResponse: Response<ApiResponse>) {
                        if (registrationInfoResponse.isSuccessful) {
                            handleCreateUserResponse(registrationInfoResponse.body())
                        } else {
                            val errorMessage: String = errorMessageProvider.parseErrorMessage(registrationInfoResponse, true)
                            handleErrorMessage(errorMessage)
                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onError(throwable: Throwable) {
                        handleError(throwable)
                    }
                })
        disposables.add(subscription)
    }

    private fun handleCreateUserResponse(response: ApiResponse?) {
        if (response != null) {
            if (response.success) {
                // A missing deactivated id counts as 0, meaning no deactivated account is
                // involved.
                val userId = response.deactivatedUserId ?: 0
                if (userId > 0) {
                    // Shown instead of finishing, so the form stays open when the server links the
                    // request to a deactivated user.
                    view.showUserDeactivated(userId)
                } else {
                    val data = Bundle()
                    // The success message travels in the result bundle under the "message_extra"
                    // key for the caller to display.
                    data.putString("message_extra", resources.getString(R.string.create_user_added))
                    view.finishWithResult(data)
                }
            } else {
                // A failed API result keeps the form open and shows the formatted error as a
                // snackbar.
                view.showSnackbar(RequestMessages.formatApiError(response.error, resources))
            }
        }
    }

    // email

    @get:Bindable
    var emailAddress: String
        get() = state.userModel.emailAddress
        set(value) {
            state.userModel.emailAddress = value
        }

    private fun isValidEmail(value: String): Boolean {
        // Validity is decided by RegexUtils.matchWithGroups using this pattern against the trimmed
        // address.
        val emailPattern = "/^[A-Z0-9._%+-]*@[A-Z0-9.-]*\\.[A-Z]{2,}$/i"
        return RegexUtils.matchWithGroups(emailPattern, value.trim(), ArrayList())
    }

    @get:Bindable
    val emailError: String
        get() {
            // The email error appears only after the field was touched, while canSubmitForm checks
            // validity regardless of that flag.
            return if (isValidEmail(state.userModel.emailAddress).not() && state.emailChanged) {
                resources.getString(R.string.profile_details_edit_email_error_message)
            } else {
                ""
            }
        }


    // first name

    @get:Bindable
    var firstName: String
        get() = state.userModel.firstName
        set(value) {
            state.userModel.firstName = value
        }

    @get:Bindable
    val firstNameError: String
        get() {
            // Whitespace-only names count as blank and show the error once the field was touched.
            return if (state.userModel.firstName.isBlank() && state.firstNameChanged) {
                resources.getString(R.string.profile_details_edit_enter_first_name)
            } else {
                ""
            }
        }

    // last name

    @get:Bindable
    var lastName: String
        get() = state.userModel.lastName
        set(value) {
            state.userModel.lastName = value
        }

    @get:Bindable
    val lastNameError: String
        get() {
            // Same rule as first name: blank after the field was touched produces the message.
            return if (state.userModel.lastName.isBlank() && state.lastNameChanged) {
                resources.getString(R.string.profile_details_edit_enter_last_name)
            } else {
                ""
            }
        }

    // listen to changes

    private fun notifyEmailChanged() {
        notifyPropertyChanged(BR.emailErrorMessage)
        notifyFormValidityChanged()
    }

    /**
     * Every phone-related error is refreshed together because each one depends on both the mobile
     * and telephone entries.
     */
    private fun notifyPhoneFieldsChanged() {
        notifyPropertyChanged(BR.telephoneCountryCodeError)
        notifyPropertyChanged(BR.telephoneAreaCodeError)
        notifyPropertyChanged(BR.telephoneNumberError)
        notifyPropertyChanged(BR.mobileCountryCodeError)
        notifyPropertyChanged(BR.mobileNumberError)
        notifyFormValidityChanged()
    }

    /**
     * Refreshes the type selection, the description and submit state, since the admin-limit rule
     * depends on the type.
     */
    private fun notifyUserTypeChanged() {
        notifyPropertyChanged(BR.consoleAdminChecked)
        notifyPropertyChanged(BR.requestsAdminChecked)
        notifyPropertyChanged(BR.normalUserChecked)
        notifyPropertyChanged(BR.userTypeDescription)
        notifyFormValidityChanged()
    }

    @UiThread
    fun onUsernameChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Marking the field touched before writing the model lets usernameError show messages for
        // this edit.
        state.userNameChanged = true
        state.userModel.username = charSequence.toString()
        notifyPropertyChanged(BR.usernameError)
        // A server error stored earlier is kept while typing, so submit stays disabled until
        // checkUsernameAvailability runs again.
        notifyFormValidityChanged()
    }

    @UiThread
    fun onFirstNameChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        state.firstNameChanged = true
        state.userModel.firstName = charSequence.toString()
        notifyPropertyChanged(BR.firstNameError)
        notifyFormValidityChanged()
    }

    @UiThread
    fun onLastNameChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        state.lastNameChanged = true
        state.userModel.lastName = charSequence.toString()
        notifyPropertyChanged(BR.lastNameError)
        notifyFormValidityChanged()
    }

    @UiThread
    fun onEmailChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        state.emailChanged = true
        state.userModel.emailAddress = charSequence.toString()
        notifyEmailChanged()
    }

    @UiThread
    fun onMobileNumberChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        state.mobileNumberChanged = true
        // Typing a mobile number also changes whether an empty telephone is allowed, hence the
        // full phone refresh.
        state.userModel.mobile.number = charSequence.toString()
        notifyPhoneFieldsChanged()
    }

    @UiThread
    fun onTelephoneNumberChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        state.telephoneNumberChanged = true
        state.userModel.telephone.number = charSequence.toString()
        notifyPhoneFieldsChanged()
    }

    @UiThread
    fun onTelephoneAreaCodeChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Area code edits share the telephone "changed" flag with number edits, so touching either
        // part enables telephone errors.
        state.telephoneNumberChanged = true
        state.userModel.telephone.areaCode = charSequence.toString()
        notifyPhoneFieldsChanged()
    }

    @UiThread
    fun onCloseClick(sourceView: View?) {
        // Errors are cleared before closing the view.
        view.clearErrors()
        view.close()
    }

}
