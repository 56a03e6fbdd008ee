package com.drararo.streamline3admin.features.settings.profile.info

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.UiThread
import androidx.core.os.bundleOf
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.models.api.AccountSettings
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.ConfirmResult
import com.drararo.streamline3admin.common.models.api.SimpleResult
import com.drararo.streamline3admin.common.models.api.UserDetailsResponse
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.TimeZoneRepository
import com.drararo.streamline3admin.common.utilities.UserTypeRepository
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ColorResolver as IResourceColorProvider
import com.drararo.streamline3admin.resources.ResourceProvider as IResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import io.reactivex.observers.DisposableObserver

/**
 * A ViewModel class to display user information.
 */
open class ProfileInfoViewModel(displayView: ProfileInfoAndDetailsView, modelState: ProfileInfoAndDetailsModelState) : WeakViewModel<ProfileInfoAndDetailsView, ProfileInfoAndDetailsModelState>(displayView, modelState) {

    //region Fields and properties

    protected lateinit var sharedPreferencesContainer: UserPreferences
    lateinit var resources: IResourceProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var resourceColorProvider: IResourceColorProvider

    init {
        // Copy of the initial user information; it is not used afterwards.
        val model = UserInfoModel()
        model.selectedUserId = modelState.userInfo.selectedUserId
        model.options.administratorElevated = !modelState.userInfo.options.administratorElevated
        model.options.safeSearchAuthorized = modelState.userInfo.options.safeSearchAuthorized
        model.options.betaVersionAccess = modelState.userInfo.options.betaVersionAccess
        model.firstName = modelState.userInfo.firstName
        model.lastName = modelState.userInfo.lastName
    }

    /**
     * Value indicating the current user display visibility or hidden status.
     *
     * @return
     *  Value indicating the current user display visibility or hidden status.
     */
    @get:Bindable
    val currentUserVisibility: Int
        get() {
            val info = state.userInfo
            // Visible only when the shown user is the signed-in user.
            return if (!info.isCurrentUser(sharedPreferencesContainer.userId)) View.GONE else View.VISIBLE
        }

    @get:Bindable
    val adminElevationVisibility: Int
        get() {
            val status = state.userInfo.status
            val permissions = sharedPreferencesContainer.getAccessPermissionsModelState()
            // Missing permissions hide the control, and so does viewing one's own profile or a
            // deactivated user.
            return if (permissions != null && permissions.allowAdministratorElevation && isOtherUser()
                    && status != UserModel.AccountStatus.Deactivated) View.VISIBLE else View.GONE
        }


    /**
     * Value indicating the visibility of the elevation control.
     *
     * @return
     *  Value indicating the visibility of the elevation control.
     */
    @get:Bindable
    val elevationControlVisibility: Int
        get() = if(state.userInfo.status == UserModel.AccountStatus.Deactivated){
            // Deactivated users never see this control. For all other statuses it follows
            // adminElevationVisibility.
            View.GONE
        }else{
            adminElevationVisibility
        }

    /**
     * Value indicating the visibility shown while the user is awaiting activation.
     *
     * @return
     *  Value indicating the visibility shown while the user is awaiting activation.
     */
    @get:Bindable
    val awaitingActivationVisibility: Int
        get() = if (state.userInfo.status == UserModel.AccountStatus.AwaitingActivation) View.VISIBLE else View.GONE

    @get:Bindable
    val safeSearchVisibility: Int
        get() {
            val status = state.userInfo.status
            val permissions = sharedPreferencesContainer.getAccessPermissionsModelState()
            // Missing permissions or a deactivated account hide this option.
            return if (permissions != null && permissions.allowSafeSearchAuthorization
                    && status != UserModel.AccountStatus.Deactivated) View.VISIBLE else View.GONE
        }



    @get:Bindable
    val isSafeSearchAuthorized: Boolean
        get() = state.userInfo.options.safeSearchAuthorized

    @get:Bindable
    val betaAccessVisibility: Int
        get() {
            val status = state.userInfo.status
            val permissions = sharedPreferencesContainer.getAccessPermissionsModelState()
            // Missing permissions or a deactivated account hide this option.
            return if (permissions != null && permissions.allowBetaReleaseAccess
                    && status != UserModel.AccountStatus.Deactivated) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val isBetaVersionAccess: Boolean
        get() = state.userInfo.options.betaVersionAccess

    @get:Bindable
    val optionsVisibility: Int
        get() {
            if (state.userInfo.status != UserModel.AccountStatus.Deactivated) {
                val permissions = sharedPreferencesContainer.getAccessPermissionsModelState()
                // Shown when either option may be changed. This matches safeSearchVisibility and
                // betaAccessVisibility, so the section is hidden only when both are hidden.
                if (permissions != null && (permissions.allowSafeSearchAuthorization || permissions.allowBetaReleaseAccess)) {
                    return View.VISIBLE
                }
            }
            return View.GONE
        }

    @get:Bindable
    val passwordResetMessage: String
        get() = if(state.userInfo.status == UserModel.AccountStatus.PasswordReset)
            resources.getString(R.string.user_context_menu_password_has_been_reset) else ""

    @get:Bindable
    val passwordResetVisibility: Int
        get() = if (!TextUtils.isEmpty(passwordResetMessage)) View.VISIBLE else View.GONE

    /**
     * Gets the user's full name.
     *
     * @return
     *  The full name of the user.
     */

    @get:Bindable
    val userFullName: String
        get() = state.userInfo.userFullName

    /**
     * Value indicating the created date, and who created the user.
     *
     * @return
     *  Value indicating the created date, and who created the user.
     */
    @get:Bindable
    val createdBySpan: SpannableString
        get() {
            val text = SpannableString(buildCreatedText());
            // The text has " by " only when the created template was applied, meaning a date and a
            // creator are both present. Otherwise the whole text stays uncoloured.
            if (text.contains(" by ")) {
                val color = resourceColorProvider.getColor(R.color.hyper_link_text)
                // The offset of 4 skips the four characters of " by ", so only the text after it
                // is coloured. For "X by Ab", indexOf gives 1, the span starts at 5 and ends at 7,
                // covering "Ab". Only the first occurrence of " by " is used.
                text.setSpan(ForegroundColorSpan(color), text.indexOf(" by ") + 4, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return text
        }

    /**
     * Value indicating the email address of the user.
     *
     * @return
     *  Value indicating the email address of the user.
     */
    @get:Bindable
    val emailAddress: String
        get() = state.userInfo.emailAddress

    @get:Bindable
    val firstName: String
        get() = state.userInfo.firstName

    @get:Bindable
    val lastName: SpannableString
        get() = SpannableString.valueOf(state.userInfo.lastName)

    /**
     * Value indicating the username of the user.
     *
     * @return
     *  Value indicating the username of the user.
     */
    @get:Bindable
    val usernameSpan: SpannableString
        get() = SpannableString.valueOf(state.userInfo.username)

    @get:Bindable
    val accountName: String
        get() = state.userInfo.accountName

    @get:Bindable
    val accountNameSpan: SpannableString
        get() {
            val span = SpannableString(state.userInfo.accountName)
            val color = resourceColorProvider.getColor(R.color.profile_info_and_details_account)
            // The whole account name is coloured.
            span.setSpan(ForegroundColorSpan(color), 0, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }

    @get:Bindable
    val accountNameText: SpannableString
        get() = SpannableString.valueOf(state.userInfo.accountName)

    /**
     * Value indicating the last date/time the user was active.
     *
     * @return
     *  Value indicating the last date/time the user was active.
     */
    @get:Bindable
    val lastActiveSpan: SpannableString
        get() {
            val lastActive = state.userInfo.lastActive
            val text =
                if(lastActive != null && lastActive.toInt() == 0) {
                    resources.getString(R.string.user_context_menu_never)
                }else{
                    DateTimeFormats.formatWithPattern(state.userInfo.lastActiveLocalDateTime, "yyyy-MM-dd HH:mm")
                }
            return SpannableString.valueOf(text)
        }

    /**
     * Value indicating who deactivated the user's account.
     *
     * @return
     *  Value indicating who deactivated the user's account.
     */
    @get:Bindable
    val deactivatedBySpan: SpannableString
        get() {
            val value = LabelFormatter.orRequesterEmptyState(
                    state.userInfo.deactivatedInfo.by,
                    resources)
            val span = SpannableString(value)
            val color = resourceColorProvider.getColor(R.color.users_highlight_text)
            // The span covers the whole formatted value, including the fallback text when no
            // requester is recorded.
            span.setSpan(ForegroundColorSpan(color), 0, value.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }

    /**
     * Value indicating the user's deactivated date.
     *
     * @return
     *  Value indicating the user's deactivated date.
     */
    @get:Bindable
    val deactivatedDateSpan: SpannableString
        get() {
            val localDateTime = state.userInfo.deactivatedInfo.localDateTime
            val text =
                    if(state.userInfo.deactivatedInfo.utcDateTimeMilliseconds == 0L) {
                        resources.getString(R.string.user_context_menu_never)
                    }else{
                        DateTimeFormats.formatWithPattern(localDateTime, "yyyy-MM-dd HH:mm")
                    }
            return SpannableString.valueOf(text)
        }

    /**
     * Value indicating the user's deactivated reason.
     *
     * @return
     *  Value indicating the user's deactivated reason.
     */
    @get:Bindable
    val deactivatedNotesSpan: SpannableString
        get() {
            val span = SpannableString(state.userInfo.deactivatedInfo.notes)
            val color = resourceColorProvider.getColor(R.color.users_context_menu_secondary_text)
            // The whole notes text is coloured.
            span.setSpan(ForegroundColorSpan(color), 0, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }

    /**
     * Value indicating the language of the user.
     *
     * @return
     *  Value indicating the language of the user.
     */
    @get:Bindable
    val language: String
        get() = state.userInfo.language

    @get:Bindable
    val mobileNumberText: String
        get(){
        val countryCodeId = state.userInfo.mobile.countryCodeId
        var value = state.userInfo.mobile.number
        val countryCode = CountryCodeRepository.getInstance().findCountryCodeById(countryCodeId)
        // When the country code id is not in the repository, the bare number is returned without a
        // prefix. This is the case until loadRegistrationInfo has filled the repository.
        if(countryCode != null){
            // The first character of the stored digits is dropped before formatting, so "+1"
            // becomes "1". Empty digits would make substring(1) throw.
            val prefix = countryCode.digits.substring(1)
            value = resources.getFormattedString(R.string.profile_info_mobile_number_format, prefix, value)
        }
        return value}
    /**
     * Value indicating the telephone number of the user.
     *
     * @return
     *  Value indicating the telephone number of the user.
     */
    @get:Bindable
    val telephoneText: String
        get() {
        val countryCodeId = state.userInfo.telephone.countryCodeId
        var value = state.userInfo.telephone.number
        val areaCode = state.userInfo.telephone.areaCode
        val countryCode = CountryCodeRepository.getInstance().findCountryCodeById(countryCodeId)
        // Without a matching country code, both the prefix and the area code are left out.
        if(countryCode != null){
            val prefix = countryCode.digits.substring(1)
            value = resources.getFormattedString(R.string.profile_info_phone_number_format, prefix, areaCode, value)
        }
        return value}

    /**
     * Value indicating the time zone name of the user.
     *
     * @return
     *  Value indicating the time zone name of the user.
     */
    @get:Bindable
    val timeZoneName: String
        get() {
            val value = state.userInfo.timeZone
            val info = TimeZoneRepository.getInstance().findTimeZoneByName(value)
            // An unknown time zone name passes an empty string, which leaves the fallback text to
            // LabelFormatter.
            return LabelFormatter.phoneOrNotAvailable(info?.displayName ?: "", resources)
        }

    /**
     * Value indicating whether the failed email delivery information is visible.
     *  Value indicating whether the failed email delivery information is visible.
     */
    @get:Bindable
    val failedEmailVisibility: Int
        get() = if (failedEmailText.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Value indicating the description of the reason the user had failed email delivery.
     *
     * @return
     *  Value indicating the description of the reason the user had failed email delivery.
     */
    @get:Bindable
    val failedEmailText: String
        get() {
            val reason = state.userInfo.failedEmailDeliveryInfo.reason
            // An empty reason means no delivery failure was recorded. The date is then not
            // formatted at all.
            return if(reason.isNotEmpty()) {
                val date = DateTimeFormats.formatWithPattern(state.userInfo.failedEmailDeliveryInfo.localDateTime, "yyyy-MM-dd HH:mm:ss")
                resources.getFormattedString(R.string.filter_users_email_delivery_failed_date_and_reason, date ,reason)
            } else{
                ""
            }
        }

    /**
     * Value indicating the description of the user access level.
     *
     * @return
     *  Value indicating the description of the user access level.
     */
    @get:Bindable
    val userTypeDescription: String
        get() {
            // Any type other than the two admin strings, including unknown ones, gets the
            // normal-user description.
            var description = when(state.userInfo.type.type){
                "console_admin" -> resources.getString(R.string.user_context_menu_console_admins_description)
                "requests_admin" -> resources.getString(R.string.user_context_menu_requests_admins_description)
                else -> resources.getString(R.string.user_context_menu_normal_user_description)
            }
            val userType = UserTypeRepository.getInstance().findUserTypeByType(state.userInfo.type.type)
            if(userType != null){
                // A non-empty description from the repository takes precedence over the built-in
                // text chosen by type above.
                if(!TextUtils.isEmpty(userType.description)){
                    description = userType.description
                }
            }
            return description
        }

    /**
     * Value indicating the title of the user access level.
     *
     * @return
     *  Value indicating the title of the user access level.
     */
    @get:Bindable
    val userTypeTitle: String
        get() {
            // Only the two admin types have a title; every other type yields an empty string.
            return when(state.userInfo.type.type){
                "console_admin" -> resources.getString(R.string.users_console_admin)
                "requests_admin" -> resources.getString(R.string.users_requests_admin)
                else -> ""
            }
        }

    /**
     * Value indicating the icon representing the access level of the user.
     *
     * @return
     *  Value indicating the icon representing the access level of the user.
     */
    @get:Bindable
    val userTypeIcon: Int
        get() {
            return IconResolver.getUserTypeCheckedIcon(state.userInfo.type)
        }


    @get:Bindable
    val consoleUserVisibility: Int
        get() = if (state.userInfo.type.type != "console_user") View.VISIBLE else View.GONE

    /**
     * Value indicating whether the user has console administrator access.
     *
     * @return
     *  Value indicating whether the user has console administrator access.
     */
    @get:Bindable
    val isConsoleAdmin: Boolean
        get() = state.userInfo.type.type == "console_admin"


    /**
     * Value indicating the console administrator title.
     *
     * @return
     *  Value indicating the console administrator title.
     */
    @get:Bindable
    val consoleAdminTitle: SpannableString
        get() = SpannableString.valueOf(resources.getString(R.string.profile_info_console_admin))

    @get:Bindable
    val adminElevationSwitchVisibility: Int
        get() = if (canElevateAdministrator()) View.VISIBLE else View.GONE

    /**
     * Value indicating whether the user has console user access.
     *
     * @return
     *  Value indicating whether the user has console user access.
     */
    @get:Bindable
    val isConsoleUser: Boolean
        get() = state.userInfo.type.type == "console_user"

    /**
     * Value indicating whether the user has requests administrator access.
     *
     * @return
     *  Value indicating whether the user has requests administrator access.
     */
    @get:Bindable
    val isRequestsAdmin: Boolean
        get() = state.userInfo.type.type == "requests_admin"

    /**
     * Value indicating the visibility of the reactivated button for a deactivated user.
     *
     * @return
     *  Value indicating the visibility of the reactivated button for a deactivated user.
     */
    @get:Bindable
    val reactivateVisibility: Int
        get() {
            val permissions = sharedPreferencesContainer.getAccessPermissionsModelState()
            // Shown only for deactivated users, and only with the reactivation permission.
            return if (permissions != null && permissions.allowUserReactivation
                    && state.userInfo.status == UserModel.AccountStatus.Deactivated) View.VISIBLE else View.GONE
        }

    //endregion

    //region Event handling

    /**
     * Creates the dependencies used by this view model.
     */

    override fun initialize() {
        // The lateinit fields stay unset until this runs. Any bindable getter read earlier throws
        // UninitializedPropertyAccessException.
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
        resourceColorProvider = AppColorResolver()
    }

    /**
     * Event handler for editing the user's information.
     *
     * @param view
     *  The view which initiated the event.
     */
    @UiThread
    fun onEditClick(view: View){
        displayView.showUserInfo(state.userInfo)
    }

    @UiThread
    fun onOptionChanged(view: View, value: String){
        // The toggle happens before the request so the switch reflects the new value at once. On
        // failure applyUserTypeChange toggles it back.
        toggleOption(value)
        updateUserInfo(state.userInfo, value)
    }

    /**
     * Event handler for showing the details of the user who deactivated the account.
     */
    @UiThread
    fun onDeactivatedInfoClick(view: View?){
        val info = state.userInfo.deactivatedInfo
        // Only a deactivator other than the fixed system labels can be opened. A null byId leaves
        // the click without effect.
        if(isDeactivatedByOther()) {
            info.byId?.toInt()?.also { displayView.showErrorCode(it) }
        }
    }

    @UiThread
    fun onConsoleAdminClick(view: View){
        // No-op when the user already has this type, or when the repository has no such type.
        // State is not changed here; the edited copy goes to the view for confirmation and is
        // applied later through updateUserInfo.
        if(state.userInfo.type.type != "console_admin") {
            val type = UserTypeRepository.getInstance().findUserTypeByType("console_admin")
            if (type != null) {
                val userInfoResult = UserInfoModel(state.userInfo.selectedUserId, state.userInfo)
                userInfoResult.previousType = state.userInfo.type
                userInfoResult.type = UserTypeModel(type)
                // Console admin is stored as elevated.
                userInfoResult.options.administratorElevated = true
                displayView.updateUserInfo(userInfoResult)
            }
        }
    }

    @UiThread
    fun onConsoleUserClick(view: View){
        if(state.userInfo.type.type != "console_user") {
            val type = UserTypeRepository.getInstance().findUserTypeByType("console_user")
            if (type != null) {
                val userInfoResult = UserInfoModel(state.userInfo.selectedUserId, state.userInfo)
                userInfoResult.previousType = state.userInfo.type
                userInfoResult.type = UserTypeModel(type)
                // Console user is stored as not elevated.
                userInfoResult.options.administratorElevated = false
                displayView.updateUserInfo(userInfoResult)
            }
        }
    }

    @UiThread
    fun onRequestsAdminClick(view: View){
        if(state.userInfo.type.type != "requests_admin") {
            val type = UserTypeRepository.getInstance().findUserTypeByType("requests_admin")
            if (type != null) {
                val userInfoResult = UserInfoModel(state.userInfo.selectedUserId, state.userInfo)
                userInfoResult.previousType = state.userInfo.type
                userInfoResult.type = UserTypeModel(type)
                // Requests admin is stored as elevated.
                userInfoResult.options.administratorElevated = true
                displayView.updateUserInfo(userInfoResult)
            }
        }
    }

    @UiThread
    fun onResendActivationClick(view: View){
        // The server performs the action named by this fixed string. applyActivationResponse
        // reports the outcome.
        requestUserAction(state.userInfo.selectedUserId, "resend_activation_email")
    }

    @UiThread
    fun onReactivateClick(view: View){
        // The view's confirm dialog receives the user id, the "reactivate" action and the name as
        // its title.
        val arguments = bundleOf(
            ProfileInfoAndDetailsActivity.EXTRA_USER_ID to state.userInfo.selectedUserId,
            ProfileInfoAndDetailsActivity.EXTRA_USER_ACTION to "reactivate",
            ProfileInfoAndDetailsActivity.EXTRA_USER_FULL_NAME to state.userInfo.userFullName
            )
        displayView.restoreState(arguments)
    }

    //endregion

    //region Methods

    /**
     * Loads the selected user's information.
     */
    fun loadUserInfo(){
        showLoading()
        // Runs on the IO scheduler and delivers on the main thread. The disposable is kept so it
        // can be cleared with the view model.
        disposables.add(interactor.getUserDetails(state.userInfo.selectedUserId)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: DisposableObserver<retrofit2.Response<UserDetailsResponse>>(){
                override fun onComplete() {
                    hideLoading()
                }

                override fun onNext(value: retrofit2.Response<UserDetailsResponse>) {
                    if(value.isSuccessful) {
                        applyUserInfoResponse(value.body())
                        // Registration info is loaded only after user details succeed, so country
                        // codes and time zones refresh with each successful load.
                        loadRegistrationInfo()
                    }else{
                        displayMessage(errorMessageProvider.parseErrorMessage(value, true))
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    displayError(e)
                }
            }))
    }

    /**
     * Loads the country codes and time zones.
     */
    fun loadRegistrationInfo(){
        showLoading()
        disposables.add(interactor.getRegistrationInfo()
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: DisposableObserver<retrofit2.Response<RegistrationInfoResponse>>(){
                override fun onComplete() {
                    hideLoading()
                }

                override fun onNext(value: retrofit2.Response<RegistrationInfoResponse>) {
                    if(value.isSuccessful)
                        applyRegistrationInfo(value.body())
                    else{
                        displayMessage(errorMessageProvider.parseErrorMessage(value, true))
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    displayError(e)
                }
            }))
    }

    /**
     * Requests an update of the options and access type of the specified user.
     *
     * @param userInfo
     *  The model to update.
     *
     * @param value
     *  The label of the option or access type that was changed.
     */
    fun updateUserInfo(userInfo: UserInfoModel, value: String){
        // The snapshot is taken before state.userInfo is replaced, so a failed request can restore
        // the earlier type. When called from onOptionChanged, the option has already been toggled
        // in place, so the snapshot already holds the new option value. That is why option
        // failures are undone by toggling again rather than by restoring this copy.
        val withGeneralInfoPrevious = UserInfoModel(state.userInfo.selectedUserId, state.userInfo)
        // State is replaced before the request is sent, so the view shows the new values at once.
        // Every failure path below goes through applyUserTypeChange to undo this.
        state.userInfo = userInfo
        showLoading()
        val settings = AccountSettings()
        settings.setId(userInfo.selectedUserId)
        settings.setSafeSearchAuthorized(userInfo.options.safeSearchAuthorized)
        settings.setBetaVersionAccess(userInfo.options.betaVersionAccess)
        settings.setTypeId(userInfo.type.id)
        disposables.add(interactor.updateUserOptions(settings)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: DisposableObserver<retrofit2.Response<SimpleResult>>(){
                override fun onComplete() {
                    hideLoading()
                }

                override fun onNext(newUserInfoResponse: retrofit2.Response<SimpleResult>) {
                    if(newUserInfoResponse.isSuccessful)
                        applyUpdateResult(value, newUserInfoResponse.body(), withGeneralInfoPrevious)
                    else{
                        displayMessage(errorMessageProvider.parseErrorMessage(newUserInfoResponse, true))
                        applyUserTypeChange(value, withGeneralInfoPrevious)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    displayError(e)
                    applyUserTypeChange(value, withGeneralInfoPrevious)
                }
            }))
    }

    private fun applyUpdateResult(message: String, result: SimpleResult?, withGeneralInfoPrevious: UserInfoModel){
        // Comparing with false keeps a null body out of this branch, so a successful HTTP response
        // without a body is handled like a success.
        if(result != null && result.success == false){
            applyUserTypeChange(message, withGeneralInfoPrevious)
            displayView.showSnackbar(RequestMessages.formatApiError(result.error, resources))
        }else if(message == resources.getString(R.string.users_console_admin)){
            // The confirmation for an admin type is shown only when the elevated flag agrees with
            // that type. A mismatch updates quietly.
            if(state.userInfo.options.administratorElevated)
                displayView.showSnackbar(resources.getFormattedString(
                    R.string.change_user_access_type_dialog_status_enabled, 
                    state.userInfo.userFullName,
                    resources.getString(R.string.user_context_menu_console_admin)))
        } else if(message == resources.getString(R.string.users_requests_admin)){
            if(state.userInfo.options.administratorElevated)
                displayView.showSnackbar(resources.getFormattedString(
                    R.string.change_user_access_type_dialog_status_enabled, 
                    state.userInfo.userFullName,
                    resources.getString(R.string.user_context_menu_requests_admin)))
        } else if(message == resources.getString(R.string.users_normal_user)){
            if(!state.userInfo.options.administratorElevated)
                displayView.showSnackbar(resources.getFormattedString(
                    R.string.change_user_access_type_dialog_status_enabled, 
                    state.userInfo.userFullName,
                    resources.getString(R.string.user_context_menu_normal_user)))
        }
        // Raised after every outcome, including rollback, so bound views reread the getters from
        // the current state.
        notifyPropertyChanged(BR.userTypeIcon)
        notifyPropertyChanged(BR.userTypeIconVisibility)
        notifyPropertyChanged(BR.adminUserTypeIndicator)
        notifyPropertyChanged(BR.consoleAdminChecked)
        notifyPropertyChanged(BR.requestsAdminChecked)
        notifyPropertyChanged(BR.normalUserChecked)
        notifyPropertyChanged(BR.userTypeDescription)
        notifyPropertyChanged(BR.safeSearchAuthorized)
        notifyPropertyChanged(BR.betaVersionAccess)
    }

    /**
     * Type labels restore the whole snapshot taken in updateUserInfo. Any other label is treated
     * as an option and inverted again, which undoes the earlier toggle only if that toggle
     * happened exactly once. Labels are compared against localized resource strings, so callers
     * must pass the displayed label text.
     */
    private fun applyUserTypeChange(message: String, withGeneralInfoPrevious: UserInfoModel){
        if(message == resources.getString(R.string.users_console_admin)
            || message == resources.getString(R.string.users_requests_admin)
            || message == resources.getString(R.string.users_normal_user)) {
            state.userInfo = withGeneralInfoPrevious
            notifyPropertyChanged(BR.consoleAdminChecked)
            notifyPropertyChanged(BR.requestsAdminChecked)
            notifyPropertyChanged(BR.normalUserChecked)
            notifyPropertyChanged(BR.userTypeDescription)
        }else{
            toggleOption(message)
        }
    }

    /**
     * Inverts the option whose label is given; other labels are ignored.
     */
    private fun toggleOption(value: String){
        // Labels are compared against localized resource strings, so the caller must pass the
        // exact displayed label.
        if(value == resources.getString(R.string.profile_info_safe_search)){
            state.userInfo.options.safeSearchAuthorized = !state.userInfo.options.safeSearchAuthorized
            notifyPropertyChanged(BR.safeSearchAuthorized)
        }
        else if(value == resources.getString(R.string.profile_info_beta_versions)){
            state.userInfo.options.betaVersionAccess = !state.userInfo.options.betaVersionAccess
            notifyPropertyChanged(BR.betaVersionAccess)
        }
    }

    /**
     * Requests to perform a user action on the server.
     *
     * @param id
     *  The ID of the user to perform an action upon.
     *
     * @param action
     *  The name of the action to perform.
     */
    private fun requestUserAction(id: Int, action: String){
        showLoading()
        val request = ActionRequest()
        request.id = id
        request.action = action
        disposables.add(interactor.userAction(request)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: DisposableObserver<retrofit2.Response<ConfirmResult>>(){
                override fun onComplete() {
                    hideLoading()
                }

                override fun onNext(value: retrofit2.Response<ConfirmResult>) {
                    if(value.isSuccessful)
                        applyActivationResponse(value.body())
                    else{
                        displayMessage(errorMessageProvider.parseErrorMessage(value, true))
                    }
                }

                override fun onError(e: Throwable) {
                    // RxJava calls either onError or onComplete, never both. Loading is therefore
                    // hidden here as well.
                    hideLoading()
                    displayError(e)
                }
            }))
    }

    /**
     * Applies the activation response.
     */
    private fun applyActivationResponse(result: ConfirmResult?){
        // A null body shows nothing.
        if(result != null){
            if(result.success)
                displayView.showSnackbar(resources.getString(R.string.users_account_activation_email_has_been_sent))
            else
                displayView.showSnackbar(RequestMessages.formatApiError(result.error, resources))
        }
    }

    /**
     * Applies the returned user information.
     *
     * @param value
     *  UserDetailsResponse to apply to the current state.
     */
    private fun applyUserInfoResponse(value: UserDetailsResponse?){
        // A null body keeps the previous state. Devices, buttons and notifications are still
        // applied.
        if(value != null) {
            state.userInfo = UserInfoModel(state.userInfo.selectedUserId, value)
        }
        displayView.showDevices(state.userInfo.devices)
        displayView.showNoDevices()
        notifyPropertyChanged(BR.userFullName)
        notifyPropertyChanged(BR.userStatusMessage)
        notifyPropertyChanged(BR.userStatusMessageVisibility)
        notifyPropertyChanged(BR.failedEmailDeliveryReason)
        notifyPropertyChanged(BR.failedEmailDeliveryPanelVisibility)
        notifyPropertyChanged(BR.accountName)
        notifyPropertyChanged(BR.userName)
        notifyPropertyChanged(BR.createdBy)
        notifyPropertyChanged(BR.lastActiveDate)
        notifyPropertyChanged(BR.streamlineAccountName)
        notifyPropertyChanged(BR.accessType)
        notifyPropertyChanged(BR.firstName)
        notifyPropertyChanged(BR.lastName)
        notifyPropertyChanged(BR.emailAddress)
        notifyPropertyChanged(BR.timeZone)
        notifyPropertyChanged(BR.phoneNumber)
        notifyPropertyChanged(BR.mobileNumber)
        notifyPropertyChanged(BR.language)
        notifyPropertyChanged(BR.userTypeIcon)
        notifyPropertyChanged(BR.userTypeIconVisibility)
        notifyPropertyChanged(BR.adminUserTypeIndicator)
        notifyPropertyChanged(BR.userTypePanelVisibility)
        notifyPropertyChanged(BR.consoleAdminChecked)
        notifyPropertyChanged(BR.requestsAdminChecked)
        notifyPropertyChanged(BR.normalUserChecked)
        notifyPropertyChanged(BR.userTypeDescription)
        notifyPropertyChanged(BR.administratorElevated)
        notifyPropertyChanged(BR.safeSearchAuthorized)
        notifyPropertyChanged(BR.betaVersionAccess)
        notifyPropertyChanged(BR.awaitingActivationVisibility)
        notifyPropertyChanged(BR.reactivateAccountVisibility)
        notifyPropertyChanged(BR.accountAccessVisibility)
        notifyPropertyChanged(BR.accountOptionsVisibility)
        notifyPropertyChanged(BR.deactivatedAccountName)
        notifyPropertyChanged(BR.deactivationDate)
        notifyPropertyChanged(BR.deactivatedBy)
        notifyPropertyChanged(BR.deactivationNote)
    }

    /**
     * Applies the registration info.
     *
     * @param value
     *  RegistrationInfoResponse to apply to the current state.
     */
    private fun applyRegistrationInfo(value: RegistrationInfoResponse?){
        // The country code and time zone repositories are shared instances, so this replaces the
        // data for every reader, not just this screen.
        if(value != null){
            CountryCodeRepository.getInstance().setCountryCodes(value.countryCodes)
            TimeZoneRepository.getInstance().setTimeZones(value.timeZones)
        }
        // Notifications are raised even when the body is null.
        notifyPropertyChanged(BR.phoneNumber)
        notifyPropertyChanged(BR.mobileNumber)
    }

    fun buildCreatedText(): String{
        var value = resources.getString(R.string.missing_data_unknown)
        // Zero or negative creation time shows the "unknown" label. A blank creator shows the date
        // alone, without the template.
        if(state.userInfo.dateCreatedUtcDateTimeMilliseconds > 0) {
            value = DateTimeFormats.formatWithPattern(state.userInfo.createdLocalDateTime, "yyyy-MM-dd HH:mm")
            val createdBy = state.userInfo.createdBy
            if(!createdBy.isBlank())
                value = resources.getFormattedString(R.string.profile_info_created_template, value, createdBy)
        }
        return value
    }

    fun isDeactivatedByOther(): Boolean{
        // The value is trimmed before comparison, so whitespace-only values count as empty. The
        // two fixed labels and empty values mean no other user to open.
        val value = state.userInfo.deactivatedInfo.by.trim()
        return value != resources.getString(R.string.profile_info_deactivated_by_technician)
                && value != resources.getString(R.string.profile_info_deactivated_by_streamline3_team)
                && value != ""
    }

    /**
     * Determines whether the selected user may be elevated to a console administrator.
     *
     * @return
     *  true if the selected user may be elevated to a console administrator; otherwise, false.
     */
    fun canElevateAdministrator(): Boolean{
        // Missing permissions count as not allowed.
        return (sharedPreferencesContainer.getAccessPermissionsModelState()?.allowAdministratorElevation ?: false)
                && isOtherUser()
    }

    private fun isOtherUser(): Boolean = state.userInfo.isOtherUser(sharedPreferencesContainer.userId)

    private fun displayMessage(value: String){}

    private fun displayError(value: Throwable){}
    //endregion
}
