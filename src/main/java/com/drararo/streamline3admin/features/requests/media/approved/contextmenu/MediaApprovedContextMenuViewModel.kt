/*
 * Drives the approved-media context menu: it builds the menu rows for one approved request,
 * exposes that request's details as bindable values, and turns a chosen menu title into a listener
 * call. loadMenuItems fills modelState.menuItems, which the adapter reads. Row clicks come back
 * through onMenuItemSelected, which matches on display text. initialize must run before
 * loadMenuItems or any getter, since they read lateinit resources and helpers. callOrigin is the
 * shared state, rewritten with the row's association each time a known item is chosen.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.ValueChecks
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.BaseViewModel

class MediaApprovedContextMenuViewModel(displayView: MediaApprovedContextMenuListener, modelState: MediaApprovedContextMenuListModelState):
        BaseViewModel<MediaApprovedContextMenuListener, MediaApprovedContextMenuListModelState>(displayView, modelState) {

    /**
     * Starts with only the feature and tab. onMenuItemSelected replaces it with a four-part origin
     * carrying the row's association before passing it to the listener.
     */
    private var callOrigin: ApiCallOrigin = ApiCallOrigin("media", "approved")

    @UiThread
    fun onRemoveItemClick(clickedView: View?) {
        view.onShare(modelState.rowItem)
    }

    fun onMenuItemSelected(title: String) {
        // Titles are compared against localized strings, so a row title must exactly equal one of
        // these resources. An unmatched title returns early and leaves the dialog open, while each
        // matched branch ends in dismiss below.
        if (title == resources.getString(R.string.approved_contextmenu_add_to_other_selected_device_whitelist)) {
            callOrigin = ApiCallOrigin("media", "approved", "none", modelState.rowItem.association)
            view.onDelete(modelState.rowItem)
        } else if (title == resources.getString(R.string.approved_contextmenu_add_to_account_whitelist)) {
            callOrigin = ApiCallOrigin("media", "approved", "none", modelState.rowItem.association)

            // The bulk request carries a single id, the selected row's, with a fixed action and
            // type and the row's current status.
            val request = BulkActionRequest()
            request.ids = ArrayList(listOf(modelState.rowItem.id))
            request.action = "add_to_company_whitelist"
            request.type = "media"
            request.status = modelState.rowItem.status

            view.onApiAction(callOrigin, request)
        } else if (title == resources.getString(R.string.approved_contextmenu_deny_approved_request)) {
            callOrigin = ApiCallOrigin("media", "approved", "none", modelState.rowItem.association)
            view.onOpenDetails(modelState.rowItem, callOrigin)
        } else {
            return
        }
        view.dismiss()
    }

    @UiThread
    fun onOpenUrlClick(clickedView: View?) {
        val url = url
        view.showError(url)
    }

    @UiThread
    fun onDeleteClick(clickedView: View?) {
        view.onSelect(modelState.rowItem)
    }
    lateinit var sharedPreferencesContainer: UserPreferences
    lateinit var resources: ResourceProvider
    lateinit var associationHelper: AssociationLabelHelper

    /**
     * Assigns the lateinit fields read by the getters and loadMenuItems. Reading any of them
     * before this runs throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        SaaApiRepository()
        sharedPreferencesContainer = UserPreferences()
        DeviceInfoProvider()
        ApiErrorParser()
        resources = AppResourceResolver()
        associationHelper = AssociationLabelHelper()
    }

    @UiThread
    fun onCloseClick(clickedView: View?) {
        view.dismiss()
    }

    @get:Bindable
    val warningVisibility: Int
        get() {
            return if (modelState.rowItem.approveWarn) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val approveWarnMessage: String
        get() {
            val rowItem = modelState.rowItem
            // The message is resolved once and stored on the row item, so later binds skip the
            // preferences lookup. The registration info's website warning wins, and the string
            // resource is the fallback when either the info or its message is null.
            if (rowItem.approveWarn) {
                if (rowItem.approveWarnMessage == null) {
                    val registrationInfo = sharedPreferencesContainer.getRegistrationInfoModelState()
                    val message = registrationInfo?.websiteWarningMessage
                            ?: resources.getString(R.string.media_may_contain_unsuitable_content_description)
                    rowItem.approveWarnMessage = message
                }
                return rowItem.approveWarnMessage
            } else {
                // Without a warning an empty string is returned, matching warningVisibility hiding
                // the view.
                return ""
            }
        }

    @get:Bindable
    val associationLabel: String
        get() {
            val association = modelState.rowItem.getAssociation()
            val label = associationHelper.getAssociationLabel(association)
            return String.format(resources.getString(R.string.requests_association_for_template), label)
        }

    @get:Bindable
    val statusBackground: Int
        get() = IconResolver.getMediaRowIcon(modelState.rowItem, resources)

    @get:Bindable
    val statusTextColor: Int
        get() = IconResolver.getMediaTypeIcon(modelState.rowItem, resources)

    @get:Bindable
    val notes
        get() = modelState.rowItem.notes

    @get:Bindable
    val notesVisibility: Int
        get() {
            return if (ValueChecks.isNotBlank(modelState.rowItem.notes)) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val multipleDevicesVisibility: Int
        get() {
            return if (modelState.rowItem.hasMultipleDevices()) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val iconUrl
        get() = modelState.rowItem.iconUrl

    @get:Bindable
    val title
        get() = modelState.rowItem.title

    @get:Bindable
    val url
        get() = modelState.rowItem.url

    @get:Bindable
    val processedInfo: String
        get() {
            val processor = modelState.rowItem.processor
            val processedDate = DateTimeFormats.formatDateTime(modelState.rowItem.processedLocalDateTime)
            // The template takes two arguments in order: the processor first, then the formatted
            // processed date.
            return String.format(resources.getString(R.string.requests_approved_info_template), processor, processedDate)
        }

    @get:Bindable
    val requestedInfo: String
        get() {
            val requestedDate = DateTimeFormats.formatDateTime(modelState.rowItem.requestedLocalDateTime)
            return String.format(resources.getString(R.string.requests_requested_info_template), requestedDate)
        }

    fun loadMenuItems() {
        // Titles and icons are parallel arrays. The icon for a title is taken at the same index,
        // so the icon array must be at least as long as the title array.
        val menu = resources.getStringArray(R.array.media_approved_context_menu_titles)
        val icons = resources.getIntArray(R.array.media_approved_context_menu_icons)

        // A fresh list replaces the previous one, so repeated calls do not duplicate rows.
        modelState.menuItems = ArrayList()
        menu.forEachIndexed { index, title ->
            val isVisible = when (title) {
                // The device whitelist item shows only for machine or mobile associations, while
                // the account whitelist item also allows devices and category. For example, a
                // category association keeps the account item and drops the device item, and an
                // unlisted type drops both. Every other title is always kept.
                resources.getString(R.string.approved_contextmenu_add_to_other_selected_device_whitelist) -> {
                    (modelState.rowItem.getAssociation().type == resources.getString(R.string.association_type_machine)
                            || modelState.rowItem.getAssociation().type == resources.getString(R.string.association_type_mobile))
                }
                resources.getString(R.string.approved_contextmenu_add_to_account_whitelist) -> {
                    (modelState.rowItem.getAssociation().type == resources.getString(R.string.association_type_machine)
                            || modelState.rowItem.getAssociation().type == resources.getString(R.string.association_type_mobile)
                            || modelState.rowItem.getAssociation().type == resources.getString(R.string.association_type_devices)
                            || modelState.rowItem.getAssociation().type == resources.getString(R.string.association_type_category))
                }
                else -> {
                    true
                }
            }
            if (isVisible) {
                modelState.menuItems.add(MediaApprovedContextMenuRowModel(icons[index], title, false))
            }
        }
    }
}
