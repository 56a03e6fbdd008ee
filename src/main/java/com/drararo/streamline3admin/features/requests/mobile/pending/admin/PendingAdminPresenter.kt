/*
 * Drives the admin pending list: it sets up the request query, turns each loaded page into row
 * models and tells the fragment what to show. Loads come from search start, search toggle and the
 * fragment's refresh, each with status "admin"; onRequestsLoaded updates the empty state, then the
 * header count, then the rows. confirmDeny and showApprovalDetails store the selected position and
 * row in state, and denySelected and refreshSelectedRow read them back, so they depend on one of
 * those calls having run first.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.models.api.RequestQuery
import com.drararo.streamline3admin.common.models.api.AppRequestsPage
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel
import com.drararo.streamline3admin.features.requests.mobile.pending.common.PendingViewModelBase
import java.util.ArrayList

class PendingAdminPresenter(displayView: MobilePendingAdminView, modelState: MobilePendingAdminListModelState) :
    PendingViewModelBase<MobilePendingAdminView, MobilePendingAdminListModelState>(displayView, modelState) {

    init {
        // The header title is set once, when the presenter is created.
        modelState.requestsHeaderTitle = resources.getString(R.string.requests_header_title_pending_admin)
    }

    /**
     * Passed with each deny request so the request's origin can be identified.
     */
    private val origin = ApiCallOrigin("mobile", "pending", "admin")

    override fun configureRequest(appListRequest: RequestQuery) {
        // Sorts by the requested field, not reversed.
        appListRequest.sortBy = "requested"
        appListRequest.isReverseOrder = false
    }

    /**
     * With 0 requests the empty message, a header count of 0 and an empty list are shown; with 4,
     * the empty state is hidden, the count is 4 and 4 rows are shown.
     */
    override fun onRequestsLoaded(requestStatus: String, appListResponse: AppRequestsPage) {
        val appListRequests = appListResponse.requests

        val mobilePendingRowModels = arrayListOf<MobilePendingRowModel>()
        for (appListRequest in appListRequests) {
            mobilePendingRowModels.add(MobilePendingRowModel(appListRequest))
        }

        updateEmptyState(mobilePendingRowModels.size)

        setHeaderCount(mobilePendingRowModels.size)

        view.showRequests(mobilePendingRowModels)
    }

    override fun onSearchBoxToggled() {
        // The text is cleared and the binding notified before the reload, so the search field is
        // emptied when the search box is toggled.
        state.searchText = ""

        notifyPropertyChanged(BR.searchText)

        loadRequests("admin")
    }

    override fun onSearchStarted() {
        loadRequests("admin")
    }

    override fun onRowClicked(rowPosition: Int, rowItem: MobilePendingRowModel) {
        view.openContextMenu(rowItem)
    }

    /**
     * The base count is always updated and addMultipleVisibility always refreshed, but the view
     * gets the count only after data has loaded.
     */
    override fun setHeaderCount(rowCount: Int) {
        super.setHeaderCount(rowCount)

        // The count is forwarded only once state.dataLoaded is true.
        if (state.dataLoaded) {
            view.scrollToPosition(rowCount)
        }

        notifyPropertyChanged(BR.addMultipleVisibility)
    }

    fun refreshSelectedRow() {
        view.removeRequestAt(state.selectedRowPosition)
    }

    fun denySelected() {
        // Builds a deny request for the selected row's package name alone, with status "admin",
        // and hands it to the view together with origin.
        val appApprovalRequest = AppApprovalRequest()
        val packageNames = listOf(state.selectedRowItem.packageName)
        appApprovalRequest.setPackageNames(ArrayList(packageNames))
        appApprovalRequest.action = "deny"
        appApprovalRequest.setStatus("admin")

        view.handleApiResult(origin, appApprovalRequest)
    }

    /**
     * Stores the row before building the details model, so later yes or no handling refers to it.
     */
    fun showApprovalDetails(position: Int, currentRow: MobilePendingRowModel) {
        state.selectedRowPosition = position
        state.selectedRowItem = currentRow

        val approvalDetailsModel = MobileApprovalDetailsModelState(
            position,
            state.selectedRowItem
        )

        view.openApprovalDetails(approvalDetailsModel)
    }

    /**
     * Stores position and row for denySelected and refreshSelectedRow, then asks for confirmation
     * using the row's title.
     */
    fun confirmDeny(position: Int, currentRow: MobilePendingRowModel) {
        state.selectedRowPosition = position
        state.selectedRowItem = currentRow

        val appName = state.selectedRowItem.title
        view.confirmDeny(appName)
    }

    /**
     * Zero shows the no-requests message; any other count hides the empty state.
     */
    fun updateEmptyState(requestCount: Int) {
        if (requestCount == 0) {
            view.showMessage(R.string.requests_mobile_no_admin_requests_remaining)
        } else {
            view.refreshList()
        }
    }
}
