/*
 * Turns pending requests with status "tech" into row models and drives the fragment through
 * MobilePendingTechView. The overridden hooks of PendingViewModelBase shape the query, react to
 * search and map each loaded page to rows, an empty-state decision and a header count. The deny
 * flow keeps its state across calls: onDenyRequested stores the row and its position, and the
 * dialog's answer then leads to sendDenial or removeSelectedRow, which read the stored values
 * back.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.models.api.AppRequestsPage
import com.drararo.streamline3admin.common.models.api.AppRequestItem
import com.drararo.streamline3admin.common.models.api.RequestQuery
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel
import com.drararo.streamline3admin.features.requests.mobile.pending.common.PendingViewModelBase

class PendingTechViewModel(displayView: MobilePendingTechView,
                           modelState: MobilePendingTechListModelState)
    : PendingViewModelBase<MobilePendingTechView, MobilePendingTechListModelState>(displayView, modelState) {
    /**
     * Marks mobile pending tech as the source that is passed along with each denial.
     */
    private val origin = ApiCallOrigin("mobile", "pending", "tech")

    init {
        // The header title is set once, at construction.
        modelState.requestsHeaderTitle = resources.getString(R.string.requests_header_title_pending_tech)
    }

    override fun configureRequest(appListRequest: RequestQuery) {
        // Sorts by the "requested" field in reverse order.
        appListRequest.sortBy = "requested"
        appListRequest.isReverseOrder = true
    }

    override fun onSearchBoxToggled() {
        // Toggling the search box clears the query and notifies the binding before reloading.
        state.searchText = ""
        notifyPropertyChanged(BR.searchText)
        loadRequests("tech")
    }

    override fun onSearchStarted() {
        loadRequests("tech")
    }

    override fun onRequestsLoaded(requestStatus: String, appListResponse: AppRequestsPage) {
        val requestRowItems: MutableList<MobilePendingRowModel> = ArrayList()
        for (i in 0 until appListResponse.requests.size) {
            val appListItem: AppRequestItem = appListResponse.requests.get(i)
            requestRowItems.add(MobilePendingRowModel(appListItem))
        }
        // The empty message and the header count both come from the mapped list, so a page with no
        // requests shows the no-requests row and passes a count of 0.
        updateEmptyState(requestRowItems.size)
        setHeaderCount(requestRowItems.size)
        view.showRequests(requestRowItems)
    }

    override fun onRowClicked(position: Int, rowItem: MobilePendingRowModel) {
        view.showRowDetails(rowItem)
    }

    fun removeSelectedRow() {
        view.removeRequestAt(state.selectedRowPosition)
    }

    fun sendDenial() {
        val request = AppApprovalRequest()
        request.setPackageNames(ArrayList(listOf(state.selectedRowItem.packageName)))
        request.action = "deny"
        request.setStatus("tech")
        view.showApiError(origin, request)
    }

    fun onDenyRequested(position: Int, rowItem: MobilePendingRowModel) {
        // Position and row are stored before the dialog opens, because the dialog callbacks carry
        // no row and the later steps read them from state.
        state.selectedRowPosition = position
        state.selectedRowItem = rowItem
        // A missing title gives an empty app name in the dialog.
        view.showCancelConfirmation(state.selectedRowItem?.title ?: "")
    }

    fun updateEmptyState(count: Int) {
        if(count == 0) view.showErrorMessage(R.string.requests_mobile_no_tech_requests_remaining) else view.hideErrorMessage()
    }
}
