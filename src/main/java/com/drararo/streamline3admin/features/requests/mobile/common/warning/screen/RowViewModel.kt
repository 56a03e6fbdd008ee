/*
 * Turns one MobileCommonRowModel into bindable strings, visibility values and an icon for a
 * request row. Every getter recomputes its value from rowItem on each read. A MobileDeniedRowModel
 * row gets the "for" requester template and processor-plus-date info. All other rows get the "by"
 * template and a relative request date. A click passes the row's adapter position and item to the
 * presenter's openPlayStore.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.LabelFormatter as StringHelper
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel

class RowViewModel(private val position: Int, private val listViewModel: MobileApprovalWarningPresenter, private val rowItem: MobileCommonRowModel) : BaseObservable() {

    /**
     * lateinit, and assigned by initResources from the init block before any getter can run.
     */
    private lateinit var resources: ResourceProvider

    init {
        initResources()
    }

     @get:Bindable
    val titleText: String
        get() {
            val title = rowItem.title
            return StringHelper.phoneOrNotAvailable(title, resources)
        }

    @get:Bindable
    val requesterText: String
        get() {
            rowItem.run {
                val userName = rowItem.requester
                // The subtype check picks the template; in both branches the requester name goes
                // through orRequesterEmptyState first.
                return when (rowItem) {
                    is MobileDeniedRowModel -> {
                        String.format(resources.getString(R.string.requests_association_for_template), StringHelper.orRequesterEmptyState(userName, resources))
                    }
                    else -> {
                        String.format(resources.getString(R.string.requests_association_by_template), StringHelper.orRequesterEmptyState(userName, resources))
                    }
                }
            }
        }

    @get:Bindable
    val requestInfoText: String
        get() {
            return when (rowItem) {
                is MobileDeniedRowModel -> {
                    // Denied rows show who processed the request and an absolute processed date
                    // and time, not a relative date.
                    val denyProcessor = rowItem.processor
                    val date = DateTimeFormats.formatDateTime(rowItem.processedLocalDateTime)
                    String.format(resources.getString(R.string.requests_denied_info_template), denyProcessor, date)
                }
                else -> {
                    // Non-denied rows show the request time formatted relative to now.
                    val date = DateTimeFormats.formatRelativeDate(rowItem.requestedLocalDateTime, resources)
                    String.format(resources.getString(R.string.requests_requested_info_template), date)
                }
            }
        }

    @get:Bindable
    val techVisibility: Int
        get() {
            // Only an exact, case-sensitive match on "tech" shows the tech badge; any other
            // status, including a differently cased one, hides it with GONE.
            val visible = rowItem.status == "tech"
            return if (visible) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val approveVisibility: Int
        get() {
            // GONE rather than INVISIBLE, so a hidden approve marker takes no layout space.
            val visible = rowItem.approveWarn
            return if (visible) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val iconUrl: String
        get() {
            return rowItem.iconUrl
        }


    @get:DrawableRes
    @get:Bindable
    val reviewIcon: Int
        get() {
            // For example, canRequestReview = true picks the "once" status icon and false picks
            // the "twice" icon.
            val resource = if (rowItem.canRequestReview) {
                R.drawable.ic_request_review_status_once
            } else {
                R.drawable.ic_request_review_status_twice
            }
            return resource
        }

    @Suppress("unused_parameter")
    @UiThread
    fun onRowClick(view: View) {
        // position is the adapter position, which counts the header row. The first request
        // therefore arrives here as 1, not 0.
        listViewModel.openPlayStore(position, rowItem)
    }

    fun initResources() {
        resources = AppResourceResolver()
    }
}
