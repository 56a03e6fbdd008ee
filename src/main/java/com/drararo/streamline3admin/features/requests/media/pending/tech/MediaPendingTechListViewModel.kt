/*
 * Presenter for the pending tech list: it sets the header title, sorts the query and turns each
 * loaded page into row models for the view. Searches and search-box toggles reload the list with
 * the "tech" argument. The origin made in init travels with each approval request.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.ListQuery
import com.drararo.streamline3admin.common.models.api.RequestsPage
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingBaseListPresenter
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel

class MediaPendingTechListViewModel(displayView: MediaPendingTechListView,
                                    modelState: MediaPendingTechListModelState)
    : MediaPendingBaseListPresenter<MediaPendingTechListView, MediaPendingTechListModelState>(displayView, modelState)
{
    private val origin: ApiCallOrigin

    init
    {
        // Set during construction, so the header title is in place before any load.
        modelState.requestsHeaderTitle = resourceProvider.getString(R.string.requests_header_title_pending_tech)
        origin = ApiCallOrigin("media", "pending", "tech")
    }

    override fun onSearchBoxToggled()
    {
        // Clears the query before reloading, so closing the search box shows the full list again.
        state.searchText = ""
        // Data binding property id of the search text
        notifyPropertyChanged(BR.searchText)
        loadRequests("tech")
    }

    override fun onSearchStarted()
    {
        loadRequests("tech")
    }

    override fun onRequestsLoaded(requestStatus: String, requestsListResponse: RequestsPage)
    {
        val rowItems = ArrayList<MediaPendingRowModel>()
        // Keeps the server's order, one row model per request.
        for(i in requestsListResponse.requests.indices)
        {
            val thisRequest = requestsListResponse.requests[i]
            rowItems.add(MediaPendingRowModel(thisRequest))
        }

        // Runs before setRows, so the view's empty or list state changes before the new rows
        // arrive.
        updateEmptyState(rowItems.size)

        setRequestsHeaderCount(rowItems.size)
        view.setRows(rowItems)
    }

    override fun onRowActionSelected(position: Int, rowItem: MediaPendingRowModel)
    {
        view.openRowDetails(rowItem)
    }

    override fun configureRequest(requestsListRequest: ListQuery)
    {
        // Sorts by the "requested" key in reverse order.
        requestsListRequest.sortBy = "requested"
        requestsListRequest.isReverseOrder = true
    }

    fun openRequest(rowItem: MediaPendingRowModel)
    {
        // Sends the fixed media/pending/tech origin with the row.
        view.approveRow(rowItem, origin)
    }

    fun updateEmptyState(count: Int)
    {
        // A count of zero shows the no-tech-requests message, and any other count calls closeList.
        if(count == 0)
            view.showMessageRes(R.string.requests_media_no_tech_requests_remaining)
        else
            view.closeList()
    }
}
