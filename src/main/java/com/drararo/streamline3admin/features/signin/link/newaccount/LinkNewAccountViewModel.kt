/*
 * Drives a sign-up screen that registers this device to a new account. Text and focus callbacks
 * from the view write the username, password and focus into the saved model state, and bindable
 * getters derive the Next button state and the error panel from it. Submitting validates the
 * fields, builds a device registration request from the credentials and device details, and posts
 * it on the I/O scheduler, handling the response on the main thread. One-shot signals such as hide
 * keyboard, success, field icons and error texts go through private MutableLiveData sources
 * exposed as single-event LiveData. initialize must run first, since the lateinit collaborators it
 * assigns are used by validation and registration.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.DeviceRegistrationRequest
import com.drararo.streamline3admin.common.models.api.Session
import com.drararo.streamline3admin.common.network.LogApiProvider
import com.drararo.streamline3admin.common.network.SaaApiProvider
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.ForbiddenResponseChecker
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.AppResourceResolver as DefaultResourceResolver
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class LinkNewAccountViewModel(state: SavedStateHandle) : ModelStateViewModel<LinkNewAccountModelState>(state) {

    private val loadingRequest = MutableLiveData<Boolean>()
    private val signUpSucceededRequest = MutableLiveData<Boolean>()
    private val submitRequest = MutableLiveData<Boolean>()
    private val usernameIconId = MutableLiveData<Int>()
    private val usernameErrorText = MutableLiveData<String>()
    private val passwordIconId = MutableLiveData<Int>()
    private val passwordIconVisibleRequest = MutableLiveData<Boolean>()
    private val passwordErrorText = MutableLiveData<String>()
    private val passwordMaskedRequest = MutableLiveData<Boolean>()

    /**
     * Each source is wrapped with toSingleEvent. hideKeyboardEvent wraps loadingRequest, so every
     * requestLoading call also acts as a hide-keyboard signal.
     */
    private val hideKeyboardEvent = loadingRequest.toSingleEvent()
    private val signUpSucceeded = signUpSucceededRequest.toSingleEvent()
    private val submitClicked = submitRequest.toSingleEvent()
    private val usernameIcon = usernameIconId.toSingleEvent()
    private val usernameErrorTextLive = usernameErrorText.toSingleEvent()
    private val passwordIcon = passwordIconId.toSingleEvent()
    private val passwordIconVisible = passwordIconVisibleRequest.toSingleEvent()
    private val passwordErrorTextLive = passwordErrorText.toSingleEvent()
    private val passwordMasked = passwordMaskedRequest.toSingleEvent()

    /**
     * These are assigned only in initialize; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var deviceInfoProvider: DeviceInfoProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var resources: AppResourceResolver
    protected lateinit var schedulers: SchedulerProvider

    /**
     * The signature follows the onTextChanged callback shape so it can be bound from a layout.
     * Only s is used, and the whole text replaces the stored username on each change.
     */
    @UiThread
    fun onUsernameChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        modelState.username = s.toString()

        notifyPropertyChanged(BR.signInBackgroundColor)
        notifyPropertyChanged(BR.signInButtonEnabled)
    }

    @UiThread
    fun onNextClicked(view: View) = showNextStep()

    private fun showNextStep() {
        requestLoading()
        submitRequest.value = true
    }

    private fun requestLoading() {
        loadingRequest.value = true
    }

    /**
     * Both fields need at least one non-whitespace character. For example, a username of three
     * spaces fails. getNextButtonColor and isNextEnabled both read this.
     */
    private fun isInputValid(): Boolean = !modelState.username.isBlank() && !modelState.password.isBlank()

    @Bindable
    fun getErrorMessage(): String? = modelState.errorMessage

    @Bindable
    fun getErrorTitle(): String? = modelState.errorTitle

    @Bindable
    fun getErrorVisibility(): Int = modelState.errorVisibility

    /**
     * All three error fields are written into model state before any notification, so bound views
     * read the new values. inverseErrorVisibility is notified too because it is derived from
     * errorVisibility.
     */
    fun showError(title: String, message: String) {
        setErrorVisibility(View.VISIBLE)
        setErrorTitle(title)
        setErrorMessage(message)

        notifyPropertyChanged(BR.errorTitle)
        notifyPropertyChanged(BR.errorMessage)

        notifyPropertyChanged(BR.errorVisibility)
        notifyPropertyChanged(BR.inverseErrorVisibility)
    }

    // Request failures are not reported to the user.
    private fun onBackendThrowable(error: Throwable) {}

    fun getHideKeyboardEvent(): LiveData<Boolean> = hideKeyboardEvent
    fun getSignUpSucceeded(): LiveData<Boolean> = signUpSucceeded
    fun getSubmitClicked(): LiveData<Boolean> = submitClicked
    fun getUsernameIcon(): LiveData<Int> = usernameIcon
    fun getUsernameErrorText(): LiveData<String> = usernameErrorTextLive
    fun getPasswordIcon(): LiveData<Int> = passwordIcon
    fun getPasswordIconVisible(): LiveData<Boolean> = passwordIconVisible
    fun getPasswordErrorText(): LiveData<String> = passwordErrorTextLive
    fun getPasswordMaskedLive(): LiveData<Boolean> = passwordMasked

    /**
     * Mirrors errorVisibility: GONE maps to VISIBLE, while VISIBLE or INVISIBLE both map to GONE.
     */
    @Bindable
    fun getInverseErrorVisibility(): Int {
        return if (modelState.errorVisibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    @Bindable
    fun getNextButtonColor(): Int {
        return if (isInputValid()) R.color.passcode_change_next_button_active else R.color.passcode_change_next_button_inactive
    }

    @Bindable
    fun isNextEnabled(): Boolean = isInputValid()

    private fun setPasswordMasked(passwordMasked: Boolean) {
        passwordMaskedRequest.value = passwordMasked
    }

    /**
     * Precedence: an active password error wins and sets the warning icon with visibility false.
     * Otherwise a focused field shows the hide or show icon depending on masking, and an unfocused
     * field gets the transparent icon, hidden. Example: error false, focused true, masked true
     * gives ic_hide_password, visible.
     */
    fun updatePasswordIcon() {
        if (modelState.isPasswordError) {
            setPasswordIcon(R.drawable.ic_warning_sign)
            setPasswordIconVisible(false)
            return
        }

        if (modelState.passwordFocused) {
            if (modelState.passwordMasked) {
                setPasswordIcon(R.drawable.ic_hide_password)
            } else {
                setPasswordIcon(R.drawable.ic_show_password)
            }
            setPasswordIconVisible(true)
        } else {
            setPasswordIcon(R.drawable.ic_transparent)
            setPasswordIconVisible(false)
        }
    }

    /**
     * Only re-emits the message when an error is already flagged. It never clears the flag, so the
     * error stays until setUsernameError(null) is called.
     */
    fun revalidateUsername() {
        if (modelState.isUsernameError) {
            setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
        }
    }

    /**
     * Exactly one branch matches for any pair of strings. If both fields are non-empty, the
     * Firebase token is read and registration starts. Otherwise, an empty username gets the
     * username error and the password error is cleared. A filled username with an empty password
     * gets the password error and the username error is cleared. These checks use isEmpty, so
     * whitespace-only text counts as filled here.
     */
    private fun validateAndSubmit() {
        requestLoading()

        when {
            modelState.username.isNotEmpty() && modelState.password.isNotEmpty() -> {
                val firebaseToken: String = deviceInfoProvider.firebaseToken
                registerAccount(firebaseToken)
            }
            modelState.username.isEmpty() && modelState.password.isEmpty() -> {
                setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
                setPasswordError(null)
            }
            modelState.username.isEmpty() && modelState.password.isNotEmpty() -> {
                setUsernameError(resources.getString(R.string.error_enter_a_valid_username))
                setPasswordError(null)
            }
            modelState.username.isNotEmpty() && modelState.password.isEmpty() -> {
                setPasswordError(resources.getString(R.string.error_enter_a_valid_password))
                setUsernameError(null)
            }
        }
    }

    /**
     * The subscription is added to disposables so it ends with the view model. Work runs on the
     * I/O scheduler and callbacks on the main thread, so the LiveData and binding updates they
     * trigger happen on the main thread.
     */
    private fun registerAccount(firebaseToken: String) {
        showLoading()

        val deviceRegistrationRequest: DeviceRegistrationRequest = DeviceRegistrationRequest().apply {
            setUsername(this@LinkNewAccountViewModel.modelState.username)
            setPassword(this@LinkNewAccountViewModel.modelState.password)
            setNetworkId("")
            setAndroidId(deviceInfoProvider.androidId)
            setGcmToken(firebaseToken)
            setDeviceName(deviceInfoProvider.deviceName)
            setAppVersion(deviceInfoProvider.appVersion)
            setAppVersionCode(deviceInfoProvider.appVersionCode)
            setOsVersion(deviceInfoProvider.osVersion)
        }

        disposables.add(interactor.postRegister(deviceRegistrationRequest)
                               .subscribeOn(schedulers.ioScheduler())
                               .observeOn(schedulers.mainThread())
                               .subscribeWith(object : DisposableObserver<Response<Session>>() {

                                   // Branch order matters: success first, then 401 for mismatched
                                   // credentials, then whatever ForbiddenResponseChecker treats as
                                   // forbidden. Any other status shows the parsed error body under
                                   // the sign-in-failed title. Loading is not hidden here;
                                   // onComplete or onError does that.
                                   override fun onNext(registerResponse: Response<Session>) {
                                       if (registerResponse.isSuccessful) {
                                           handleSignUpResponse(registerResponse.body())
                                       } else if (registerResponse.code() == 401) {
                                           showCredentialsMismatch()
                                       } else if (ForbiddenResponseChecker.isForbiddenResponse(registerResponse.code())) {
                                           showUserTypeNotAllowed()
                                       } else {
                                           val errorMessage: String = errorMessageProvider.parseErrorMessage(registerResponse, true)
                                           showError(resources.getString(R.string.error_sign_in_failed), errorMessage)
                                       }
                                   }

                                   // Network or conversion failures end loading without showing
                                   // the error panel.
                                   override fun onError(throwable: Throwable) {
                                       hideLoading()
                                       onBackendThrowable(throwable)
                                   }

                                   override fun onComplete() {
                                       hideLoading()
                                   }
                               }))
    }

    private fun showCredentialsMismatch() {
        val errorTitle: String = resources.getString(R.string.error_sign_in_failed)
        val errorMessage: String =
            resources.getString(R.string.error_username_and_password_do_not_match_message)
        showError(errorTitle, errorMessage)
    }

    private fun showUserTypeNotAllowed() {
        val errorTitle: String = resources.getString(R.string.error_sign_in_failed)
        val errorMessage: String =
            resources.getString(R.string.osg_error_user_type_not_authorized_for_application)
        showError(errorTitle, errorMessage)
    }

    /**
     * A null session stores an empty backend token and user id -1. The previous passcode,
     * onboarding flags and fingerprint setting are read before setUserWithId, so they can be
     * restored afterwards if the new user's values come back unset.
     */
    private fun handleSignUpResponse(session: Session?) {
        modelState.backendToken = session?.token ?: ""

        val prevPass = sharedPreferencesContainer.smartPhonePasscode
        val isPrevOnboardingComplete = sharedPreferencesContainer.isFirstTimePasscodeComplete()
        val isPrevOnboardingDeferred = sharedPreferencesContainer.isFirstTimePasscodeDeferred()
        val isPrevFingerprintEnabled = sharedPreferencesContainer.useFingerprint

        sharedPreferencesContainer.setUserWithId(modelState.username, session?.userId ?: -1)
        sharedPreferencesContainer.backendToken = modelState.backendToken

        // Only a previously true setting is restored; a previously false one is never written
        // back.
        if (!sharedPreferencesContainer.useFingerprint && isPrevFingerprintEnabled) {
            sharedPreferencesContainer.useFingerprint = isPrevFingerprintEnabled
        }

        // The onboarding flags are restored only together with the passcode. When there was no
        // previous passcode, they stay as setUserWithId left them.
        if ((sharedPreferencesContainer.smartPhonePasscode.isNullOrBlank()) && (prevPass != null)) {
            sharedPreferencesContainer.smartPhonePasscode = prevPass
            sharedPreferencesContainer.setFirstTimePasscodeComplete(isPrevOnboardingComplete)
            sharedPreferencesContainer.setFirstTimePasscodeDeferred(isPrevOnboardingDeferred)
        }

        SaaApiProvider.reset()
        LogApiProvider.reset()

        // Observers get the success event before markComplete runs.
        notifySignUpSucceeded()
        markComplete()
    }

    private fun notifySignUpSucceeded() {
        signUpSucceededRequest.value = true
    }

    private fun hideErrorMessage(errorMessage: String) {
        setErrorVisibility(View.GONE)
        notifyPropertyChanged(BR.errorVisibility)
    }

    /**
     * Flips the stored mask flag, pushes it to observers, then refreshes the icon. A focused field
     * therefore swaps between the show and hide icons, unless a password error keeps the warning
     * icon.
     */
    fun togglePasswordVisibility() {
        modelState.passwordMasked = !modelState.passwordMasked
        setPasswordMasked(modelState.passwordMasked)
        updatePasswordIcon()
    }

    /**
     * Ends the flow without submitting. requestLoading here also fires the hide-keyboard event.
     */
    @UiThread
    fun onCloseClicked(view: View) {
        requestLoading()
        markComplete()
    }

    /**
     * Gives every lateinit collaborator its default implementation. DefaultResourceResolver is an
     * import alias of AppResourceResolver, so both names refer to the same class.
     */
    override fun initialize() {
        interactor = SaaApiRepository()
        sharedPreferencesContainer = UserPreferences()
        deviceInfoProvider = DeviceInfoProvider()
        errorMessageProvider = ApiErrorParser()
        resources = DefaultResourceResolver()
        schedulers = DefaultSchedulerProvider()
    }

    /**
     * Focus changes the icon choice in updatePasswordIcon, so the icon is recomputed right away.
     */
    fun onPasswordFocusChanged(hasFocus: Boolean) {
        modelState.passwordFocused = hasFocus
        updatePasswordIcon()
    }

    @UiThread
    fun onPasswordChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        modelState.password = s.toString()

        notifyPropertyChanged(BR.signInBackgroundColor)
        notifyPropertyChanged(BR.signInButtonEnabled)
    }

    @UiThread
    fun onSubmitClicked(view: View) = validateAndSubmit()

    /**
     * A null or empty message clears the flag and lets updatePasswordIcon choose from focus and
     * masking. Any other message sets the flag and forces the warning icon, hidden. Either way the
     * text, possibly null, is emitted so the view can show or clear it.
     */
    fun setPasswordError(passwordError: String?) {
        if (passwordError.isNullOrEmpty()) {
            modelState.isPasswordError = false
            updatePasswordIcon()
        } else {
            modelState.isPasswordError = true
            setPasswordIcon(R.drawable.ic_warning_sign)
            setPasswordIconVisible(false)
        }
        setPasswordErrorText(passwordError)
    }

    @Bindable
    fun getPassword(): String = modelState.password

    /**
     * Unlike onPasswordChanged, this notifies no bindings and does not touch the icon.
     */
    fun setPassword(password: String) {
        modelState.password = password
    }

    private fun setPasswordErrorText(passwordError: String?) {
        passwordErrorText.value = passwordError
    }

    private fun setPasswordIcon(@DrawableRes passwordIcon: Int) {
        passwordIconId.value = passwordIcon
    }

    private fun setPasswordIconVisible(passwordIconVisible: Boolean) {
        passwordIconVisibleRequest.value = passwordIconVisible
    }

    /**
     * Unlike the password path, the icon depends only on whether a message is given: transparent
     * when cleared, warning otherwise. Focus and masking play no part.
     */
    fun setUsernameError(usernameError: String?) {
        val iconId: Int
        if (usernameError.isNullOrEmpty()) {
            modelState.isUsernameError = false
            iconId = R.drawable.ic_transparent
        } else {
            modelState.isUsernameError = true
            iconId = R.drawable.ic_warning_sign
        }
        setUsernameErrorText(usernameError)
        setUsernameIcon(iconId)
    }

    @Bindable
    fun getUsername(): String = modelState.username

    /**
     * Writes state only, without notifying bindings.
     */
    fun setUsername(username: String) {
        modelState.username = username
    }

    private fun setUsernameErrorText(usernameError: String?) {
        usernameErrorText.value = usernameError
    }

    private fun setUsernameIcon(@DrawableRes usernameIcon: Int) {
        usernameIconId.value = usernameIcon
    }

    /**
     * These setters write state only. The caller must notify the matching properties, as showError
     * does.
     */
    fun setErrorVisibility(errorVisibility: Int) {
        modelState.errorVisibility = errorVisibility
    }

    fun setErrorTitle(errorTitle: String) {
        modelState.errorTitle = errorTitle
    }

    fun setErrorMessage(errorMessage: String) {
        modelState.errorMessage = errorMessage
    }
}
