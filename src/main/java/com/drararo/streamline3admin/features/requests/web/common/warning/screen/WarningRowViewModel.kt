/*
 * Backs one data-bound row in a list of web requests, deriving every bindable value from the
 * wrapped WebCommonRowModel at the time it is read. The init block creates the resource provider
 * and association helper before any getter can run, and the association and info getters both
 * depend on them. Several getters branch on whether the row is a WebDeniedRowModel. Clicks are
 * handed to the list view model together with the row's position.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel

class WarningRowViewModel(
    private val position: Int,
    private val listViewModel: WebApprovalWarningViewModel,
    private val rowItem: WebCommonRowModel
) : BaseObservable() {

    /**
     * Both are lateinit and set only by initResources; each call to it replaces them with new
     * instances.
     */
    private lateinit var resources: ResourceProvider
    private lateinit var associationHelper: AssociationLabelHelper

    init {
        initResources()
    }

    fun initResources() {
        resources = AppResourceResolver()
        associationHelper = AssociationLabelHelper()
    }

    @get:Bindable
    val reviewIconRes: Int
        get() = if (rowItem.canRequestReview) {
            R.drawable.ic_request_review_status_once
        } else {
            R.drawable.ic_request_review_status_twice
        }

    @UiThread
    fun onRowClick(view: View) {
        // The position is the one passed at construction, not one read back from the adapter at
        // click time.
        listViewModel.openWebsite(position, rowItem)
    }

    @get:Bindable
    val associationText: String
        get() {
            // Starts from the "for" template; only rows that are not denied can switch templates,
            // and only by status.
            var format = resources.getString(R.string.requests_association_for_template)
            if (rowItem !is WebDeniedRowModel) {
                val status = rowItem.status
                // A status of "admin" uses the "by" template, "tech" keeps "for", and any other
                // value, null included, keeps the default "for".
                if (status == "admin") {
                    format = resources.getString(R.string.requests_association_by_template)
                } else if (status == "tech") {
                    format = resources.getString(R.string.requests_association_for_template)
                }
            }
            val associationLabel = associationHelper.getAssociationLabel(rowItem.association)
            // The template takes the label as its only format argument, so an "admin" row fills
            // the "by" template with the helper's label for rowItem.association.
            return String.format(format, associationLabel)
        }

    @get:Bindable
    val statusText: Int
        get() = IconResolver.getWebRowIcon(rowItem, resources)

    @get:Bindable
    val techVisibility: Int
        get() {
            val status = rowItem.status
            // Only an exact "tech" status shows the view; null or any other value gives GONE.
            val showTech = status == "tech"
            return if (showTech) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val approveWarnVisibility: Int
        get() {
            val approveWarn = rowItem.approveWarn
            return if (approveWarn) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val url: String?
        get() = rowItem.url

    @get:Bindable
    val iconUrl: String?
        get() = rowItem.iconUrl

    @get:Bindable
    val faviconUrl: String?
        get() = rowItem.faviconUrl

    @get:Bindable
    val infoText: String
        get() {
            // The smart cast lets denied rows show who processed them and when, while every other
            // row shows only its request time.
            return if (rowItem is WebDeniedRowModel) {
                val user = rowItem.processor
                val formattedDate = DateTimeFormats.formatRelativeDate(rowItem.processedLocalDateTime, resources)
                String.format(resources.getString(R.string.requests_denied_info_template), user, formattedDate)
            } else {
                val formattedDate = DateTimeFormats.formatRelativeDate(rowItem.requestedLocalDateTime, resources)
                String.format(resources.getString(R.string.requests_requested_info_template), formattedDate)
            }
        }
}
