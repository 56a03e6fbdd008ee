package com.drararo.streamline3admin.features.signin

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.models.api.DeviceRegistrationRequest
import com.drararo.streamline3admin.common.models.api.Session
import com.drararo.streamline3admin.common.network.LogApiProvider
import com.drararo.streamline3admin.common.network.SaaApiProvider
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.ForbiddenResponseChecker
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * Data-binding getters here read from state and preferences on each call, so the view only
 * refreshes after the matching notifyPropertyChanged. The lateinit fields must be set by
 * initialize before any handler runs, or access throws UninitializedPropertyAccessException.
 */
class SigninViewModel(displayView: SigninView, modelState: SigninModelState) :
    WeakViewModel<SigninView, SigninModelState>(displayView, modelState) {

    /** Reference to the interactor that handles the sign in process  */
    protected lateinit var interactor: SaaApiRepository

    /** Reference to the container for shared preferences being used by the application  */
    internal lateinit var sharedPreferencesContainer: UserPreferences

    /** Reference to provide the device information  */
    protected lateinit var deviceInfoProvider: DeviceInfoProvider

    /** Reference to the error message provider used by this class  */
    protected lateinit var errorMessageProvider: ApiErrorParser

    /** Reference to the application resource provider (strings, images, etc)  */
    protected lateinit var resources: ResourceProvider

    /** Reference to the scheduler provider to use for defining thread usage ( works in conjunction with Rx )  */
    protected lateinit var schedulers: SchedulerProvider

    /**
     *
     * Default implementation.
     */
    override fun initialize() {

        //Map Defaults
        this.interactor = SaaApiRepository()
        this.sharedPreferencesContainer = UserPreferences()
        this.deviceInfoProvider = DeviceInfoProvider()
        this.errorMessageProvider = ApiErrorParser()
        this.resources = AppResourceResolver()
        this.schedulers = DefaultSchedulerProvider()
    }


    /**
     *
     * The event handler for when a user clicks the sign in button
     * @param view - the view that was clicked by the user
     */

    @UiThread
    fun onSigninClick(view: View) {
        validateInputs()
    }

    @UiThread
    fun onHelpClick(view: View) {
        openHelp()
    }

    /**
     * Event handler for signing in with saved credentials
     * @param view
     */
    @UiThread
    fun onSigninClickAutoSignIn(view: View) {
        checkSavedCredentials()
    }

    /**
     *
     *
     * Handler for the auto sign-in action
     *
     * @param view - the view that was clicked by the user
     */
    @UiThread
    fun onAutoSignIn(view: View) {
        autoSignIn()
    }

    /**
     * Handler for navigating after successful sign in
     */
    fun navigateAfterSignin() {
        // Passcode setup is shown unless it was completed or deferred. Only the home path closes
        // this screen.
        if (!sharedPreferencesContainer.isFirstTimePasscodeComplete() && !sharedPreferencesContainer.isFirstTimePasscodeDeferred()) {
            view.notifyPasscodeChoice()
        } else {
            view.notifyDashboardRequested()
            // Called only after navigating home, never after the passcode setup navigation.
            onCloseClicked()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // * Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Handler for updating the username error view
     */
    fun updateUsernameError(errorMessage: String?) {
        val visibility: Int
        if (!errorMessage.isNullOrEmpty()) {
            state.isUsernameError = true
            // Holds the drawable for the username icon: the warning sign when there is an error,
            // transparent otherwise.
            visibility = R.drawable.ic_warning_sign
        } else {
            state.isUsernameError = false
            visibility = R.drawable.ic_transparent
        }
        view.setUsernameError(errorMessage)
        view.setUsernameIcon(visibility)
    }

    /**
     * Handler for updating the password error view
     */
    fun updatePasswordError(errorMessage: String?) {
        // An empty message is treated like null and clears the error.
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            state.isPasswordError = true
            view.setPasswordIcon(R.drawable.ic_warning_sign)
            // The visibility toggle stays disabled while the error icon is shown.
            view.setPasswordTouchListener(false)
        } else {
            state.isPasswordError = false
            // When the error clears, the icon is rebuilt from focus and mask state rather than
            // reset, so the toggle comes back only if the field is focused.
            updatePasswordIcon()
        }
        view.setPasswordError(errorMessage)
    }

    /**
     * Validates the username field as valid
     */
    fun validateUsername() {
        // This only refreshes an error that is already shown. It never flags a field that was
        // valid and never clears an error.
        if (state.isUsernameError) {
            updateUsernameError(resources.getString(R.string.error_enter_a_valid_username))
        }
    }

    /** Toggles password visibility  */
    fun togglePasswordVisibility() {

        // A masked field shows ic_hide_password and an unmasked one shows ic_show_password, as set
        // in updatePasswordIcon.
        state.passwordMasked = !state.passwordMasked

        view.setPasswordVisible(state.passwordMasked)
        updatePasswordIcon()
    }

    /** Validates all inputs on this page  */
    private fun validateInputs() {
        view.hideKeyboard()
        // Only empty fields are rejected, so whitespace-only input is still submitted.
        if (state.username.length > 0 && state.password.length > 0) {
            // A missing GCM token does not block sign-in; an empty string is sent instead.
            val gcmToken = deviceInfoProvider.getGcmToken() ?: ""
            submitSignin(gcmToken)
        } else {
            // Each branch flags one field and clears the other, which removes a stale error left
            // by an earlier attempt. When both fields are empty, only the username is flagged.
            if (state.username.length == 0 && state.password.length == 0) {
                updateUsernameError(resources.getString(R.string.error_enter_a_valid_username))
                updatePasswordError(null)
            } else {
                if (state.username.length == 0 && state.password.length > 0) {
                    updateUsernameError(resources.getString(R.string.error_enter_a_valid_username))
                    updatePasswordError(null)
                }
                if (state.username.length > 0 && state.password.length == 0) {
                    updatePasswordError(resources.getString(R.string.error_enter_a_valid_password))
                    updateUsernameError(null)
                }
            }
        }
    }

    /** Submits the sign-in request to the proper channel  */
    private fun submitSignin(gcmToken: String) {

        //Show the loading state
        showLoading()

        var request = DeviceRegistrationRequest().apply {
            setUsername(state.username)
            setPassword(state.password)
            setNetworkId("")
            setAndroidId(deviceInfoProvider.getAndroidId())
            setGcmToken(gcmToken)
            setDeviceName(deviceInfoProvider.getDeviceName())
            setAppVersion(deviceInfoProvider.getAppVersion())
            setAppVersionCode(deviceInfoProvider.getAppVersionCode())
            setOsVersion(deviceInfoProvider.getOsVersion())
        }
        // The request runs on the IO scheduler and results come back on the main thread, because
        // every handler below updates the view.
        disposables.add(
            interactor.postRegister(request)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<Session>>() {

                    override fun onComplete() {
                        showError()
                    }

                    override fun onNext(t: Response<Session>) {
                        if (t.isSuccessful) {
                            onSigninSuccess(t.body())
                        } else if (t.code() == 401) {
                            showInvalidCredentials()
                        } else if (ForbiddenResponseChecker.isForbiddenResponse(t.code())) {
                            showUnauthorizedUser()
                        } else {
                            val errorMessage = errorMessageProvider.parseErrorMessage(t, true)
                            showError(errorMessage)
                        }
                    }

                    // An Rx stream ends with either onError or onComplete, never both, so loading
                    // is hidden in each.
                    override fun onError(e: Throwable) {
                        showError()
                        handleSigninFailure(e)
                    }

                })
        )
    }

    /** Continues when fingerprint authentication is available  */
    private fun checkSavedCredentials() {
        // When fingerprint sign-in is unavailable, the click does nothing and the keyboard stays
        // open.
        if (sharedPreferencesContainer.isFingerprintAuthenticationAvailable()) {
            view.hideKeyboard()
            view.authenticateWithBiometric()
        }
    }

    /**
     * Handler for when signin error due to invalid credentials occurs
     */
    private fun showInvalidCredentials() {
        val title = resources.getString(R.string.error_sign_in_failed)
        val message = resources.getString(R.string.error_username_and_password_do_not_match_message)
        showErrorMessage(title, message)
    }

    /**
     * Handler for when user is not authorized for an SAA application
     */
    private fun showUnauthorizedUser() {
        val title = resources.getString(R.string.error_sign_in_failed)
        val message = resources.getString(R.string.osg_error_user_type_not_authorized_for_application)
        showErrorMessage(title, message)
    }

    /**
     * Handler for any other unsuccessful backend response; shows the error view
     * @param errorMessage - the error parsed from the backend response
     */
    private fun showError(errorMessage: String) {
        showErrorMessage(resources.getString(R.string.error_sign_in_failed), errorMessage)
    }

    /** Attempts auto-sign-in  */
    private fun autoSignIn() {
        // Both a completed first-time passcode and a stored passcode are required. Otherwise the
        // click does nothing.
        if (sharedPreferencesContainer.isFirstTimePasscodeComplete() && sharedPreferencesContainer.smartPhonePasscode != null) {
            view.hideKeyboard()
            view.notifyPasscodeRequested()
        }
    }

    /** Open help screens  */
    private fun openHelp() {
        view.hideKeyboard()
        view.notifyResetPasswordRequested()
    }

    /**
     * Handler for a successful sign in backend response
     * @param session -- the session information from the backend response
     */
    private fun onSigninSuccess(session: Session?) {
        // A null session is still stored: the token becomes empty and the user id becomes -1.
        state.backendToken = session?.token ?: ""
        val userId = session?.userId ?: -1
        val companyName = session?.companyName ?: ""
        sharedPreferencesContainer.setUserSession(state.username, userId, companyName)
        sharedPreferencesContainer.backendToken = state.backendToken

        // clear any object singletons
        SaaApiProvider.reset()
        LogApiProvider.reset()

        val agreementId = session?.agreement?.id
        // An agreement id of exactly 0 goes straight on; any other id shows the agreement first.
        // If the session or its agreement is null, neither path runs and the screen stays as it
        // is.
        if (agreementId != null && agreementId == 0) {
            navigateAfterSignin()
        } else {
            session?.agreement?.let { agreement ->
                view.showTermsOfUse(agreement)
            }
        }
    }

    /**
     * Handler for a failure during the sign in process
     * @param throwable - the error thrown during the sign in process
     */
    private fun handleSigninFailure(throwable: Throwable) {
    }

    /**
     *
     *
     * Displays the error information in the error UI elements
     * @param title the title to display in the error view
     * @param message the message to display in the error view
     */
    fun showErrorMessage(title: String, message: String) {
        // inverseErrorVisibility is derived from errorVisibility, so it must be notified whenever
        // visibility changes, along with the other three.
        setErrorVisibility(View.VISIBLE)
        setErrorTitle(title)
        setErrorMessage(message)

        notifyPropertyChanged(BR.errorTitle)
        notifyPropertyChanged(BR.errorMessage)
        notifyPropertyChanged(BR.errorVisibility)
        notifyPropertyChanged(BR.inverseErrorVisibility)
    }

    ///////////////////////////////////////////////////////////////////////////
    // * Getter & Setter methods
    ///////////////////////////////////////////////////////////////////////////

    fun setUsername(username: String) {
        state.username = username
    }

    @Bindable
    fun getUsername(): String {
        return state.username
    }

    fun setPassword(password: String) {
        state.password = password
    }

    @Bindable
    fun getPassword(): String {
        return state.password
    }

    fun setPasswordFocused(passwordFocused: Boolean) {
        state.passwordFocused = passwordFocused
        updatePasswordIcon()
    }

    fun updatePasswordIcon() {
        // The toggle is enabled only when there is no error and the field has focus. Otherwise the
        // icon is either the warning or transparent.
        var showIcon = false
        if (!state.isPasswordError) {
            if (state.passwordFocused) {
                if (state.passwordMasked) {
                    view.setPasswordIcon(R.drawable.ic_hide_password)
                } else {
                    view.setPasswordIcon(R.drawable.ic_show_password)
                }
                showIcon = true
            } else {
                view.setPasswordIcon(R.drawable.ic_transparent)
            }
        } else {
            view.setPasswordIcon(R.drawable.ic_warning_sign)
        }
        view.setPasswordTouchListener(showIcon)
    }

    fun setErrorMessage(errorMessage: String) {
        state.errorMessage = errorMessage
    }

    @Bindable
    fun getErrorMessage(): String {
        return state.errorMessage
    }

    fun setErrorTitle(errorTitle: String) {
        state.errorTitle = errorTitle
    }

    @Bindable
    fun getErrorTitle(): String {
        return state.errorTitle
    }

    fun setErrorVisibility(errorVisibility: Int) {
        state.errorVisibility = errorVisibility
    }

    @Bindable
    fun getErrorVisibility(): Int {
        return state.errorVisibility
    }

    @Bindable
    fun getRememberMeVisibility(): Int {
        // This is read from preferences on each call and not kept in state. Changing the
        // preference updates the UI only after a notify.
        if (sharedPreferencesContainer.canUseFingerprint()) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    @Bindable
    fun getSecondaryVisibility(): Int {
        if (sharedPreferencesContainer.isPasscodeSetupComplete()) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    @Bindable
    fun getInverseErrorVisibility(): Int {
        // Only GONE counts as hidden. INVISIBLE is treated as shown, so this returns GONE.
        if (state.errorVisibility == View.GONE) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }
}
