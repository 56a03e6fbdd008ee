/*
 * Drives the admin pending media requests screen. It stores the header title, makes every list
 * query sort by "requested" in non-reversed order, and turns each loaded page into row models for
 * the view. Row actions become approve or deny calls tagged with a media/pending/admin origin.
 * Toggling the search box and starting a search both reload the "admin" set. Bindable visibility
 * values are re-notified when the header count in the model state changes.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.Bindable

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.ApprovalRequest
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.models.api.ListQuery
import com.drararo.streamline3admin.common.models.api.RequestsPage
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingBaseListPresenter
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel

import java.util.ArrayList

/**
 * This Presenter is responsible for providing the required data to the view for displaying
 * in a list (e.g. converting network response objects to appropriate values to display in a list)
 *
 *
 * Also responds to events in the UI representing input actions from the user (e.g. button clicks) and
 * handles how those input actions should affect the data model
 */
class MediaPendingAdminListViewModel(displayView: MediaPendingAdminView,
                                     modelState: MediaPendingAdminListModelState)
    : MediaPendingBaseListPresenter<MediaPendingAdminView, MediaPendingAdminListModelState>(displayView, modelState) {
    init {
        // The title is stored in the model state, so it is parceled along with the rest of the
        // state.
        modelState.requestsHeaderTitle = resourceProvider.getString(R.string.requests_header_title_pending_admin)
    }

    private val origin = ApiCallOrigin("media", "pending", "admin")
    public override fun onSearchBoxToggled() {
        // Empties the bound search box and notifies it before the list is reloaded.
        modelState!!.searchText = ""
        notifyPropertyChanged(BR.searchText)
        loadRequests("admin")
    }

    override fun onRequestsLoaded(requestStatus: String,
                                  requestsListResponse: RequestsPage) {
        // Every entry is cast to ApprovalRequest, so a page holding any other request type throws
        // ClassCastException here.
        val rows: MutableList<MediaPendingRowModel> = ArrayList<MediaPendingRowModel>()
        for (i in requestsListResponse.requests.indices) {
            val request = requestsListResponse.requests[i] as ApprovalRequest
            rows.add(MediaPendingRowModel(request))
        }
        updateEmptyState(rows.size)
        // The header count is set from the built row count before the rows are handed to the view.
        setRequestsHeaderCount(rows.size)
        view!!.setRows(rows)
    }

    public override fun onRowSwiped(position: Int,
                                    rowItem: MediaPendingRowModel) {
    }

    override fun onRowActionSelected(position: Int,
                                     rowItem: MediaPendingRowModel) {
        view!!.onRowSelected(rowItem)
    }

    public override fun configureRequest(requestsListRequest: ListQuery) {
        // Requests are ordered by the "requested" field, not reversed.
        requestsListRequest.sortBy = "requested"
        requestsListRequest.isReverseOrder = false
    }

    override fun setRequestsHeaderCount(requestsHeaderCount: Int) {
        super.setRequestsHeaderCount(requestsHeaderCount)
        if (modelState!!.dataLoaded) {
            view!!.removeRow(requestsHeaderCount)
        }
        // addMultipleVisibility bindings are refreshed after every count change, whether or not
        // data is loaded.
        notifyPropertyChanged(BR.addMultipleVisibility)
    }

    @UiThread
    fun onStateRequested(clickedView: View?) {
        // Passes the whole current model state to the view to render.
        view!!.render(modelState!!)
    }

    @get:Bindable
    val headerVisibility: Int
        get() = if (modelState!!.requestsHeaderCount > 0) View.VISIBLE else View.GONE

    @UiThread
    fun onCloseClicked(clickedView: View?) {
        // The list is refreshed before the view closes.
        view!!.refreshList()
        view!!.close()
    }

    fun approveRow(rowItem: MediaPendingRowModel) {
        val actionRequest = BulkActionRequest()
        // A single-element id list lets the bulk request carry just this one row.
        actionRequest.setIds(ArrayList(setOf(rowItem.id)))
        actionRequest.action = "approve_and_add_to_device_whitelist"
        actionRequest.type = "media"
        // The origin tag travels with the request so the view's call is marked as
        // media/pending/admin.
        view!!.applyPendingAction(origin, actionRequest)
    }

    fun openRow(rowItem: MediaPendingRowModel) {
        // Denial is handed to the view with the row and origin; no request object is built here.
        view!!.onDenyRequest(rowItem, origin)
    }

    fun updateEmptyState(listSize: Int) {
        if (listSize == 0) {
            view!!.showSnackbar(R.string.requests_media_next_mobile_requests, 0, true)
        } else {
            view!!.finish()
        }
    }

    public override fun onSearchStarted() {
        // Reloads with the same "admin" status used after toggling the search box.
        loadRequests("admin")
    }
}
