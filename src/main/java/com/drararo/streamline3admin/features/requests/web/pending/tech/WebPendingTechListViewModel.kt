/*
 * Presents the tech category of pending website requests. It sets the header title and sorts each
 * query by the requested field in reverse order. It turns each response into row models, updates
 * the empty state and header count from their number, and hands the rows to the fragment.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.ListQuery
import com.drararo.streamline3admin.common.models.api.RequestsPage
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingBasePresenter
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel

class WebPendingTechListViewModel(view: WebPendingTechListView, modelState: WebPendingTechListModelState) : WebPendingBasePresenter<WebPendingTechListView, WebPendingTechListModelState>(view, modelState) {

    /**
     * Passed with every row action handed to the view, through openRequest.
     */
    private val origin = ApiCallOrigin("website", "pending", "tech")

    init {
        modelState.requestsHeaderTitle = resources.getString(R.string.requests_header_title_pending_tech)
    }

    override fun onSearchBoxToggled() {
        // Clearing the text and notifying the binding before searching keeps the shown field and
        // the query in step.
        state.searchText = ""
        notifyPropertyChanged(BR.searchText)
        searchRequests("tech")
    }

    override fun onSearchStarted() {
        searchRequests("tech")
    }

    override fun onRowReviewRequested(position: Int, rowItem: WebPendingRowModel) {
        view.onRowClicked(rowItem)
    }

    override fun configureRequest(requestsListRequest: ListQuery) {
        requestsListRequest.sortBy = "requested"
        requestsListRequest.isReverseOrder = true
    }

    override fun applySearchResponse(requestStatus: String, requestsListResponse: RequestsPage) {
        val rows = ArrayList<WebPendingRowModel>()
        requestsListResponse.requests.indices.forEach {
            rows.add(WebPendingRowModel(requestsListResponse.requests.get(it)))
        }
        // The empty state and header count both use the row count. Zero rows shows the
        // no-tech-requests message; any other count calls hideLoading.
        updateEmptyState(rows.size)
        setRequestsHeaderCount(rows.size)
        view.showRequests(rows)
    }

    fun openRequest(model: WebPendingRowModel) {
        view.onRowAction(model, origin)
    }

    fun updateEmptyState(count: Int) {
        if (count == 0) {
            view.showMessage(R.string.requests_web_no_tech_requests_remaining)
        } else {
            view.hideLoading()
        }
    }
}
