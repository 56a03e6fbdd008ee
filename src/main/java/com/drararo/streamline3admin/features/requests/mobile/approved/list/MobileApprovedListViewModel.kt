/*
 * Presents the approved mobile requests list and handles the deny flow. observeData forwards the
 * paged rows, initial-load results, later load states and refresh disposables to the view. A deny
 * needs selectRow first, because it stores the row that denySelectedRow later reads. sendRequest
 * then runs the call on the IO scheduler and handles the result on the main thread, where a
 * success is turned into a message published through the single-event messages stream.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.list

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.models.api.PackageActionList
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedBaseListPresenter
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response
import java.util.ArrayList

class MobileApprovedListViewModel(
    displayView: MobileApprovedListView,
    modelState: MobileApprovedListModelState
) : MobileApprovedBaseListPresenter<MobileApprovedListView, MobileApprovedListModelState>(
    displayView
    , modelState
) {

    private val messageSource: MutableLiveData<String> = MutableLiveData()

    val messages: LiveData<String> = messageSource.toSingleEvent()

    private var origin: ApiCallOrigin = ApiCallOrigin("mobile", "approved")

    init {
        // Pass the header title to the model state
        modelState.requestsHeaderTitle = stringProvider.getString(R.string.requests_header_title_approved)
    }

    override fun showErrorMessage(message: String) {

    }

    override fun showException(throwable: Throwable) {

    }

    /**
     * The query is applied before the source is invalidated, so the reload uses the new query.
     */
    override fun onSearchStarted() {
        view.refreshList()
        applyQuery()
        dataSourceFactory.invalidateSource()
    }

    override fun onRowSelected(position: Int, rowItem: MobileApprovedRowModel) {
        view.showItemDetails(rowItem)
    }

    /**
     * Clearing the text and notifying the binding empties the box, and the search then reruns with
     * an empty query.
     */
    override fun onSearchBoxToggled() {
        state.searchText = ""
        // data binding property id
        notifyPropertyChanged(BR.searchText)
        onSearchStarted()
    }

    override fun updateRequestsHeaderCount(count: Int) {
        super.updateRequestsHeaderCount(count)
    }

    fun sendRequest(origin: ApiCallOrigin, request: AppApprovalRequest) {
        showError()
        disposables.add(apiClient.appRequestAction(request).subscribeOn(requestHandler.ioScheduler())
            .observeOn(requestHandler.mainThread())
            .subscribeWith(object : DisposableObserver<Response<PackageActionList>>() {
                override fun onNext(actionResponse: Response<PackageActionList>) {
                    // Retrofit counts any 2xx status as success; the body may still be null, which
                    // handleResponse accepts.
                    if (actionResponse.isSuccessful) {
                        handleResponse(origin, request, actionResponse.body())
                    } else {
                        val message: CharSequence = requestHolder.parseErrorMessage(actionResponse, true)
                        showErrorMessage(message.trim().toString())
                    }
                }

                override fun onComplete() {
                    showLoading()
                }

                override fun onError(throwable: Throwable) {
                    showLoading()
                    showException(throwable)
                }
            })
        )
    }


    @Bindable
    fun getHeaderVisibility(): Int {
        // For example, row 0 gives GONE and row 3 gives VISIBLE.
        return if (state.firstVisibleRow > 0) View.VISIBLE else View.GONE
    }

    // Notifies the UI when the view model's contents have changed
    // Makes sure the view stays in sync
    // Lifecycle Owner will automatically manage the subscription
    // This avoids memory leaks
    fun observeData(lifecycleOwner: LifecycleOwner) {
        // Observe contents of rows
        // Each time source changes new list passed to adapter
        // UI updated
        (rows).observe(lifecycleOwner, Observer<PagedList<MobileApprovedRowModel>> {
            view.submitList(it!!)

        })
        // Observe the initial load
        pageErrors.observe(lifecycleOwner, Observer { initialData ->
            // Update the status, for example show error / loaded / loading
            onResourceChanged(initialData!!.second, true)
            // The pair's first value is the count and its second the network state; a null count
            // is treated as 0.
            updateRequestsHeaderCount(initialData.first ?: 0)

            // The empty-state check runs only after the load has finished, whether it succeeded or
            // failed. A running state skips it.
            if (initialData.second?.status == NetworkStatus.SUCCESS || initialData.second?.status == NetworkStatus.FAILED) updateEmptyState(
                initialData.first ?: 0
            )
        })
        loadState.observe(lifecycleOwner, Observer<NetworkState> {
            // View will know when progress indicator will be rendered
            view.showActionDialog(it!!)
            // Later loads pass false here, while the initial load above passes true.
            onResourceChanged(it, false)

        })
        refreshState.observe(lifecycleOwner, Observer {
            // add disposable onto stack
            disposables.add(it!!)
        })
    }

    /**
     * Passes the selected row's position to the view
     */
    fun openSelectedRow() {
        view.updateHeaderCount(state.selectedRowPosition)
    }

    /**
     * Handles the rejection of a request
     * Uses the selected row item
     * Its package name is added to an ArrayList<String>
     */
    fun denySelectedRow() {
        val request = AppApprovalRequest()
        // The request holds a one-element list with the selected package, the "deny" action and
        // the row's current status.
        request.setPackageNames(ArrayList<String>(listOf(state.selectedRowItem.packageName)))
        request.action = "deny"
        request.setStatus(state.selectedRowItem.status)
        sendRequest(origin, request)
    }

    /**
     * Stores the row item that is selected and passes its title to the view
     */
    fun selectRow(position: Int, model: MobileApprovedRowModel) {
        // The selection is stored before the confirmation is shown, so a confirmed deny acts on
        // this row.
        state.selectedRowPosition = position
        state.selectedRowItem = model
        val title: String = state.getSelectedRowItem().title
        view.showDenyConfirmation(title)
    }

    fun handleResponse(
        origin: ApiCallOrigin,
        request: AppApprovalRequest,
        response: PackageActionList?
    ) {
        val message: String = RequestMessages.buildReviewMessage(origin, request, response, stringProvider)

        // The view is told that requests changed before the result message is published.
        view.onRequestsChanged()
        publishMessage(message)
    }

    @UiThread
    fun onRetryClick(view: View?) {
        // The clicked View argument is ignored.
        this.view.showEmptyState()
    }

    fun updateFirstVisibleRow(row: Int) {
        state.firstVisibleRow = row
        // data binding property id
        notifyPropertyChanged(BR.scrollToTopVisibility)
    }

    fun publishMessage(message: String) {
        // LiveData.setValue must run on the main thread, which holds here because the response is
        // observed on the main thread.
        messageSource.value = message
    }

    fun updateEmptyState(count: Int) {
        // A count of 0 shows the no-approved-requests message; any other count hides the footer.
        if (count == 0) {
            view.showErrorMessage(R.string.requests_mobile_no_approved_requests_remaining)
        } else {
            view.hideFooter()
        }
    }

    override fun retry() {
        super.retry()
        view.showActionDialog(NetworkState.LOADED)
    }

}
