/*
 * Drives the denied mobile requests list. It observes the paged data, initial count and network
 * state LiveData from its base class and forwards each change to the view. A search updates the
 * query and invalidates the data source so paging reloads. performRequest sends an approval action
 * through the API repository off the main thread and turns a successful reply into a message on
 * toastMessages. observeData must be called with a lifecycle owner before any of these updates
 * reach the view.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list

import android.view.View

import androidx.annotation.UiThread
import androidx.core.util.Pair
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
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseListViewModel
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel

import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

import retrofit2.Response

class MobileDeniedListViewModel constructor(
        displayView: DeniedRequestListView,
        modelState: MobileDeniedListModelState) : MobileDeniedBaseListViewModel<DeniedRequestListView, MobileDeniedListModelState>(displayView, modelState) {

    /**
     * Only this class writes messages. Observers read them through toastMessages, which is this
     * LiveData wrapped by toSingleEvent.
     */
    private val messageLiveData: MutableLiveData<String> = MutableLiveData()
    val toastMessages: LiveData<String>

    init {
        toastMessages = messageLiveData.toSingleEvent()
        // The header title is fixed at construction from a string resource.
        modelState.requestsHeaderTitle = resourceProvider.getString(R.string.requests_header_title_denied)
        ApiCallOrigin("mobile", "denied")
    }

    override fun onSearchBoxToggled() {
        // The text is cleared and its binding notified before onSearchStarted, so the box shows
        // empty text when the list reloads.
        state.searchText = ""
        // generated binding field id
        notifyPropertyChanged(BR.searchText)
        onSearchStarted()
    }

    override fun setRequestsHeaderCount(count: Int) {
        super.setRequestsHeaderCount(count)
    }

    /**
     * The position is ignored; only the row item reaches the view.
     */
    override fun selectRow(position: Int, rowItem: MobileDeniedRowModel) {
        view.openReview(rowItem)
    }

    fun performRequest(origin: ApiCallOrigin, request: AppApprovalRequest) {
        // showError runs before the call, and showLoading runs after it completes or fails.
        showError()
        // The call runs on the io scheduler and its callbacks on the main thread. The subscription
        // joins disposables, so it ends with the view model.
        disposables.add(apiRepository.appRequestAction(request)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThread())
                .subscribeWith(object : DisposableObserver<Response<PackageActionList>>() {
                    override fun onNext(actionResponse: Response<PackageActionList>) {
                        if (actionResponse.isSuccessful) {
                            // body() may be null; it is passed on as is, and onRequestSuccess
                            // takes it as nullable.
                            onRequestSuccess(origin, request, actionResponse.body())
                        } else {
                            // Responses with codes outside 200 to 299 land here, with the parsed
                            // error text trimmed.
                            onRequestFailed(errorParser.parseErrorMessage(actionResponse, true).trim())
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        showLoading()
                        onRequestError(throwable)
                    }

                    override fun onComplete() {
                        showLoading()
                    }
                }))
    }

    @Bindable
    fun getEmptyStateVisibility(): Int {
        // Visible only when firstVisibleRow is above 0. Row 0 and NO_POSITION (-1) both give GONE.
        return if (state.firstVisibleRow > 0) View.VISIBLE else View.GONE
    }

    fun observeData(lifecycleOwner: LifecycleOwner) {
        requests.observe(lifecycleOwner, object : Observer<PagedList<MobileDeniedRowModel>> {
            override fun onChanged(pagedList: PagedList<MobileDeniedRowModel>) {
                view.showRows(pagedList)
            }
        })
        initialStateLiveData.observe(lifecycleOwner, object : Observer<Pair<Int?, NetworkState?>> {
            override fun onChanged(initialData: Pair<Int?, NetworkState?>) {
                onNetworkStateChanged(initialData.second, true)
                // A null count is treated as 0, both for the header and for the empty-state check.
                setRequestsHeaderCount(if (initialData.first != null) initialData.first!! else 0)
                // The empty state is updated only once loading ends with SUCCESS or FAILED. A pair
                // of (0, SUCCESS) shows the no-denied-requests message, and (3, SUCCESS) calls
                // showProgress.
                if (initialData.second?.status == NetworkStatus.SUCCESS || initialData.second?.status == NetworkStatus.FAILED) {
                    updateEmptyState(if (initialData.first != null) initialData.first!! else 0)
                }
            }
        })
        networkStateLiveData.observe(lifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(networkState: NetworkState) {
                // Each later state change goes to the view before the base class handles it.
                view.showFailure(networkState)
                onNetworkStateChanged(networkState, false)
            }
        })
        // Subscriptions created elsewhere are added to disposables, so they share this view
        // model's lifetime.
        disposableLiveData.observe(lifecycleOwner, object : Observer<Disposable> {
            override fun onChanged(disposable: Disposable) {
                disposables.add(disposable)
            }
        })
    }

    override fun onRequestFailed(message: String) {
    }

    override fun onRequestError(throwable: Throwable) {
    }

    fun onRowSelected(position: Int, rowItem: MobileDeniedRowModel) {
        // Position and item are kept in the model state, so the selection is parceled with it.
        state.selectedRowPosition = position
        state.selectedRowItem = rowItem
        view.showApprovalDetails(MobileApprovalDetailsModelState(position, state.selectedRowItem))
    }

    override fun onSearchStarted() {
        // Invalidation comes after updateQuery, so the reload happens only once the query has been
        // updated.
        view.refresh()
        updateQuery()
        dataSourceFactory.invalidateDataSource()
    }

    fun onRequestSuccess(origin: ApiCallOrigin, request: AppApprovalRequest, response: PackageActionList?) {
        // response may be null when the reply had no body, and it is passed to the message builder
        // unchanged.
        val msg = RequestMessages.buildReviewMessage(origin, request, response, resourceProvider)
        view.showEmptyState()
        postMessage(msg)
    }

    @UiThread
    fun onRetryClicked(view: View) {
        // The View argument shadows the view property, so this.view is needed here.
        this.view.hideProgress()
    }

    fun updateFirstVisibleRow(position: Int) {
        // getEmptyStateVisibility reads this same field.
        state.firstVisibleRow = position
        // generated binding field id
        notifyPropertyChanged(BR.scrollToTopVisibility)
    }

    fun postMessage(message: String) {
        // setValue must run on the main thread, which is where the request callbacks are
        // delivered.
        messageLiveData.value = message
    }

    override fun retry() {
        super.retry()
        // After the base retry, LOADED is sent to the view's failure display.
        view.showFailure(NetworkState.LOADED)
    }

    fun updateEmptyState(requestCount: Int) {
        // Zero remaining requests show the no-denied message. Any other count calls showProgress.
        if (requestCount == 0) {
            view.showMessage(R.string.requests_mobile_no_denied_requests_remaining)
        } else {
            view.showProgress()
        }
    }
}
