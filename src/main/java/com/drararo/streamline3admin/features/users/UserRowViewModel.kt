/*
 * Exposes one ordinary user row to its data-bound layout: status-based background, activity
 * marker, name, type icon and visibility. It sends row and edit taps back to UsersListViewModel.
 * It also sets a type tooltip on demand through the ResourceProvider that initResources assigns
 * during construction. Its companion supplies a rightDrawable binding adapter that places a
 * drawable resource on a TextView.
 */
package com.drararo.streamline3admin.features.users

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserRowModel

open class UserRowViewModel(private val position: Int, private val listViewModel: UsersListViewModel, private val rowModel: UserRowModel
) : BaseObservable() {
    /**
     * Set by initResources from init, before any handler runs; showTypeTooltip is its only reader
     * here.
     */
    protected lateinit var resources: ResourceProvider

    @get:ColorRes
    @get:Bindable
    val backgroundColor: Int
        get() {
            when (rowModel.status) {
                UserModel.AccountStatus.AwaitingActivation -> return R.color.users_awaiting_activation_background

                UserModel.AccountStatus.Deactivated -> return R.color.users_deactivated_background

                else -> return R.color.screen_bg_color
            }
        }

    @get:Bindable
    val activityDrawable: Int
        get() {
            val status = rowModel.status
            val accountStatus = rowModel.filters

            // Inactive accounts get no marker, because 0 is no drawable. The past-hour flag wins
            // over the 30-day flag when both are true.
            when {
                status == UserModel.AccountStatus.AwaitingActivation -> return 0
                status == UserModel.AccountStatus.Deactivated -> return 0
                accountStatus.activePastHour == true -> return R.drawable.oval_user_active_last_hour_wrapper
                accountStatus.activeLast30Days == true -> return R.drawable.oval_user_active_last_30_days_wrapper
                else -> return R.drawable.oval_user_not_active_last_30_days_wrapper
            }

        }

    @get:Bindable
    val displayName: String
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
        resources = AppResourceResolver()
        val userPrefs = UserPreferences()
    }

    @UiThread
    fun onUserClicked(view: View) {
        listViewModel.onUserRowClick(view, rowModel, position)
    }

    @UiThread
    fun showTypeTooltip(view: View): Boolean {
        var resMessage: Int
        // Only the console_admin and requests_admin type strings get a tooltip. Any other type
        // returns before the view is touched.
        when (rowModel.type.type) {
            "console_admin" -> resMessage = R.string.users_console_admin

            "requests_admin" -> resMessage = R.string.users_requests_admin

            else -> return false
        }

        val tooltipText = resources.getString(resMessage)

        TooltipCompat.setTooltipText(view, tooltipText)
        // False is returned on every path, so the event is never reported as consumed.
        return false
    }

    @UiThread
    fun onEditClicked(view: View) {
        // Passes the row's id, not its position, to the list view model.
        listViewModel.onPageSelected(view, rowModel.id)
    }

    companion object {

        @JvmStatic
        @BindingAdapter("rightDrawable")
        fun setRightDrawable(view: TextView, @DrawableRes drawable: Int) {
            // Fills only the end slot and clears start, top and bottom. A resource id of 0 leaves
            // no drawable, which is the value activityDrawable yields for inactive accounts.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
        }
    }
}
