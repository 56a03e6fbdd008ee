package com.drararo.streamline3admin.features.settings.profile.info

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.models.api.MobileTelephone
import com.drararo.streamline3admin.common.models.api.SimpleResult
import com.drararo.streamline3admin.common.models.api.TelephoneNumber
import com.drararo.streamline3admin.common.models.api.NameInfo as TimeZone
import com.drararo.streamline3admin.common.models.api.UserDetailsResponse
import com.drararo.streamline3admin.common.models.api.UserDetailsRequest
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository
import com.drararo.streamline3admin.common.utilities.RegexUtils
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.TimeZoneRepository
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ColorResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.settings.profile.info.common.MobileTelephoneNumberModel
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * View model class used to manage the data
 * of the profile details edit screen.
 *
 * @constructor
 *          Initializes this `ViewModel` with the specified `displayView`
 *          for displaying data managed by this `ViewModel`.
 * @param displayView
 *      The `ProfileDetailsEditView` object to associate
 *      with this `ProfileDetailsEditViewModel`.
 * @param modelState
 *      The state managed by this view model.
 */
class ProfileDetailsEditViewModel(
    displayView: ProfileDetailsEditView,
    modelState: ProfileDetailsEditModelState
)
    : WeakViewModel<ProfileDetailsEditView, ProfileDetailsEditModelState>(
        displayView, modelState
) {
    //#region Attributes

    // Reference to an object for retrieving stored user preferences
    // from the app's shared preferences
    lateinit protected var sharedPreferencesContainer: UserPreferences

    // Reference to an object for retrieving
    // resources used by this object's view model
    lateinit protected var resourceProvider: ResourceProvider

    // Reference to an object for communicating with the server
    // containing the administration data managed by this view model
    lateinit protected var interactor: SaaApiRepository

    // Reference to an object used for scheduling
    // the task used by this view model
    lateinit protected var schedulers: DefaultSchedulerProvider

    // Reference to an object used for parsing any error message
    // returned in the failed (request) response.
    lateinit protected var errorMessageProvider: ApiErrorParser

    // Reference to an object used to
    // retrieve the app's common color values
    lateinit protected var resourceColorProvider: ColorResolver

    //#endregion


    //#region Properties


    // Gets the currently signed-in user's name
    @Bindable
    fun getStoredUserName(): String
            = sharedPreferencesContainer.userFullName ?: ""


    // Gets the currently signed-in user's token
    @Bindable
    fun getStoredUserToken(): String
            = sharedPreferencesContainer.companyName ?: ""


    // Gets the user's first name
    @Bindable
    fun getFirstName()
            = state.userInfo.firstName


    // Gets an error message for the 'First Name' field
    @Bindable
    fun getFirstNameError()
            = if (state.userInfo.firstName.isEmpty())
                    /**
                     * Only an empty name shows this message. isFormValid uses isBlank, so a
                     * whitespace-only name shows no message but keeps Save disabled.
                     */
                    resourceProvider.getString(R.string.profile_details_edit_enter_first_name) else ""


    // Gets the user's last name
    @Bindable
    fun getLastName()
            = state.userInfo.lastName


    // Gets an error message for the 'Last Name' field
    @Bindable
    fun getLastNameError()
            = if (state.userInfo.lastName.isEmpty())
                    /**
                     * Same empty versus blank split as the first name.
                     */
                    resourceProvider.getString(R.string.profile_details_edit_enter_last_name) else ""


    // Gets the user's email address
    @Bindable
    fun getEmailAddress()
            = state.userInfo.emailAddress


    // Gets an error message for the `Email Address' field
    @Bindable
    fun getEmailError()
            = if (! isValidEmail(state.userInfo.emailAddress))
                    /**
                     * An empty address fails the pattern too, so this message shows before
                     * anything is typed.
                     */
                    resourceProvider.getString(R.string.profile_details_edit_email_error_message) else ""


    // Gets the user's telephone area code
    @Bindable
    fun getTelephoneAreaCode()
            = state.userInfo.telephone.areaCode

    // Gets an error message for the `Telephone Area Code' field
    @Bindable
    fun getTelephoneAreaCodeError(): String {
        // Telephone part errors appear only once an area code or number has been typed, so an
        // untouched row stays neutral.
        if (! hasTelephoneInput()) {
            return ""
        }

        // A single space is non-empty, so the field gets its error border without any text. An
        // empty string clears the error.
        return if (state.userInfo.telephone.areaCode.isEmpty()) " " else "" // " " just displays the error border
    }

    // Gets the user's telephone number
    @Bindable
    fun getTelephoneNumber()
            = state.userInfo.telephone.number


    // Gets an error message for the `Telephone Number' field
    @Bindable
    fun getTelephoneError(): String {
        // If both telephone and mobile numbers are empty
        if (! hasMobileNumber() && ! hasTelephoneInput()) {
            // Return an  error message to mark both as invalid
            return resourceProvider.getString(
                R.string.profile_details_edit_enter_phone_or_mobile_error_message)
        }

        // If the user hasn't entered in either field then display no error
        if (! hasTelephoneInput()) {
            // Reached only when a mobile number is present. The telephone row is then optional and
            // stays free of errors while empty.
            return ""
        }

        // The area code is checked before the number. Example: area "" with number "5551234" asks
        // for the area code; area "020" with number "" asks for the number.
        val areaCode: String = state.userInfo.telephone.areaCode
        val telephoneNumber: String = state.userInfo.telephone.number

        // If the area code field is empty then
        if (areaCode.isEmpty()) {
            // Mark it as invalid
            return resourceProvider.getString(R.string.profile_details_edit_enter_area_code)
        }

        // If the area code is not empty and
        // the telephone number field is not empty
        if (telephoneNumber.isNotEmpty()) {
            // Mark the field as valid
            return ""
        }

        // However, if the telephone number is empty then mark it as invalid
        return resourceProvider.getString(R.string.profile_details_edit_enter_telephone_number)
    }


    // Gets the name used as the user's telephone's country calling code.
    @Bindable
    fun getTelephoneCountryCode(): String {
        val countryCodeDigits: String

        // Get the currently selected country code
        val countryCodeId: Int = state.userInfo.telephone.countryCodeId

        // Using the selected id, get the country code
        val countryCode: CountryCode? = CountryCodeRepository.getInstance().findCountryCodeById(countryCodeId)

        // If the country code is a valid entry then
        if (countryCode != null) {
            // use its digits as the country code text.
            countryCodeDigits = countryCode.digits
        } else {
            // Otherwise use the default hint as the country code text.
            countryCodeDigits = resourceProvider.getString(R.string.profile_details_edit_please_select)
        }

        // The picker shows the "please select" hint until the repository resolves the id.
        // applyRegistrationInfo re-notifies this property after replacing the list.
        return countryCodeDigits
    }


    // Gets an error message for the `Telephone Country Code' field
    @Bindable
    fun getTelephoneCountryCodeError(): String {
        if (! hasTelephoneInput()) {
            return ""
        }

        // An id the repository cannot resolve counts as unselected. The space only shows the error
        // border.
        return if (getCountryCode(state.userInfo.telephone.countryCodeId) == null) " " else ""
    }


    // Gets the user's mobile phone number
    @Bindable
    fun getMobileNumber()
            = state.userInfo.mobile.number


    // Gets an error message for the `Mobile Number' field
    @Bindable
    fun getMobileNumberError()
            = if (! hasMobileNumber()) "" else
                if (state.userInfo.mobile.number.isEmpty()) resourceProvider
                        .getString(R.string.profile_details_edit_enter_mobile_number) else ""


    // Gets the name used as the user's mobile phone's country calling code.
    @Bindable
    fun getMobileCountryCode(): String {
        val countryCodeDigits: String

        // Get the currently selected country code
        val countryCodeId: Int = state.userInfo.mobile.countryCodeId

        // Using the selected id, get the country code
        val countryCode: CountryCode? = CountryCodeRepository.getInstance().findCountryCodeById(countryCodeId)

        // If the country code is a valid entry then
        if (countryCode != null) {
            // use its digits as the country code text.
            countryCodeDigits = countryCode.digits
        } else {
            // Otherwise use the default hint as the country code text.
            countryCodeDigits = resourceProvider.getString(R.string.profile_details_edit_please_select)
        }

        // Same fallback as the telephone country code.
        return countryCodeDigits
    }


    // Gets an error message for the `Mobile Country Code' field
    @Bindable
    fun getMobileCountryCodeError(): String {
        // The mobile country code is checked only once a non-blank mobile number exists.
        if (! hasMobileNumber()) {
            return ""
        }

        return if (getCountryCode(state.userInfo.mobile.countryCodeId) == null) " " else ""
    }


    // Gets the display name of the user's time zone
    @Bindable
    fun getTimeZoneName(): String {
        // Hint text by default, replaced only when the stored name resolves in the repository.
        var timeZoneName: String = resourceProvider.getString(R.string.profile_details_edit_please_select)

        val timeZoneCode: String = state.userInfo.timeZone
        // isFormValid uses the same lookup, so an unresolved time zone both shows the hint and
        // keeps Save disabled.
        val timeZone: TimeZone? =  TimeZoneRepository.getInstance().findTimeZoneByName(timeZoneCode)

        if (timeZone != null) {
            timeZoneName = timeZone.displayName
        }

        return timeZoneName
    }


    // Gets the user's language code
    @Bindable
    fun getLanguage(): String
            = state.userInfo.language


    // Gets the help icon resource id
    @Bindable
    fun getHelpIconRes(): Int
            = if (isCurrentUser()) R.drawable.ic_baseline_help_24px else 0


    // Gets the color of the Save Button
    @Bindable
    fun getNextButtonColor(): Int {
        // Recomputed only when saveBackgroundColor is notified. Every change that can affect
        // isFormValid notifies it together with saveEnabled.
        val buttonColor = if (isFormValid()) R.color.passcode_change_next_button_active
                    else R.color.passcode_change_next_button_inactive

        return resourceColorProvider.getColor(buttonColor)
    }

    // Gets a value indicating whether the Save button should be enabled.
    @get:Bindable
    val isSaveEnabled: Boolean
        get() = isFormValid()

    //#endregion


    //#region Methods


    /**
     * Initializes this class instance when
     * it is first created.
     */
    override fun initialize() {
        // Get ...
        // (a) reference to an object for retrieving stored user preferences
        //      from the app's shared preferences
        // (b) reference to an object for retrieving
        //     resources used by this object's view model
        // (c) reference to an object for communicating with the server
        //     containing the administration data managed by this view model
        // (d) reference to an object used for scheduling the task used by this view model
        // (e) reference to an object used for parsing any error message
        //      returned in the failed (request) response.
        // (f) reference to an object used for getting the app's common color values.
        this.sharedPreferencesContainer = UserPreferences()
        // All lateinit fields must be set here before any bindable getter runs. Reading one
        // earlier throws UninitializedPropertyAccessException.
        this.resourceProvider = AppResourceResolver()
        this.interactor = SaaApiRepository()
        this.schedulers = DefaultSchedulerProvider()
        this.errorMessageProvider = ApiErrorParser()
        this.resourceColorProvider = AppColorResolver()
    }


    // Gets a value indicating whether the e-mail has been typed in since it became editable
    fun isEmailEditStarted(): Boolean = state.isEmailEditStarted

    // Gets a value indicating whether the selected user is the signed-in user
    fun isCurrentUser(): Boolean
            = state.userInfo.isCurrentUser(sharedPreferencesContainer.userId)


    // Gets a value indicating whether the selected user is not the signed-in user
    fun isOtherUser(): Boolean
            = state.userInfo.isOtherUser(sharedPreferencesContainer.userId)


    // Replaces the user information edited on this screen
    fun setUserInfo(userInfo: UserInfoModel) {
        // Replaces the whole model without notifying anything, so bound fields keep showing old
        // values until some property is notified.
        state.userInfo = userInfo
    }


    // Sets the user's first name
    fun setFirstName(value: String) {
        // These plain setters do not notify. Error text and the Save state refresh only through
        // the on...Changed handlers.
        state.userInfo.firstName = value
    }


    // Sets the user's last name
    fun setLastName(value: String) {
        state.userInfo.lastName = value
    }


    // Sets the user's email address
    fun setEmailAddress(value: String) {
        state.userInfo.emailAddress = value
    }


    // Sets the user's language code
    fun setLanguage(value: String) {
        state.userInfo.language = value
        // Language takes no part in validation, so only its own property is refreshed.
        notifyPropertyChanged(BR.language)
    }


    // Sets the user's time zone
    fun setTimeZone(value: String) {
        state.userInfo.timeZone = value
        // The time zone feeds isFormValid, so the button color and enabled state must be refreshed
        // along with the name.
        notifyPropertyChanged(BR.timeZone)
        notifyPropertyChanged(BR.saveBackgroundColor)
        notifyPropertyChanged(BR.saveEnabled)
    }


    // Sets the user's telephone area code
    fun setTelephoneAreaCode(value: String) {
        state.userInfo.telephone.areaCode = value
    }


    // Sets the user's telephone number
    fun setTelephoneNumber(value: String) {
        state.userInfo.telephone.number = value
    }


    // Sets the id of the user's telephone country code
    fun setTelephoneCountryCodeId(countryCodeId: Int) {
        state.userInfo.telephone.countryCodeId = countryCodeId
        // A country code change can flip the validity of both phone rows, so all phone errors are
        // refreshed.
        notifyPropertyChanged(BR.telephoneCountryCode)
        notifyPhoneChanged()
    }


    // Sets the user's mobile number
    fun setMobileNumber(value: String) {
        state.userInfo.mobile.number = value
    }


    // Sets the id of the user's mobile country code
    fun setMobileCountryCodeId(countryCodeId: Int) {
        state.userInfo.mobile.countryCodeId = countryCodeId
        notifyPropertyChanged(BR.mobileCountryCode)
        notifyPhoneChanged()
    }


    /**
     * Event handler for changes to the 'First Name' field.
     */
    @UiThread
    fun onFirstNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The signature matches onTextChanged. Only s is used, and the whole text replaces the
        // stored value on every edit.
        state.userInfo.firstName = s.toString()
        notifyPropertyChanged(BR.firstNameError)
        notifyPropertyChanged(BR.saveBackgroundColor)
        notifyPropertyChanged(BR.saveEnabled)
    }


    /**
     * Event handler for changes to the 'Last Name' field.
     */
    @UiThread
    fun onLastNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        state.userInfo.lastName = s.toString()
        notifyPropertyChanged(BR.lastNameError)
        notifyPropertyChanged(BR.saveBackgroundColor)
        notifyPropertyChanged(BR.saveEnabled)
    }


    /**
     * Event handler for changes to the 'Email Address' field.
     */
    @UiThread
    fun onEmailAddressChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        state.userInfo.emailAddress = s.toString()
        if (state.isEmailEditable) state.isEmailEditStarted = true
        // The email affects only its own error and the Save state.
        notifyEmailChanged()
    }


    /**
     * Event handler for changes to the 'Telephone Area Code' field.
     */
    @UiThread
    fun onTelephoneAreaCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        state.userInfo.telephone.areaCode = s.toString()
        // getTelephoneError's "phone or mobile" message depends on both rows, so any edit to
        // either row refreshes both.
        notifyPhoneChanged()
    }


    /**
     * Event handler for changes to the 'Telephone Number' field.
     */
    @UiThread
    fun onTelephoneNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        state.userInfo.telephone.number = s.toString()
        notifyPhoneChanged()
    }


    /**
     * Event handler for changes to the 'Mobile Number' field.
     */
    @UiThread
    fun onMobileNumberChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        state.userInfo.mobile.number = s.toString()
        // Typing a mobile number can clear the telephone row's combined message, so the telephone
        // errors refresh as well.
        notifyPhoneChanged()
    }


    // Notifies the observers that the email address validity may have changed
    private fun notifyEmailChanged() {
        notifyPropertyChanged(BR.emailErrorMessage)
        notifyPropertyChanged(BR.saveBackgroundColor)
        notifyPropertyChanged(BR.saveEnabled)
    }


    // Notifies the observers that the validity of the phone fields may have changed
    private fun notifyPhoneChanged() {
        // Both rows' error properties and the Save state are refreshed together because each row's
        // error and the form validity depend on the other row.
        notifyPropertyChanged(BR.telephoneCountryCodeError)
        notifyPropertyChanged(BR.telephoneAreaCodeError)
        notifyPropertyChanged(BR.telephoneNumberError)
        notifyPropertyChanged(BR.mobileCountryCodeError)
        notifyPropertyChanged(BR.mobileNumberError)
        notifyPropertyChanged(BR.saveBackgroundColor)
        notifyPropertyChanged(BR.saveEnabled)
    }


    /**
     * Event handler for saving the user details
     * @param view
     *          The view that dispatched the event.
     */
    @UiThread
    fun onSaveClick(view: View) {
        // If the form is not valid then
        if (! isFormValid()) {
            // Do not do anything
            return
        }

        // isFormValid has passed, so at least one phone row is complete. A blank telephone number
        // here means that row is unused, and the whole model is reset so that a country code
        // picked without any number is not sent. For example, with a telephone country code
        // chosen, area code and number blank, and a valid mobile, the form is valid and the chosen
        // id is dropped here.
        val userTelephoneNumber: String = state.userInfo.telephone.number
        val userMobileNumber: String = state.userInfo.mobile.number


        // Handle the situation where either
        // telephone or mobile number is not entered.
        // If the user's telephone number is blank then
        if (userTelephoneNumber.isBlank()) {
            // Make sure that the user can update his/her info, if the mobile number is not empty
            state.userInfo.telephone = TelephoneNumberModel() // Empty it

            // Notify the observers of the update to the ...
            // (a) telephone number
            // (b) telephone area code
            // (c) telephone country code
            // (d) telephone area code error
            // (e) telephone error
            notifyPropertyChanged(BR.telephonePhoneNumber)
            notifyPropertyChanged(BR.telephoneAreaCode)
            notifyPropertyChanged(BR.telephoneCountryCode)
            notifyPropertyChanged(BR.telephoneAreaCodeError)
            notifyPropertyChanged(BR.telephoneNumberError)
        }

        // If the mobile number is blank then
        if (userMobileNumber.isBlank()) {
            // Mark it as empty
            state.userInfo.mobile = MobileTelephoneNumberModel() // Empty it

            // Notify the observers of the update to the ...
            // (a) mobile number
            // (b) mobile country code
            // (c) mobile number error
            notifyPropertyChanged(BR.mobilePhoneNumber)
            notifyPropertyChanged(BR.mobileCountryCode)
            notifyPropertyChanged(BR.mobileNumberError)
        }

        // This reads state after the resets above, so an emptied row goes out as an empty
        // TelephoneNumberModel or MobileTelephoneNumberModel.
        updateUserInfo()
    }


    /**
     * Event handler for cancelling this user detail update.
     * @param view
     *          The view that dispatched the event.
     */
    @UiThread
    fun onCancelClick(view: View) {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        this.view.hideKeyboard()
        goBack()
    }


    /**
     * Event handler for the user clicking the back button.
     */
    private fun goBack() {
        view.onBackPressed()
    }
    

    /**
     * Event handler for the user clicking the
     * display the Language Selection List.
     * @param view
     *          The view that dispatched the event.
     */
    @UiThread
    fun onLanguageClick(view: View) {
        // Hide the keyboard
        this.view.hideKeyboard()

        // Display the Language Selection Menu
        this.view.showLanguagePopup(view, state.userInfo.language)
    }


    /**
     * Event handler for the user clicking to edit the Time Zone Entry.
     */
    @UiThread
    fun onTimeZoneClick(view: View) {
        // Open the Time Zone Editor
        this.view.notifyNameChanged(state.userInfo.timeZone)
    }



    /**
     * Class method called to open the country code picker
     * for the telephone number.
     * @param view
     *          The view that dispatched this event.
     */
    @UiThread
    fun onTelephoneCountryCodeClick(view: View) {
        // Get the selected 'Telephone Country Code' id
        val telephoneCountryCodeId = state.userInfo.telephone.countryCodeId

        // Display dialog (101 is the request code for the telephone country code).
        this.view.forwardResult(101, telephoneCountryCodeId)
    }


    /**
     * Class method called to open the country code picker
     * for the mobile number.
     * @param view
     *          The view that dispatched this event.
     */
    @UiThread
    fun onMobileCountryCodeClick(view: View) {
        // Get the selected 'Mobile Country Code' id
        val mobileCountryCodeId = state.userInfo.mobile.countryCodeId

        // Display dialog (111 is the request code for the mobile country code).
        this.view.forwardResult(111, mobileCountryCodeId)
    }


    /**
     * Event handler for the user clicking to edit their email address.
     */
    @UiThread
    fun onEmailEditClick(view: View) {
        // For the signed-in user a non-editable email only shows a notice. For any other user the
        // editor opens and receives the flag as it is.
        if (! state.isEmailEditable && isCurrentUser()) {
            this.view.showEmailTooltip(R.string.profile_details_edit_email_tooltip)
        } else {
            // Open the Email Address editor
            this.view.notifyDone()
        }
    }


    /**
     * Loads the information required by this
     * view model and initializes this view model's
     * observable state.
     */
    fun loadUserInfo() {
        // Load the personal information of the selected user
        showError()

        val getInfoTask = object
            : DisposableObserver<Response<UserDetailsResponse>>() {

            override fun onNext(userInfoResponse: Response<UserDetailsResponse>) {
                if (userInfoResponse.isSuccessful) {
                    // The body may be null. applyUserInfo then keeps the current model but still
                    // notifies every field.
                    applyUserInfo(userInfoResponse.body())
                    // Registration info is requested only after user details succeed and have been
                    // applied. Its notifications then resolve the loaded country code ids and time
                    // zone.
                    loadRegistrationInfo()
                    return
                }

                // If we get here then the request failed.
                // Get the error message from the failed response
                val errorMessage = errorMessageProvider.parseErrorMessage(userInfoResponse, true)
                displayError(errorMessage)
            }

            override fun onComplete() {
                showLoading()
            }

            override fun onError(throwable: Throwable) {
                // Non-2xx responses arrive in onNext as unsuccessful Response objects. Only
                // transport or conversion failures reach here.
                handleRequestError(throwable)
            }
        }

        // Add the task to the set of active async tasks
        disposables.add(
            // Run the request on a background thread
            interactor.getUserDetails(state.userInfo.selectedUserId)
                .subscribeOn(schedulers.ioScheduler())
                // Handle the result on the main UI thread
                .observeOn(schedulers.mainThread())
                .subscribeWith(getInfoTask))
    }



    /**
     * Loads all the possible Country Codes and Time Zones
     * available for users the current user can update.
     */
    fun loadRegistrationInfo() {
        showError()

        val getInfoTask = object
            : DisposableObserver<Response<RegistrationInfoResponse>>() {

            override fun onNext(registrationInfoResponse: Response<RegistrationInfoResponse>) {
                // If the request succeeded then
                if (registrationInfoResponse.isSuccessful) {
                    // Get the information returned from the server
                    // process it
                    applyRegistrationInfo(registrationInfoResponse.body())

                    return
                }

                // If we get here then the request failed.
                // Get the error message from the failed response
                val errorMessage = errorMessageProvider.parseErrorMessage(registrationInfoResponse, true)
                displayError(errorMessage)
            }

            override fun onComplete() {
                showLoading()
            }

            override fun onError(throwable: Throwable) {
                handleRequestError(throwable)
            }
        }

        // Add the task to the set of active async tasks
        disposables.add(
            // Run the request on a background thread
            interactor.getRegistrationInfo()
                .subscribeOn(schedulers.ioScheduler())// Handle the result on the main UI thread
                .observeOn(schedulers.mainThread()).subscribeWith(getInfoTask))
    }




    /**
     * Handles the result returned by an async request.
     * @param messageInfo
     *      The information retrieved on success from the request,
     * or `null` if an error was encountered.
     */
    private fun applyRegistrationInfo(messageInfo: RegistrationInfoResponse?) {
        // A null body leaves the repositories as they were. The notifications below still fire.
        if (messageInfo != null) {
            // Update the previously loaded list of Country Codes and Time Zones available
            // for users the current user can update
            CountryCodeRepository.getInstance().setCountryCodes(messageInfo.countryCodes)
            // Both repositories are shared instances, so these lists replace the ones seen by
            // every other lookup in the app.
            TimeZoneRepository.getInstance().setTimeZones(messageInfo.timeZones)
        }

        // Notify the observers of the update to:
        // (a) Time Zone Name
        // (b) Telephone Country Code Name
        // (c) Mobile Country Code Name
        // (d) Save Button Color
        // (e) Save Button Enabled State
        notifyPropertyChanged(BR.timeZone)
        // Ids already in state can now resolve, so the hints may turn into digits and names, and
        // Save may become enabled.
        notifyPropertyChanged(BR.telephoneCountryCode)
        notifyPropertyChanged(BR.mobileCountryCode)
        notifyPropertyChanged(BR.saveBackgroundColor)
        notifyPropertyChanged(BR.saveEnabled)
    }

    private fun displayError(message: String) {
    }

    /**
     * Handles any error encountered
     * in an async request.
     */
    private fun handleRequestError(throwable: Throwable) {
        showLoading()
        this.view.showMessage(throwable.localizedMessage ?: throwable.toString())
    }

    /**
     * Handles the result returned by an async request.
     * @param testError
     *      The information retrieved on success from the request,
     * or `null` if an error was encountered.
     */
    private fun applyUserInfo(testError: UserDetailsResponse?) {
        if (testError != null) {
            // selectedUserId is carried over into the new model. Any edits made before the
            // response arrives are replaced.
            state.userInfo = UserInfoModel(state.userInfo.selectedUserId, testError)
        }

        // Notify the observers of the update to:
        // (a) First Name
        // (b) Last Name
        // (c) Email Address
        // (d) Time Zone
        // (e) Telephone Country Code
        // (f) Telephone Area Code
        // (g) Telephone Number
        // (h) Mobile Country Code
        // (i) Mobile Number
        // (j) Language
        notifyPropertyChanged(BR.firstName)
        notifyPropertyChanged(BR.lastName)
        notifyPropertyChanged(BR.emailAddress)
        notifyPropertyChanged(BR.timeZone)
        notifyPropertyChanged(BR.telephoneCountryCode)
        notifyPropertyChanged(BR.telephoneAreaCode)
        notifyPropertyChanged(BR.telephonePhoneNumber)
        notifyPropertyChanged(BR.mobileCountryCode)
        notifyPropertyChanged(BR.mobilePhoneNumber)
        notifyPropertyChanged(BR.language)
    }

    // Updates the user's information.
    private fun updateUserInfo() {
        // Create a new User Profile
        val profile = UserDetailsRequest()

        profile.setId(state.userInfo.selectedUserId)
        profile.setFirstName(state.userInfo.firstName)
        profile.setLastName(state.userInfo.lastName)
        profile.setEmailAddress(state.userInfo.emailAddress)
        profile.setTimeZone(state.userInfo.timeZone)
        // Built after onSaveClick's resets, so an unused row is sent as an empty number object.
        profile.setTelephone(TelephoneNumber(state.userInfo.telephone))
        profile.setMobile(MobileTelephone(state.userInfo.mobile))

        // Update the user's information
        showError()

        val updateTask = object
            : DisposableObserver<Response<SimpleResult>>() {

            override fun onNext(userInfoResponse: Response<SimpleResult>) {
                // If the request succeeded then
                if (userInfoResponse.isSuccessful) {
                    // Get the information returned from the server
                    // process it
                    applyUpdateResponse(userInfoResponse.body())
                    return
                }

                // If we get here then the request failed.
                // Get the error message from the failed response
                val errorMessage = errorMessageProvider
                    .parseErrorMessage(userInfoResponse, true)

                displayError(errorMessage)
            }

            override fun onComplete() {
                showLoading()
            }

            override fun onError(throwable: Throwable) {
                handleRequestError(throwable)
            }
        }

        // Add the task to the set of active async tasks
        disposables.add(
            interactor.updateUserDetails(profile)
                .subscribeOn(schedulers.ioScheduler())
                // Handle the result on the main UI thread
                .observeOn(schedulers.mainThread()).subscribeWith(updateTask))
    }


    /**
     * Applies the response returned after performing the update action.
     * @param result
     *      The result returned by the server, or `null` if there was none.
     */
    private fun applyUpdateResponse(result: SimpleResult?) {
        // If the update did not succeed then
        if (result?.success != true) {
            // A null body and a false or missing isSuccess both take this path. result?.error is
            // null when there is no body.
            val errorMessage = RequestMessages.formatApiError(result?.error, resourceProvider)

            // Display the error message
            this.view.showMessage(errorMessage)
            return
        }
        // Otherwise

        // Hide the keyboard
        this.view.hideKeyboard()

        // Remove this screen from the back stack
        goBack()

        // Display the success message
        val successMessage: String
            = resourceProvider.getString(R.string.profile_details_edit_updated)
        // The message is shown after the screen has been popped from the back stack.
        this.view.showMessage(successMessage)
    }


    /**
     * Gets the [ CountryCode ] object
     * representing the country code with the specified Id.
     * @param countryCodeId
     *          The Id of the [ CountryCode ] object to return.
     */
    private fun getCountryCode(countryCodeId: Int) : CountryCode?
            = CountryCodeRepository.getInstance().findCountryCodeById(countryCodeId)


    // Gets a value indicating whether the given text is a valid email address
    private fun isValidEmail(email: String): Boolean
            = RegexUtils.matchWithGroups("/^[A-Z0-9._%+-]*@[A-Z0-9.-]*\\.[A-Z]{2,}$/i", email.trim(), ArrayList())


    // Gets a value indicating whether a mobile number and a known country code are entered
    private fun isMobileValid(): Boolean {
        val number: String = state.userInfo.mobile.number
        val countryCode: CountryCode? = getCountryCode(state.userInfo.mobile.countryCodeId)
        // A mobile needs a non-blank number and a resolvable country code; it has no area code.
        return ! number.isBlank() && countryCode != null
    }


    // Gets a value indicating whether a mobile number is entered
    private fun hasMobileNumber(): Boolean
            = ! state.userInfo.mobile.number.isBlank()


    // Gets a value indicating whether the entered phone numbers are acceptable
    private fun isPhoneValid(): Boolean
            = isTelephoneValid() && isMobileValid()
                || isTelephoneValid() && ! hasMobileNumber()
                || isMobileValid() && ! hasTelephoneInput()


    // Gets a value indicating whether all the fields of the form are valid
    private fun isFormValid(): Boolean {
        val firstName: String = state.userInfo.firstName
        val lastName: String = state.userInfo.lastName
        val timeZoneCode: String = state.userInfo.timeZone
        val isEmailValid = isValidEmail(state.userInfo.emailAddress)
        val timeZone: TimeZone? = TimeZoneRepository.getInstance().findTimeZoneByName(timeZoneCode)
        // The phone part passes when both rows are valid, or the telephone row is valid and the
        // mobile is blank, or the mobile is valid and there is no telephone input. Example: area
        // code "020" with no number plus a valid mobile fails, because the last clause needs the
        // telephone row to be wholly blank.
        return ! firstName.isBlank() && ! lastName.isBlank() && isEmailValid && isPhoneValid() && timeZone != null
    }


    // Gets a value indicating whether the telephone number, area code and country code are all entered
    private fun isTelephoneValid(): Boolean {
        val areaCode: String = state.userInfo.telephone.areaCode
        val number: String = state.userInfo.telephone.number
        val countryCode: CountryCode? = getCountryCode(state.userInfo.telephone.countryCodeId)
        // All three parts are required. The country code counts only if the repository can resolve
        // its id.
        return ! number.isBlank() && ! areaCode.isBlank() && countryCode != null
    }


    // Gets a value indicating whether the telephone number or area code has been entered
    private fun hasTelephoneInput(): Boolean {
        val areaCode: String = state.userInfo.telephone.areaCode
        // Only the area code or number starts telephone validation. A country code chosen alone
        // does not, so that row shows no errors.
        return ! state.userInfo.telephone.number.isBlank() || ! areaCode.isBlank()
    }

    //#endregion
}
