/*
 * Turns one device into the values a list row binds to: colours, icons, visibility flags and
 * styled text, all taken from a DeviceModel and from the presenter's current filter state. Each
 * getter recomputes its value on every read, so the only state held is the two resource resolvers.
 * initResources sets these up during construction, and they must exist before any getter runs.
 * Clicks reach the presenter only when the filter says the row is registered. A user click also
 * needs a mobile device and a positive user id.
 */
package com.drararo.streamline3admin.features.devices

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ColorResolver
import com.drararo.streamline3admin.resources.ResourceProvider

open class DeviceRowModel(
    adapterPosition: Int,
    private val listViewModel: DevicesListPresenter,
    private val rowModel: DeviceModel
) : BaseObservable() {

    /**
     * Assigned only in initResources. Any getter read before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var resources: ResourceProvider
    protected lateinit var resourcesColor: ColorResolver

    init {
        initResources()
    }

    /**
     * Returns a colour resource id, not a resolved colour. rowTextColor and the user-name span
     * both use it, so they switch colour together when the registered state changes.
     */
    private fun getTextColor(): Int {
        return if (isRegistered)
            R.color.users_highlight_text
        else
            R.color.tertiary_text_color
    }

    @UiThread
    fun onRowClick(view: View?) {
        // Taps on unregistered rows are dropped, so the presenter only hears about rows shown
        // under a filter other than billed-not-registered.
        if (!isRegistered)
            return
        listViewModel.onDeviceClick(rowModel)
    }

    val backgroundColor: Int
        @Bindable get() {
            // Deactivated devices get their own background whatever their other state.
            return if (rowModel.filters.deactivated)
                R.color.devices_deactivated_background
            else
                R.color.screen_bg_color
        }

    // Colors the text from the placeholder position to the end of the string.
    val billedToText: SpannableString
        @Bindable get() {
            val billedTo = LabelFormatter.orUnknown(rowModel.billedTo, resources)
            val template = resources.getString(R.string.devices_license_fee_invoiced_to)
            val text = String.format(template, billedTo)
            // This is the placeholder's index in the unformatted template. It matches the start of
            // the inserted name only while nothing before the placeholder changes length when
            // formatted. With the placeholder at 12 and a 30-character result, characters 12 to 29
            // get the tertiary colour.
            val firstPartLength = template.indexOf("%1\$s")
            val spannedTextLength = text.length
            val spannable = SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(resourcesColor.getColor(R.color.tertiary_text_color)),
                    firstPartLength,
                    spannedTextLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }

    val billedToVisibility: Int
        @Bindable get() {
            // Uses isBlank, so a name of only spaces hides the line just like an empty one.
            return if (rowModel.billedTo.isBlank()) View.GONE else View.VISIBLE
        }

    val alertIcon: Int
        @Bindable get() {
            // Critical alerts win over important ones, and a deactivated device always shows the
            // transparent icon. For example, an active device with 0 critical and 2 important
            // alerts gets the yellow icon.
            return when {
                rowModel.criticalAlertCount > 0 && !rowModel.filters.deactivated -> R.drawable.ic_alert
                rowModel.importantAlertCount > 0 && !rowModel.filters.deactivated -> R.drawable.ic_alert_yellow
                else -> R.drawable.ic_transparent_12dp
            }
        }

    val subTypeIcon: Int
        @Bindable get() {
            return IconResolver.getDeviceSubtypeIcon(rowModel.subType)
        }

    val typeIcon: Int
        @Bindable get() {
            return IconResolver.getDeviceTypeIcon(rowModel.type)
        }

    val lastOnlineText: String
        @Bindable get() {
            // A lastOnline of 0 means "never". Any other value is formatted from
            // lastOnlineLocalDateTime by formatRelativeDate.
            return if (rowModel.lastOnline == 0)
                resources.getFormattedString(R.string.devices_last_online_template, resources.getString(R.string.user_context_menu_never))
            else
                resources.getFormattedString(R.string.devices_last_online_template, DateTimeFormats.formatRelativeDate(rowModel.lastOnlineLocalDateTime, resources))
        }

    val deviceId: String
        @Bindable get() {
            return rowModel.id.toString()
        }

    val deviceName: String?
        @Bindable get() {
            return rowModel.name
        }

    val rowTextColor: Int
        @Bindable get() {
            return getTextColor()
        }

    val userText: SpannableString
        @Bindable get() {
            // Machines, and users with blank names, get an empty span. userVisibility separately
            // hides the line for every type except Mobile.
            if (rowModel.type != DeviceModel.DeviceType.Machine &&
                !rowModel.user.name.isBlank()) {
                val template = resources.getString(R.string.devices_user_template)
                val text = String.format(template, rowModel.user.name)
                val firstPartLength = template.indexOf("%1\$s")
                val spannedTextLength = text.length
                val spannable = SpannableString(text).apply {
                    // The name's colour follows the registered state through getTextColor.
                    // billedToText, by contrast, always uses the tertiary colour.
                    setSpan(
                        ForegroundColorSpan(resourcesColor.getColor(getTextColor())),
                        firstPartLength,
                        spannedTextLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                return spannable
            } else
                return SpannableString("")
        }

    val userVisibility: Int
        @Bindable get() {
            return if (rowModel.type == DeviceModel.DeviceType.Mobile)
                View.VISIBLE
            else
                View.GONE
        }

    val osText: String
        @Bindable get() {
            // Only machines with a non-blank OS name get text. The version is added through the
            // template when it is not blank, and trim strips outer whitespace from either form.
            return if (rowModel.type == DeviceModel.DeviceType.Machine &&
                !rowModel.os.isBlank()) {
                val osFullName = when {
                    !rowModel.osVersion.isBlank() -> {
                        resources.getFormattedString(R.string.devices_windows_version_template, rowModel.os, rowModel.osVersion)
                    }
                    else -> rowModel.os
                }
                osFullName.trim()
            } else {
                ""
            }
        }

    val osVisibility: Int
        @Bindable get() {
            return if (rowModel.type == DeviceModel.DeviceType.Machine)
                View.VISIBLE
            else
                View.GONE
        }

    /**
     * Called from the constructor, so an override runs before the subclass's own property
     * initialisers and must not rely on them.
     */
    open fun initResources() {
        resources = AppResourceResolver()
        resourcesColor = AppColorResolver()
        UserPreferences()
    }

    val isRegistered: Boolean
        @Bindable get() {
            // Reads the presenter's current filter on each call, so all rows report the same
            // value. It requires modelState to be a DevicesListModelState.
            return !(listViewModel.modelState as DevicesListModelState).filters.billedNotRegistered
        }

    val canOpenUser: Boolean
        @Bindable get() {
            return rowModel.type == DeviceModel.DeviceType.Mobile && !(listViewModel.modelState as DevicesListModelState).filters.billedNotRegistered
        }

    @UiThread
    fun onUserClick(view: View?) {
        if (!canOpenUser)
            return
        val userId = rowModel.user.id
        // Ids of 0 or below are not passed on, so a row with no linked user does nothing when
        // tapped.
        if (userId > 0) {
            listViewModel.onPositionClick(userId)
        }
    }
}
