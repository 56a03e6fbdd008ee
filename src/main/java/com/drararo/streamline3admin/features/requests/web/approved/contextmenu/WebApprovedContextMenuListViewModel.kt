/*
 * Backs the context menu for one approved website request. Bindable getters turn
 * modelState.rowItem into display strings, visibilities and icons, buildMenuItems filters a
 * resource array of titles into modelState.menuItems, and onMenuItemSelected sends the chosen
 * title's action to the view. initialize must run before anything reads resources, preferences or
 * the association helper, since those lateinit fields are set there. Menu titles are matched as
 * localized strings, so the titles array and the single string resources must hold identical text.
 */
package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.ValueChecks
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.BaseViewModel
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel

class WebApprovedContextMenuListViewModel(displayView: WebApprovedContextMenuCallbacks, modelState: WebApprovedContextMenuListModelState)
    : BaseViewModel<WebApprovedContextMenuCallbacks, WebApprovedContextMenuListModelState>(displayView, modelState) {
    lateinit var sharedPreferencesContainer: UserPreferences
    lateinit var resources: ResourceProvider
    lateinit var associationHelper: AssociationLabelHelper
    /**
     * Starts with only the type and tab; each action branch that records an origin replaces it
     * with one that also carries the row's association.
     */
    private var callOrigin: ApiCallOrigin = ApiCallOrigin("website", "approved")

    @UiThread
    fun openWebsite(clickedView: View?) {
        view.showMessage(url)
    }

    @UiThread
    fun deleteRowItem(clickedView: View?) {
        view.openDeviceShowList(modelState.rowItem)
    }

    /**
     * Sets the lateinit helpers; any bindable getter or buildMenuItems called before this throws
     * UninitializedPropertyAccessException.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
        associationHelper = AssociationLabelHelper()
    }

    @UiThread
    fun onCancelClick(clickedView: View?) {
        view.dismiss()
    }

    @get:Bindable
    val approveWarnVisibility: Int
        get() = if (modelState.rowItem.approveWarn) View.VISIBLE else View.GONE

    @get:Bindable
    val approveWarnMessage: String?
        get() {
            val bannedRowItem: WebCommonRowModel = modelState.rowItem
            val message: String
            if (bannedRowItem.approveWarn) {
                // The warning text is resolved once and stored on the row item, so later reads
                // reuse it; the stored registration info's websiteWarningMessage is used when
                // present, and the bundled string only when no registration info is stored.
                if (bannedRowItem.approveWarnMessage == null) {
                    val preferences: RegistrationInfoModelState? =
                        sharedPreferencesContainer.getRegistrationInfoModelState()
                    bannedRowItem.approveWarnMessage = (if (preferences != null) preferences.websiteWarningMessage else resources.getString(R.string.website_may_contain_unsuitable_content_description))
                }
                message = bannedRowItem.approveWarnMessage
            } else {
                // Rows without a warning give an empty string rather than null.
                message = ""
            }
            return message
        }

    /**
     * Fills the association template with the helper's label for the row's association.
     */
    @get:Bindable
    val associationText: String?
        get() = String.format(resources.getString(R.string.requests_association_for_template),
                associationHelper.getAssociationLabel(modelState.rowItem.getAssociation()))

    @get:Bindable
    val rowBackground: Int
        get() {
            val rowItem: WebApprovedRowModel = modelState.rowItem
            return IconResolver.getWebRowIcon(rowItem, resources)
        }

    @get:Bindable
    val faviconUrl: String?
        get() = modelState.rowItem.faviconUrl

    @get:Bindable
    val notes: String?
        get() = modelState.rowItem.notes

    /**
     * Blank notes hide the section, not only null ones.
     */
    @get:Bindable
    val notesVisibility: Int
        get() = if (ValueChecks.isNotBlank(modelState.rowItem.notes)) View.VISIBLE else View.GONE

    @get:Bindable
    val multipleDevicesVisibility: Int
        get() = if (modelState.rowItem.hasMultipleDevices()) View.VISIBLE else View.GONE

    @get:Bindable
    val iconUrl: String?
        get() = modelState.rowItem.iconUrl

    @get:Bindable
    val url: String?
        get() = modelState.rowItem.url

    @get:Bindable
    val processedInfo: String?
        get() {
            val processor: String? = modelState.rowItem.processor
            // The processor and the formatted local processed time fill the approved info template
            // in that order.
            val approvedDate = DateTimeFormats.formatDateTime(modelState.rowItem.processedLocalDateTime)
            return String.format(resources.getString(R.string.requests_approved_info_template), processor, approvedDate)
        }

    @get:Bindable
    val requestedInfo: String?
        get() {
            val requestedDateDate = DateTimeFormats.formatDateTime(modelState.rowItem.requestedLocalDateTime)
            return String.format(resources.getString(R.string.requests_requested_info_template),
                    requestedDateDate)
        }

    /**
     * Assigns a new list first, so calling this again replaces the menu instead of adding
     * duplicate rows.
     */
    fun buildMenuItems() {
        val titles: Array<String> = resources.getStringArray(R.array.web_approved_context_menu_titles)
        val icons = resources.getIntArray(R.array.web_approved_context_menu_icons)
        modelState.menuItems = ArrayList()
        // i follows the position in titles, not in menuItems, so icons[i] stays paired with its
        // title even when a title is skipped; with titles [A, B, C] and B filtered out, C still
        // takes icons[2]. The icons array must be at least as long as titles.
        var i = 0
        for (title in titles) {
            when (title) {
                resources.getString(R.string.approved_contextmenu_add_to_other_selected_device_whitelist) -> {
                    // Only offered for machine and mobile associations
                    if (modelState
                                    .rowItem.getAssociation().type == resources.getString(R.string.association_type_machine)
                            || modelState
                                    .rowItem.getAssociation().type == resources.getString(R.string.association_type_mobile)) {
                        modelState.menuItems.add(WebApprovedContextMenuRowModel(icons[i], title, false))
                    }
                    // Advanced outside the if so a skipped title still uses up its icon slot.
                    i++
                }
                resources.getString(R.string.approved_contextmenu_add_to_account_whitelist) -> {
                    // Only offered for machine, mobile, devices and category associations
                    if (modelState
                                    .rowItem.getAssociation().type == resources.getString(R.string.association_type_machine)
                            || modelState
                                    .rowItem.getAssociation().type == resources.getString(R.string.association_type_mobile)
                            || modelState
                                    .rowItem.getAssociation().type == resources.getString(R.string.association_type_devices)
                            || modelState
                                    .rowItem.getAssociation().type == resources.getString(R.string.association_type_category)) {
                        modelState.menuItems.add(WebApprovedContextMenuRowModel(icons[i], title, false))
                    }
                    i++
                }
                else -> {
                    modelState.menuItems.add(WebApprovedContextMenuRowModel(icons[i], title, false))
                    i++
                }
            }
        }
    }

    /**
     * Matches by title text; the first three branches record a call origin and fall through to
     * dismiss, while block access and unknown titles return early and leave the menu open.
     */
    fun onMenuItemSelected(title: String) {
        when (title) {
            resources.getString(R.string.approved_contextmenu_add_to_other_selected_device_whitelist) -> {
                callOrigin = ApiCallOrigin("website",
                        "approved",
                        "none",
                        modelState.rowItem.association)
                view.openDeviceSelection(modelState.rowItem)
            }
            resources.getString(R.string.approved_contextmenu_add_to_account_whitelist) -> {
                callOrigin = ApiCallOrigin("website",
                        "approved",
                        "none",
                        modelState.rowItem.association)
                // Builds a request for just this row's id that adds it to the company whitelist
                // with the row's current status, and passes it with the origin to
                // view.confirmApiCall.
                val request = BulkActionRequest()
                request.ids = ArrayList(listOf(modelState.rowItem.id))
                request.action = "add_to_company_whitelist"
                request.type = "website"
                request.status = modelState.rowItem.status
                view.confirmApiCall(callOrigin, request)
            }
            resources.getString(R.string.approved_contextmenu_deny_approved_request) -> {
                callOrigin = ApiCallOrigin("website",
                        "approved",
                        "none",
                        modelState.rowItem.association)
                // The row and the new origin go to the view, and the menu is dismissed right
                // after.
                view.performApprovedAction(modelState.rowItem, callOrigin)
            }
            resources.getString(R.string.approved_contextmenu_request_to_block_website_access) -> {
                view.openBlockAccessInfo(modelState.rowItem)
                // Returns before dismiss, so this choice leaves the menu open.
                return
            }
            else -> return
        }
        view.dismiss()
    }
}
