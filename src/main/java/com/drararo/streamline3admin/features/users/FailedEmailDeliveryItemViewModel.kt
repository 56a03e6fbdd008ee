/*
 * Shows one user row that carries a failed email delivery to a data-bound list item, and sends
 * that row's taps back to the shared UsersListViewModel. Background tint, activity marker and
 * visibility are recomputed from the row's account status and activity filters each time a getter
 * runs. The failure line is built through the ResourceProvider that initResources assigns during
 * construction.
 */
package com.drararo.streamline3admin.features.users

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserRowModel

/**
 * position is the adapter position, returned with a row click so the list view model knows which
 * item was tapped.
 */
open class FailedEmailDeliveryItemViewModel(private val position: Int, private val listViewModel: UsersListViewModel, private val rowModel: UserRowModel) : BaseObservable() {
    /**
     * Assigned by initResources from init, before any binding can read failedDeliveryText, which
     * depends on it.
     */
    protected lateinit var resourceProvider: ResourceProvider

    @get:ColorRes
    @get:Bindable
    val backgroundColor: Int
        get() {
            // Awaiting activation and deactivated users each get their own tint, and every other
            // status uses the plain screen background.
            val status = rowModel.status
            return when (status) {
                UserModel.AccountStatus.AwaitingActivation -> R.color.users_awaiting_activation_background

                UserModel.AccountStatus.Deactivated -> R.color.users_deactivated_background

                else -> R.color.screen_bg_color
            }
        }

    @get:Bindable
    val failedDeliveryText: String
        get() {
            val failedEmailDeliveryInfo = rowModel.failedEmailDeliveryInfo
            val reason = failedEmailDeliveryInfo.reason
            // The local time is rendered with a fixed pattern. It is passed first and the reason
            // second, in the argument order of the formatted string resource.
            val date = DateTimeFormats.formatWithPattern(failedEmailDeliveryInfo.localDateTime, "yyyy-MM-dd HH:mm:ss")

            return resourceProvider.getFormattedString(R.string.filter_users_email_delivery_failed_date_and_reason, date, reason)
        }

    @get:Bindable
    val activityDrawable: Int
        get() {
            val status = rowModel.status
            val accountStatus = rowModel.filters

            // The status checks come first, so inactive accounts get 0, the resource id for no
            // drawable. The past-hour flag is tested before the 30-day flag, so a user active in
            // both gets the last-hour marker. Only an explicit true matches either flag.
            return when {
                status == UserModel.AccountStatus.AwaitingActivation -> 0
                status == UserModel.AccountStatus.Deactivated -> 0

                accountStatus.activePastHour == true -> R.drawable.oval_user_active_last_hour_wrapper

                accountStatus.activeLast30Days == true -> R.drawable.oval_user_active_last_30_days_wrapper

                else -> R.drawable.oval_user_not_active_last_30_days_wrapper
            }
        }

    @get:Bindable
    val userFullName: String
        get() = rowModel.userFullName

    @get:Bindable
    val typeLabelRes: Int
        get() = IconResolver.getUserTypeIcon(rowModel.type)

    @get:Bindable
    val deactivatedVisibility: Int
        get() = if (rowModel.status === UserModel.AccountStatus.Deactivated) View.INVISIBLE else View.VISIBLE

    init {
        initResources()
    }

    /**
     * init calls this open method, so an override runs before the subclass's own property
     * initializers.
     */
    open fun initResources() {
        val userPrefs = UserPreferences()
        resourceProvider = AppResourceResolver()
    }

    @UiThread
    fun onUserClicked(view: View) {
        listViewModel.onUserRowClick(view, rowModel, position)
    }

    @UiThread
    fun onEditClicked(view: View) {
        // Passes the row's id, not its position, to the list view model's onPageSelected.
        listViewModel.onPageSelected(view, rowModel.id)
    }

}
