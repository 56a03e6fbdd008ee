/*
 * Backs the data-bound context menu shown for a single user row, turning the row held in
 * state.rowItem and the signed-in admin's stored access permissions into labels, styled spans,
 * drawables and visibility flags. Click handlers either forward work to the
 * UsersContextMenuListener view (type changes, reactivation, deactivation, detail and list
 * refresh) or, for the safe search and beta switches, write the change into the row at once and
 * send it to the API through saveUserOptions. A failed save is undone by applyOptionChange, and a
 * successful one re-notifies the bound type properties. refreshUser reloads the user's details and
 * rebuilds the row through updateRowItem. Network calls run on the provider's IO scheduler and
 * deliver results on the main thread.
 */
package com.drararo.streamline3admin.features.users.contextmenu

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.AccountSettings
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.models.api.SimpleResult
import com.drararo.streamline3admin.common.models.api.UserDetailsResponse
import com.drararo.streamline3admin.common.models.api.UserType
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.DateTimeHelper
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.UserTypeRepository
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppDrawableResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ColorResolver
import com.drararo.streamline3admin.resources.DrawableResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import org.joda.time.DateTime
import retrofit2.Response

/**
 * View model for one row's context menu. The view receives commands and the model state holds the
 * row being shown, its list position and the doRefresh flag.
 */
open class UsersContextMenuViewModel(
        displayView: UsersContextMenuListener,
        modelState: UsersContextMenuModelState) : BaseViewModel<UsersContextMenuListener, UsersContextMenuModelState>(displayView, modelState) {
    /**
     * Collaborators assigned in initialize. A lateinit property read before that assignment throws
     * UninitializedPropertyAccessException, so every bindable getter and handler depends on
     * initialize having run first.
     */
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var resources: ResourceProvider
    protected lateinit var resourcesColor: ColorResolver
    protected lateinit var resourcesDrawable: DrawableResolver
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var accessPermissions: AccessPermissionsModelState

    /**
     * True when the row belongs to the signed-in user, judged by the user id kept in
     * UserPreferences. It hides actions through currentUserVisibility.
     */
    private val isCurrentUserRow: Boolean
        private get() {
            val rowItem: UserRowModel = state.rowItem
            return rowItem.isCurrentUser(sharedPreferencesContainer.userId)
        }
    /**
     * The counterpart check used to gate administrator elevation and deactivation, so an admin
     * cannot apply those actions to the signed-in account.
     */
    private val isOtherUserRow: Boolean
        private get() {
            val rowItem: UserRowModel = state.rowItem
            return rowItem.isOtherUser(sharedPreferencesContainer.userId)
        }

    @get:Bindable
    val emailAddress: String
        get() = state.rowItem.emailAddress

    /**
     * Shown only when failedDeliveryText produced a non-empty string, so the panel follows the
     * same timestamp test as the text.
     */
    @get:Bindable
    val failedDeliveryVisibility: Int
        get() = if (failedDeliveryText.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val failedDeliveryText: String
        get() {
            // Stays empty unless the failure timestamp is positive, so a zero or negative value
            // means no recorded failure and hides the panel.
            var text = ""
            if (state.rowItem.failedEmailDeliveryInfo.utcDateTimeMilliseconds > 0) {
                val reason: String = state.rowItem.failedEmailDeliveryInfo.reason
                // The failure time is printed to the second from the local date time, not from the
                // raw UTC milliseconds that were tested above.
                val dateTime: String = DateTimeFormats.formatWithPattern(state.rowItem.failedEmailDeliveryInfo.localDateTime,
                        "yyyy-MM-dd HH:mm:ss")
                text = resources.getFormattedString(R.string.filter_users_email_delivery_failed_date_and_reason, dateTime, reason)
            }

            return text
        }

    @get:Bindable
    @get:ColorRes
    val rowBackgroundColor: Int
        get() {
            // Rows awaiting activation get their own background; every other status shares the
            // default context menu color.
            return if (state.rowItem.status == UserModel.AccountStatus.AwaitingActivation) {
                resourcesColor.getColor(R.color.users_awaiting_activation_background)
            } else {
                resourcesColor.getColor(R.color.context_menu_row_background)
            }
        }

    /**
     * The full wording of the status action. Awaiting activation offers to resend the activation
     * email, and every other status offers a password reset email. resetButtonText holds the short
     * button label for the same choice.
     */
    @get:Bindable
    val resendText: String
        get() {
            return if (state.rowItem.status == UserModel.AccountStatus.AwaitingActivation) {
                resources.getString(R.string.user_context_menu_resend_activation_email)
            } else {
                resources.getString(R.string.user_context_menu_send_password_reset_email)
            }
        }

    /**
     * Awaiting activation gets the primary button selector so the resend action stands out; other
     * statuses use the dark selector.
     */
    @get:Bindable
    val buttonBackground: Drawable?
        get() {
            return if (state.rowItem.status == UserModel.AccountStatus.AwaitingActivation) {
                resourcesDrawable.getDrawable(R.drawable.primary_button_selector)
            } else {
                resourcesDrawable.getDrawable(R.drawable.dark_button_selector)
            }
        }

    /**
     * Hides controls on the signed-in user's own row.
     */
    @get:Bindable
    val currentUserVisibility: Int
        get() = if (isCurrentUserRow) View.GONE else View.VISIBLE

    @get:Bindable
    val resetButtonText: String
        get() {
            return if (state.rowItem.status == UserModel.AccountStatus.AwaitingActivation) {
                resources.getString(R.string.user_context_menu_resend)
            } else {
                resources.getString(R.string.user_context_menu_reset)
            }
        }

    @get:Bindable
    val lastActiveText: SpannableString
        get() {
            // Despite its name, this string is the template that holds the %1$s placeholder for
            // statusText, and it is appended after the date.
            val neverString: String = resources.getString(R.string.user_context_menu_last_active_template)
            val lastActiveLabel: String = resources.getString(R.string.user_context_menu_last_active_label)
            // Only a lastActive of exactly 0 shows the never text. Any other value, null included,
            // formats the local last-active time to the minute.
            val date: String = if (state.rowItem.lastActive == null || state.rowItem.lastActive != 0) {
                DateTimeFormats.formatWithPattern(state.rowItem.lastActiveLocalDateTime,
                        "yyyy-MM-dd HH:mm")
            } else {
                resources.getString(R.string.user_context_menu_never)
            }
            // Awaiting activation and deactivated rows take their own status color and keep the
            // label on one line with a space. Other statuses use the secondary text color and
            // place the status on a new line.
            var color: Int = resourcesColor.getColor(R.color.secondary_text_color)
            val newLine: String
            if (state.rowItem.status == UserModel.AccountStatus.AwaitingActivation) {
                color = resourcesColor.getColor(R.color.users_context_menu_awaiting_activation)
                newLine = " "
            } else if (state.rowItem.status == UserModel.AccountStatus.Deactivated) {
                color = resourcesColor.getColor(R.color.users_context_menu_deactivated)
                newLine = " "
            } else {
                newLine = "\n"
            }
            // The label, date, separator and template are joined into one format string, so the
            // status lands wherever the template puts %1$s.
            val format: String = lastActiveLabel + " " + date + newLine + neverString
            val text = String.format(format, statusText)
            // The placeholder index is taken from the format string and reused in the formatted
            // text. This works because no text comes before the placeholder that formatting would
            // change. With an 11-character label, the 16-character date, a 1-character separator
            // and a template that starts with %1$s, statusStart is 11 + 1 + 16 + 1 = 29.
            val statusStart: Int = format.indexOf("%1\$s")
            // The status span runs from the placeholder to the end of the text, so any template
            // text after the placeholder gets the same color and bold style.
            val statusEnd: Int = text.length
            val spannable: SpannableString = SpannableString(text)
            spannable.setSpan(ForegroundColorSpan(color), statusStart, statusEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            color = resourcesColor.getColor(R.color.users_faded_text)
            // Only the label, from 0 to its length, is faded. The date between the label and the
            // status keeps the view's default color.
            spannable.setSpan(ForegroundColorSpan(color), 0, lastActiveLabel.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), statusStart, statusEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

    /**
     * Depends only on the reactivation permission and not on the row's status.
     */
    @get:Bindable
    val reactivateVisibility: Int
        get() {
            return if (accessPermissions!!.allowUserReactivation) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    /**
     * Awaiting activation and deactivated take priority over activity. Otherwise the branches are
     * tested in order, past hour first and then last 30 days, against the local last-active time,
     * so a time within the past hour reports the past-hour text.
     */
    private val statusText: String
        get() {
            val statusText: String
            val status: UserModel.AccountStatus = state.rowItem.status
            statusText = if (status == UserModel.AccountStatus.AwaitingActivation) {
                resources.getString(R.string.user_context_menu_awaiting_activation)
            } else if (status == UserModel.AccountStatus.Deactivated) {
                resources.getString(R.string.user_context_menu_deactivated)
            } else {
                val statusId: Int = when {
                    DateTimeHelper.isWithinPastHour(state.rowItem.lastActiveLocalDateTime) -> {
                        R.string.user_context_menu_active_in_past_hour
                    }
                    DateTimeHelper.isWithinLast30Days(state.rowItem.lastActiveLocalDateTime) -> {
                        R.string.user_context_menu_active_in_last_30_days
                    }
                    else -> {
                        R.string.user_context_menu_not_active_in_last_30_days
                    }
                }

                resources.getString(statusId)
            }

            return statusText
        }

    @get:Bindable
    val safeSearchVisibility: Int
        get() = if (canAllowSafeSearch()) View.VISIBLE else View.GONE

    @get:Bindable
    val activityIndicatorDrawable: Int
        get() {
            val rowModel: UserRowModel = state.rowItem
            val status: UserModel.AccountStatus = rowModel.status
            val filters: UserFiltersModel = rowModel.filters
            var indicator: Int
            // Awaiting activation and deactivated rows return 0, which means no indicator
            // drawable. Other rows read the precomputed filter flags rather than the timestamp,
            // and a null flag counts as false.
            return if (status != UserModel.AccountStatus.AwaitingActivation && status != UserModel.AccountStatus.Deactivated) {
                indicator = if (filters.activePastHour == true) {
                    R.drawable.oval_user_active_last_hour_wrapper
                } else if (filters.activeLast30Days == true) {
                    R.drawable.oval_user_active_last_30_days_wrapper
                } else {
                    R.drawable.oval_user_not_active_last_30_days_wrapper
                }

                indicator
            } else {
                indicator = 0
                indicator
            }
        }

    @get:Bindable
    val fullName: String
        get() = state.rowItem.userFullName

    @get:Bindable
    val passwordResetText: String
        get() {
            // Only the PasswordReset status has this text; the empty string hides the line through
            // passwordResetVisibility.
            return if (state.rowItem.status == UserModel.AccountStatus.PasswordReset) {
                resources.getString(R.string.user_context_menu_password_has_been_reset)
            } else {
                ""
            }
        }

    @get:Bindable
    val passwordResetVisibility: Int
        get() = if (passwordResetText.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Chooses a built-in description from the type key, where any key other than the two admin
     * keys gets the normal user text. A non-empty description from UserTypeRepository then
     * replaces it.
     */
    @Bindable
    fun getRoleDescription(): String {
        val type: String = state.rowItem.type.type
        var description: String
        description = when (type) {
            "console_admin" -> {
                resources.getString(R.string.user_context_menu_console_admins_description)
            }
            "requests_admin" -> {
                resources.getString(R.string.user_context_menu_requests_admins_description)
            }
            else -> {
                resources.getString(R.string.user_context_menu_normal_user_description)
            }
        }

        // a non-empty description delivered by the API takes precedence
        val userTypeRepository: UserTypeRepository = UserTypeRepository.getInstance()
        val userType: UserType? = userTypeRepository.findUserTypeByType(state.rowItem.type.type)
        if (userType != null) {
            val descriptionFromApi: String? = userType.description
            if (descriptionFromApi != null && descriptionFromApi.isNotEmpty()) {
                description = descriptionFromApi
            }
        }

        return description
    }

    @get:Bindable
    val typeIconRes: Int
        get() = IconResolver.getUserTypeSmallIcon(state.rowItem.type)

    /**
     * Hidden when the row is a plain console_user and shown for every other type key.
     */
    @get:Bindable
    val consoleUserVisibility: Int
        get() = if ("console_user" == state.rowItem.type.type) View.GONE else View.VISIBLE

    @get:Bindable
    val adminElevationVisibility: Int
        get() = if (canElevateAdministrator()) View.VISIBLE else View.GONE

    /**
     * True if the admin may change any one of the row's access settings: administrator type, safe
     * search or beta access.
     */
    fun canEditAccess(): Boolean {
        return canElevateAdministrator() || canAllowSafeSearch() || canAllowBetaRelease()

    }

    /**
     * A null betaVersionAccess reads as false, so the switch starts unchecked when the server sent
     * no value. isSafeSearchEnabled below follows the same rule.
     */
    @get:Bindable
    val isBetaVersionEnabled: Boolean
        get() = state.rowItem.options.betaVersionAccess == true

    /**
     * The is getters compare the raw type key exactly, so a key in different letter case matches
     * none of them.
     */
    @get:Bindable
    val isConsoleAdmin: Boolean
        get() = "console_admin" == state.rowItem.type.type

    @get:Bindable
    val isConsoleUser: Boolean
        get() = "console_user" == state.rowItem.type.type

    @get:Bindable
    val isRequestsAdmin: Boolean
        get() = "requests_admin" == state.rowItem.type.type

    @get:Bindable
    val isSafeSearchEnabled: Boolean
        get() = state.rowItem.options.safeSearchAuthorized == true

    fun canAllowBetaRelease(): Boolean {
        return accessPermissions!!.allowBetaReleaseAccess
    }

    fun canAllowSafeSearch(): Boolean {
        return accessPermissions!!.allowSafeSearchAuthorization
    }

    /**
     * Builds every collaborator. When UserPreferences holds no stored permissions, a default
     * AccessPermissionsModelState is used, so accessPermissions is never null after this runs.
     */
    override fun initialize() {
        interactor = SaaApiRepository()
        sharedPreferencesContainer = UserPreferences()
        accessPermissions = sharedPreferencesContainer.getAccessPermissionsModelState() ?: AccessPermissionsModelState()
        errorMessageProvider = ApiErrorParser()
        resources = AppResourceResolver()
        resourcesColor = AppColorResolver()
        resourcesDrawable = AppDrawableResolver()
        schedulers = DefaultSchedulerProvider()
    }

    /**
     * Registered as BR.adminUserTypeIndicator. Types other than the two admin keys yield an empty label.
     */
    @Bindable
    fun getAccessTypeLabel(): String {
        // An empty label lets the layout show no admin badge for non-admin types.
        var label: String
        label = when (state.rowItem.type.type) {
            "console_admin" -> {
                resources.getString(R.string.users_console_admin)
            }
            "requests_admin" -> {
                resources.getString(R.string.users_requests_admin)
            }
            else -> {
                ""
            }
        }

        return label
    }

    /**
     * Needs both the elevation permission and a row that belongs to another user.
     */
    fun canElevateAdministrator(): Boolean {
        return accessPermissions!!.allowAdministratorElevation && isOtherUserRow

    }

    /**
     * Shown only when at least one access setting is editable and the account is not deactivated.
     */
    @get:Bindable
    val roleVisibility: Int
        get() = if (canEditAccess() && state.rowItem.status != UserModel.AccountStatus.Deactivated) View.VISIBLE else View.GONE

    @UiThread
    fun onBetaVersionToggled(anchorView: View) {
        // The anchor must be a CompoundButton. Any other view throws ClassCastException here.
        val toggle: CompoundButton = anchorView as CompoundButton
        // The new switch value is written into the live row before saving. The undo snapshot in
        // saveUserOptions therefore already holds it, which is why applyOptionChange reverts the
        // switches by flipping them.
        state.rowItem.options.betaVersionAccess = toggle.isChecked

        saveUserOptions(state.rowItem, resources.getString(R.string.user_context_menu_beta_versions_switch))
    }

    @UiThread
    fun onElevateToAdmin(anchorView: View?) {
        // Does nothing when the row is already a console admin or when the repository has no
        // console_admin type. Nothing is saved here: a copy of the row, with its previous type
        // recorded, is handed to the view together with the row position.
        if ("console_admin" != state.rowItem.type.type) {
            val repository: UserTypeRepository = UserTypeRepository.getInstance()

            val adminType: UserType? =
                    repository.findUserTypeByType("console_admin")

            if (adminType != null) {
                val newRowItem: UserRowModel = UserRowModel(state.rowItem)
                newRowItem.previousType = state.rowItem.type
                newRowItem.type = UserTypeModel(adminType)
                // The copy's elevated flag is what handleOptionResponse later reads to decide
                // whether to announce the new type.
                newRowItem.options.administratorElevated = true
                view.changeUserType(newRowItem, state.position)
            }
        }
    }

    @UiThread
    fun onDemoteToConsoleUser(anchorView: View?) {
        // Mirrors onElevateToAdmin for the console_user type, and clears the elevated flag on the
        // copy instead of setting it.
        if ("console_user" != state.rowItem.type.type) {
            val repository: UserTypeRepository = UserTypeRepository.getInstance()

            val normalUserType: UserType? =
                    repository.findUserTypeByType("console_user")

            if (normalUserType != null) {
                val newRowItem: UserRowModel = UserRowModel(state.rowItem)
                newRowItem.previousType = state.rowItem.type
                newRowItem.type = UserTypeModel(normalUserType)
                newRowItem.options.administratorElevated = false
                view.changeUserType(newRowItem, state.position)
            }
        }
    }

    @UiThread
    fun onElevateToRequestsAdmin(anchorView: View?) {
        // Same flow for requests_admin. Like console admin, it marks the copy as administrator
        // elevated.
        if ("requests_admin" != state.rowItem.type.type) {
            val repository: UserTypeRepository = UserTypeRepository.getInstance()

            val requestsAdminType: UserType? =
                    repository
                            .findUserTypeByType("requests_admin")

            if (requestsAdminType != null) {
                val newRowItem: UserRowModel = UserRowModel(state.rowItem)
                newRowItem.previousType = state.rowItem.type
                newRowItem.type = UserTypeModel(requestsAdminType)
                newRowItem.options.administratorElevated = true
                view.changeUserType(newRowItem, state.position)
            }
        }
    }

    /**
     * Errors and success messages both reach the user through view.showError.
     */
    fun showErrorMessage(message: String) {
        view.showError(message)
    }

    @UiThread
    fun onDismissClick(anchorView: View?) {
        view.dismiss()
    }

    @UiThread
    fun onSafeSearchToggled(anchorView: View) {
        val toggle: CompoundButton = anchorView as CompoundButton
        state.rowItem.options.safeSearchAuthorized = toggle.isChecked

        saveUserOptions(state.rowItem, resources.getString(R.string.user_context_menu_safe_search_switch))
    }

    /**
     * A null body, meaning a successful HTTP reply with no content, does nothing. It shows no
     * message and reverts nothing.
     */
    fun handleOptionResponse(simpleResultResponse: SimpleResult?, optionName: String,
                             undoRowItem: UserRowModel) {
        if (simpleResultResponse != null) {
            // An API-level failure is shown and the optimistic change is rolled back.
            if (!simpleResultResponse.success) {
                val errorMessage = simpleResultResponse.error
                val message: String = RequestMessages.formatApiError(errorMessage, resources)
                view.showError(message)
                applyOptionChange(optionName, undoRowItem)
            } else {
                // On success, optionName is compared with the type label strings to find which
                // type change was saved. A message is shown only when the row's elevated flag
                // agrees with that type: set for either admin type and clear for the normal user
                // type.
                if (optionName == resources.getString(R.string.users_console_admin)) {
                    if (state.rowItem.options.administratorElevated) {
                        val type: String = resources.getString(R.string.user_context_menu_console_admin)

                        val statusText: String = resources.getFormattedString(R.string.change_user_access_type_dialog_status_enabled,
                                state.rowItem.userFullName,
                                type)

                        view.showError(statusText)
                    }
                } else if (optionName == resources.getString(R.string.users_requests_admin)) {
                    if (state.rowItem.options.administratorElevated) {
                        val type: String = resources.getString(R.string.user_context_menu_requests_admin)

                        val statusText: String = resources.getFormattedString(R.string.change_user_access_type_dialog_status_enabled,
                                state.rowItem.userFullName,
                                type)

                        view.showError(statusText)
                    }
                } else if (optionName == resources.getString(R.string.users_normal_user)) {
                    if (!state.rowItem.options.administratorElevated) {
                        val type: String = resources.getString(R.string.user_context_menu_normal_user)

                        val statusText: String = resources.getFormattedString(R.string.change_user_access_type_dialog_status_enabled,
                                state.rowItem.userFullName,
                                type)

                        view.showError(statusText)
                    }
                }
                // Runs after every successful save, including the safe search and beta switches,
                // so the type icon, badge, checks and description are re-read from the saved row.
                notifyPropertyChanged(BR.userTypeIcon)
                notifyPropertyChanged(BR.userTypeIconVisibility)
                notifyPropertyChanged(BR.adminUserTypeIndicator)
                // Bindable "is" getters are registered without the prefix, so isConsoleAdmin maps
                // to BR.consoleAdminChecked.
                notifyPropertyChanged(BR.consoleAdminChecked)
                notifyPropertyChanged(BR.requestsAdminChecked)
                notifyPropertyChanged(BR.normalUserChecked)
                notifyPropertyChanged(BR.userTypeDescription)
            }
        }
    }

    // reverts a failed option change to its previous value
    private fun applyOptionChange(optionName: String, undoRowItem: UserRowModel) {
        // The branches are tested in order. A type label restores the whole undo snapshot, a
        // switch label flips just that flag, and a name that matches nothing leaves the row
        // unchanged.
        val safeSearchOption: String = resources.getString(R.string.user_context_menu_safe_search_switch)
        val betaVersionOption: String = resources.getString(R.string.user_context_menu_beta_versions_switch)

        when (optionName) {
            resources.getString(R.string.users_console_admin),
            resources.getString(R.string.users_requests_admin),
            resources.getString(R.string.users_normal_user) -> {
                // Replacing the row brings back the previous type, since type changes leave the
                // row being replaced unmodified.
                state.rowItem = undoRowItem
                notifyPropertyChanged(BR.userTypeIcon)
                notifyPropertyChanged(BR.userTypeIconVisibility)
                notifyPropertyChanged(BR.adminUserTypeIndicator)
                notifyPropertyChanged(BR.consoleAdminChecked)
                notifyPropertyChanged(BR.requestsAdminChecked)
                notifyPropertyChanged(BR.normalUserChecked)
                notifyPropertyChanged(BR.userTypeDescription)
            }
            safeSearchOption -> {
                // The !! throws if the flag is null. In the toggle path the flag was just set from
                // the switch, so it holds a value.
                state.rowItem.options.safeSearchAuthorized =
                        !state.rowItem.options.safeSearchAuthorized!!
                notifyPropertyChanged(BR.safeSearchChecked)
            }
            betaVersionOption -> {
                state.rowItem.options.betaVersionAccess =
                        !state.rowItem.options.betaVersionAccess!!
                notifyPropertyChanged(BR.betaVersionsChecked)
            }
        }
    }

    fun onRequestError(throwable: Throwable) {
        // Falls back to toString when the throwable has no localized message.
        view.showError(throwable.localizedMessage ?: throwable.toString())
    }

    @UiThread
    fun onViewDetailsClick(anchorView: View) {
        view.showUserDetails(state.rowItem)
    }

    @UiThread
    fun onRefreshClick(anchorView: View?) {
        // Marks that a refresh was asked for. refreshUser clears the flag again when it reloads
        // this row.
        state.doRefresh = true
        view.refreshUsers(state.rowItem.id)
    }

    /**
     * Both elevation and safe search must be allowed for the admin toggle group to show.
     */
    @get:Bindable
    val adminTogglesVisibility: Int
        get() = if (canElevateAdministrator() && canAllowSafeSearch()) View.VISIBLE else View.GONE

    /**
     * Shown only when beta access is allowed together with at least one of elevation or safe
     * search.
     */
    @get:Bindable
    val noteVisibility: Int
        get() = if ((canElevateAdministrator() || canAllowSafeSearch()) && canAllowBetaRelease()) View.VISIBLE else View.GONE

    @UiThread
    fun onReactivateClick(anchorView: View) {
        // Builds the reactivate action for this user's id. The view performs the request and gets
        // the full name, and the menu closes straight away.
        val reactivateRequest = ActionRequest()
        reactivateRequest.id = state.rowItem.id
        reactivateRequest.action = "reactivate"

        view.reactivateUser(reactivateRequest, state.rowItem.userFullName)
        view.dismiss()
    }

    @get:Bindable
    val betaVisibility: Int
        get() = if (canAllowBetaRelease()) View.VISIBLE else View.GONE

    @get:Bindable
    val deactivatedByText: SpannableString
        get() {
            // The deactivating user's name is passed through LabelFormatter together with
            // resources before it fills the template.
            val deactivatedByName: String = state.rowItem.deactivatedInfo.by
            val nameString: String = LabelFormatter.orRequesterEmptyState(deactivatedByName,
                    resources)

            val template: String = resources.getString(R.string.user_context_menu_deactivated_by)
            val text = String.format(template, nameString)
            // Text before the placeholder is faded, and everything from the placeholder to the end
            // is highlighted. With a 15-character prefix, the faded span covers 0 to 15 and the
            // highlight covers 15 to the end.
            val requesterNameStart: Int = template.indexOf("%1\$s")
            val spannable: SpannableString = SpannableString(text)
            var color: Int = resourcesColor.getColor(R.color.users_faded_text)
            spannable.setSpan(ForegroundColorSpan(color), 0, requesterNameStart,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            color = resourcesColor.getColor(R.color.users_highlight_text)
            spannable.setSpan(ForegroundColorSpan(color), requesterNameStart, text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

    @get:Bindable
    val deactivationNotes: String
        get() = state.rowItem.deactivatedInfo.notes

    @get:Bindable
    val deactivatedVisibility: Int
        get() = if (state.rowItem.status == UserModel.AccountStatus.Deactivated) View.VISIBLE else View.GONE

    /**
     * Allowed only for awaiting activation, activated and password reset statuses, only with the
     * deactivation permission, and only on another user's row. Deactivated rows never show it.
     */
    @get:Bindable
    val deactivateVisibility: Int
        get() {
            val canAccess: Boolean = state.rowItem.status == UserModel.AccountStatus.AwaitingActivation ||
                    state.rowItem.status == UserModel.AccountStatus.Activated ||
                    state.rowItem.status == UserModel.AccountStatus.PasswordReset
            return if (accessPermissions!!.allowUserDeactivation &&
                    canAccess &&
                    isOtherUserRow) View.VISIBLE else View.GONE
        }

    @UiThread
    fun onStatusActionClick(anchorView: View) {
        // Awaiting activation resends the activation email. Every other status asks the view to
        // deactivate the row. The menu is dismissed in both cases.
        when (state.rowItem.status) {
            UserModel.AccountStatus.AwaitingActivation -> {
                view.resendActivationEmail(state.rowItem.id)
            }
            else -> {
                view.deactivateUser(state.rowItem)
            }
        }

        view.dismiss()
    }

    @get:Bindable
    val deactivationDateText: SpannableString
        get() {
            val deactivationDate: DateTime = state.rowItem.deactivatedInfo.localDateTime

            val template: String = resources.getString(R.string.user_context_menu_deactivation_date)
            // Chooses between the formatted date and the never text using the row's lastActive
            // value, while the date itself comes from the deactivation info.
            val date: String = if (state.rowItem.lastActive == null || state.rowItem.lastActive != 0) {
                DateTimeFormats.formatWithPattern(deactivationDate, "yyyy-MM-dd HH:mm")
            } else {
                resources.getString(R.string.user_context_menu_never)
            }

            val text = String.format(template, date)
            val dateStart: Int = template.indexOf("%1\$s")
            val spannable: SpannableString = SpannableString(text)
            val color: Int = resourcesColor.getColor(R.color.users_faded_text)
            // Only the label before the placeholder is faded; the date keeps the default text
            // color.
            spannable.setSpan(ForegroundColorSpan(color), 0, dateStart,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

    /**
     * Saves optimistically. The current row is copied as the undo snapshot, newRowItem becomes the
     * live row, and a loading indicator is shown before the request.
     */
    fun saveUserOptions(newRowItem: UserRowModel, optionName: String) {
        val undoRowItem = UserRowModel(state.rowItem)
        state.rowItem = newRowItem

        showLoading()

        // The request carries the id, both switch values and the type id together, so a single
        // call saves whichever of them changed.
        val accountOptions = AccountSettings()
        accountOptions.setId(newRowItem.id)
        accountOptions.setSafeSearchAuthorized(newRowItem.options.safeSearchAuthorized)
        accountOptions.setBetaVersionAccess(newRowItem.options.betaVersionAccess)
        accountOptions.setTypeId(newRowItem.type.id)


        val optionsResponse: Observable<Response<SimpleResult>> =
                interactor.updateUserOptions(accountOptions)

        // The call runs on the IO scheduler and is observed on the main thread, so the handlers
        // below can touch state and the view directly. The subscription is kept in disposables.
        disposables.add(optionsResponse
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<SimpleResult>>() {
                    override fun onNext(simpleResultResponse: Response<SimpleResult>) {
                        // A non-2xx reply is parsed into a message, shown, and rolled back. The
                        // loading indicator is hidden later by onComplete.
                        if (simpleResultResponse.isSuccessful()) {
                            handleOptionResponse(simpleResultResponse.body(), optionName, undoRowItem)
                        } else {
                            val reason: String = errorMessageProvider
                                    .parseErrorMessage(simpleResultResponse, true)
                            showErrorMessage(reason)
                            applyOptionChange(optionName, undoRowItem)
                        }
                    }

                    // A transport failure skips onComplete, so this path hides the loading
                    // indicator itself after reporting the error and rolling back.
                    override fun onError(throwable: Throwable) {
                        onRequestError(throwable)
                        applyOptionChange(optionName, undoRowItem)
                        dismissView()
                    }

                    override fun onComplete() {
                        dismissView()
                    }

                }))

    }

    /**
     * A null details body leaves the row unchanged. Otherwise a new row is built from the
     * response, keeping the current id and filters, and every bound field is re-notified so the
     * menu redraws from the fresh data.
     */
    private fun updateRowItem(userInfo: UserDetailsResponse?) {
        if (userInfo != null) {
            val order: Int = state.rowItem.id
            val filters: UserFiltersModel = state.rowItem.filters
            state.rowItem = UserRowModel(order,
                    filters,
                    userInfo)
            notifyPropertyChanged(BR.emailAddress)
            notifyPropertyChanged(BR.userTypeIcon)
            notifyPropertyChanged(BR.userTypeIconVisibility)
            notifyPropertyChanged(BR.adminUserTypeIndicator)
            notifyPropertyChanged(BR.userFullName)
            notifyPropertyChanged(BR.lastActiveDate)
            notifyPropertyChanged(BR.userTypePanelVisibility)
            notifyPropertyChanged(BR.userStatusMessage)
            notifyPropertyChanged(BR.userStatusMessageVisibility)
            notifyPropertyChanged(BR.firstButtonLayoutVisible)
            notifyPropertyChanged(BR.consoleAdminChecked)
            notifyPropertyChanged(BR.requestsAdminChecked)
            notifyPropertyChanged(BR.normalUserChecked)
            notifyPropertyChanged(BR.userTypeDescription)
            notifyPropertyChanged(BR.safeSearchChecked)
            notifyPropertyChanged(BR.betaVersionsChecked)
            notifyPropertyChanged(BR.anyControlsVisibility)
            notifyPropertyChanged(BR.failedEmailDeliveryReason)
            notifyPropertyChanged(BR.safeSearchSwitchVisibility)
            notifyPropertyChanged(BR.failedEmailDeliveryPanelVisibility)
            notifyPropertyChanged(BR.betaVersionsSwitchVisibility)
            notifyPropertyChanged(BR.firstButtonBackgroundColor)
            notifyPropertyChanged(BR.firstButtonDescription)
            notifyPropertyChanged(BR.firstButtonText)
            notifyPropertyChanged(BR.firstButtonDrawable)
            notifyPropertyChanged(BR.deactivatedVisibility)
            notifyPropertyChanged(BR.deactivationDate)
            notifyPropertyChanged(BR.deactivatedBy)
            notifyPropertyChanged(BR.deactivatedNotes)
            notifyPropertyChanged(BR.statusDrawable)
            notifyPropertyChanged(BR.reactivateButtonVisibility)
            notifyPropertyChanged(BR.deactivateButtonVisibility)
        }
    }

    private fun dismissView() {
        view.hideLoading()
    }

    private fun showLoading() {
        view.showLoading()
    }

    fun refreshUser() {
        // Clears the flag set by onRefreshClick before reloading this one user.
        state.doRefresh = false

        showLoading()

        val request: Observable<Response<UserDetailsResponse>> =
                interactor.getUserDetails(state.rowItem.id)

        disposables.add(request
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<UserDetailsResponse>>() {
                    // A successful reply rebuilds the row, while an HTTP failure only shows the
                    // parsed message and leaves the row as it was.
                    override fun onNext(userInfoResponse: Response<UserDetailsResponse>) {
                        if (userInfoResponse.isSuccessful) {
                            updateRowItem(userInfoResponse.body())
                        } else {
                            val reason: String = errorMessageProvider
                                    .parseErrorMessage(userInfoResponse, true)
                            showErrorMessage(reason)
                        }
                    }

                    // As in saveUserOptions, onError hides the loading indicator itself because
                    // onComplete is not called after an error.
                    override fun onError(throwable: Throwable) {
                        onRequestError(throwable)
                        dismissView()
                    }

                    override fun onComplete() {
                        dismissView()
                    }

                }))
    }
}
