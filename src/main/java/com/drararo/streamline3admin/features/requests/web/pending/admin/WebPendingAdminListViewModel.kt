/*
 * Drives the admin list of pending website requests. At construction it sets the header title and
 * an API origin, and it makes each list query sort on "requested" without reversing. Each search
 * response becomes row models that update the empty message, the header count and the shown rows,
 * in that order. Row actions reach the view tagged with the stored origin, and closing hides
 * progress before it closes.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.models.api.ListQuery
import com.drararo.streamline3admin.common.models.api.RequestsPage
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingBasePresenter
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel

open class WebPendingAdminListViewModel(
        displayView: WebPendingAdminView,
        modelState: WebPendingAdminListModelState
) : WebPendingBasePresenter<WebPendingAdminView, WebPendingAdminListModelState>(
        displayView, modelState
) {
    private val origin: ApiCallOrigin

    init {
        modelState.requestsHeaderTitle = resources.getString(R.string.requests_header_title_pending_admin)
        origin = ApiCallOrigin("website", "pending", "admin")
    }

    /**
     * The count is shown only once data has loaded, but addMultipleVisibility is re-notified on
     * every call so bound views re-read it.
     */
    override fun setRequestsHeaderCount(value: Int) {
        super.setRequestsHeaderCount(value)
        if (modelState.dataLoaded) {
            view.showCount(value)
        }
        notifyPropertyChanged(BR.addMultipleVisibility)
    }

    @UiThread
    fun onSaveState(anchor: View?) {
        // Hands the whole model state to the view's context menu.
        view.showContextMenu(modelState)
    }

    @get:Bindable
    val requestsHeaderVisibility: Int
        get() = if (modelState.requestsHeaderCount > 0) View.VISIBLE else View.GONE

    @UiThread
    fun onCloseClick(anchor: View?) {
        view.hideProgress()
        view.close()
    }

    override fun onSearchBoxToggled() {
        // Clearing and notifying first empties the bound search field before the search runs
        // again.
        modelState.searchText = ""
        notifyPropertyChanged(BR.searchText)
        searchRequests("admin")
    }

    override fun onSearchStarted() {
        searchRequests("admin")
    }

    override fun configureRequest(requestsListRequest: ListQuery) {
        requestsListRequest.sortBy = "requested"
        requestsListRequest.isReverseOrder = false
    }

    override fun applySearchResponse(searchQuery: String, requestsListResponse: RequestsPage) {
        val localRows: MutableList<WebPendingRowModel> = ArrayList()
        for (serverRow in requestsListResponse.requests) {
            localRows.add(WebPendingRowModel(serverRow))
        }
        // Example: an empty response shows the next-requests message, sets the count to 0, which
        // hides the header, and shows an empty list.
        updateEmptyState(localRows.size)
        setRequestsHeaderCount(localRows.size)
        view.showRequests(localRows)
    }

    fun approveAndWhitelist(rowItem: WebPendingRowModel) {
        val request = BulkActionRequest()
        // The single row id is sent with the approve-and-whitelist action and website type through
        // the view's denyRequest, tagged with the origin.
        request.ids = ArrayList<Int>(listOf(rowItem.id))
        request.action = "approve_and_add_to_device_whitelist"
        request.type = "website"
        view.denyRequest(origin, request)
    }

    fun onRowDetails(rowItem: WebPendingRowModel) {
        view.denyRequest(rowItem, origin)
    }

    override fun onRowReviewRequested(position: Int, rowItem: WebPendingRowModel) {
        view.showCustomCategory(rowItem)
    }

    override fun onRowSwiped(position: Int, rowItem: WebPendingRowModel) {}
    /**
     * Zero rows show the message with arguments 0 and true; any other size hides the dialog.
     */
    fun updateEmptyState(size: Int) {
        if (size == 0) {
            view
                    .showMessage(R.string.requests_web_next_media_requests, 0, true)
        } else {
            view.hideDialog()
        }
    }
}
