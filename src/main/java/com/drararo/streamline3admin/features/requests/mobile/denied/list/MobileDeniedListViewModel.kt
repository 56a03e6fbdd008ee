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

    private val messageLiveData: MutableLiveData<String> = MutableLiveData()
    val toastMessages: LiveData<String>

    init {
        // Observers get messageLiveData through toSingleEvent, and postMessage feeds the backing
        // data.
        toastMessages = messageLiveData.toSingleEvent()
        modelState.requestsHeaderTitle = resourceProvider.getString(R.string.requests_header_title_denied)
        ApiCallOrigin("mobile", "denied")
    }

    override fun clearSearch() {
        modelState.searchText = ""
        // generated binding field id
        notifyPropertyChanged(334)
        // The text is cleared and bound before reload, so the view and the next load both see the
        // empty value.
        reload()
    }

    override fun updateRequestCount(count: Int) {
        super.updateRequestCount(count)
    }

    override fun onRowClicked(position: Int, rowItem: MobileDeniedRowModel) {
        displayView.openReview(rowItem)
    }

    /**
     * The progress shown here is hidden on error or completion. A non-success response only
     * produces a message and leaves the hiding to onComplete.
     */
    fun performRequest(origin: ApiCallOrigin, request: AppApprovalRequest) {
        showProgress()
        disposables().add(requestApi.send(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : DisposableObserver<Response<PackageActionList>>() {
                    override fun onNext(actionResponse: Response<PackageActionList>) {
                        // Only 2xx responses reach onRequestSuccess. The body may still be null
                        // and is passed on unchanged.
                        if (actionResponse.isSuccessful) {
                            onRequestSuccess(origin, request, actionResponse.body())
                        } else {
                            showMessage(errorFormatter.format(actionResponse, true).trim())
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgress()
                        onRequestError(throwable)
                    }

                    override fun onComplete() {
                        hideProgress()
                    }
                }))
    }

    @Bindable
    fun getEmptyStateVisibility(): Int {
        // The view is visible only when the first visible row index is above zero. A value of 0 or
        // any negative index gives GONE.
        return if ((modelState as MobileDeniedListModelState).firstVisibleRow > 0) View.VISIBLE else View.GONE
    }

    fun observeData(lifecycleOwner: LifecycleOwner) {
        rows.observe(lifecycleOwner, object : Observer<PagedList<MobileDeniedRowModel>> {
            override fun onChanged(pagedList: PagedList<MobileDeniedRowModel>) {
                displayView.showRows(pagedList)
            }
        })
        // The initial load reports a count and a network state together, and a null count is
        // treated as 0.
        initialState.observe(lifecycleOwner, object : Observer<Pair<Int?, NetworkState?>> {
            override fun onChanged(initialData: Pair<Int?, NetworkState?>) {
                applyNetworkState(initialData.second, true)
                updateRequestCount(if (initialData.first != null) initialData.first!! else 0)
                // The empty state is decided only once the load has ended, whether it succeeded or
                // failed. While the load is running it is left as it is.
                if (initialData.second?.status == NetworkStatus.SUCCESS || initialData.second?.status == NetworkStatus.FAILED) {
                    updateEmptyState(if (initialData.first != null) initialData.first!! else 0)
                }
            }
        })
        networkState.observe(lifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(networkState: NetworkState) {
                displayView.showFailure(networkState)
                applyNetworkState(networkState, false)
            }
        })
        // Subscriptions created elsewhere are added to disposables(), so they share this view
        // model's lifetime.
        disposableEvents.observe(lifecycleOwner, object : Observer<Disposable> {
            override fun onChanged(disposable: Disposable) {
                disposables().add(disposable)
            }
        })
    }

    fun showMessage(message: String) {
    }

    fun onRequestError(throwable: Throwable) {
    }

    /**
     * The selection is stored in modelState before the details open, so it is kept when the state
     * is parcelled.
     */
    fun onRowSelected(position: Int, rowItem: MobileDeniedRowModel) {
        modelState.selectedRowPosition = position
        modelState.selectedRowItem = rowItem
        displayView.showApprovalDetails(MobileApprovalDetailsModelState(position, modelState.selectedRowItem))
    }

    /**
     * The view is refreshed and the selection dropped before the data source is invalidated, so
     * the next paged list starts with no stale selection.
     */
    override fun reload() {
        displayView.refresh()
        resetSelection()
        dataSource.invalidate()
    }

    fun onRequestSuccess(origin: ApiCallOrigin, request: AppApprovalRequest, response: PackageActionList?) {
        val msg = RequestMessages.buildReviewMessage(origin, request, response, resourceProvider)
        displayView.showEmptyState()
        postMessage(msg)
    }

    @UiThread
    fun onRetryClicked(view: View) {
        displayView.hideProgress()
    }

    /**
     * This index drives getEmptyStateVisibility, so the binding is notified after it changes.
     */
    fun updateFirstVisibleRow(position: Int) {
        modelState.firstVisibleRow = position
        // generated binding field id
        notifyPropertyChanged(331)
    }

    fun postMessage(message: String) {
        messageLiveData.value = message
    }

    override fun resetNetworkState() {
        super.resetNetworkState()
        displayView.showFailure(NetworkState.LOADED)
    }

    /**
     * A count of 0 shows the no-denied-requests message. Any other count calls showProgress.
     */
    fun updateEmptyState(requestCount: Int) {
        if (requestCount == 0) {
            displayView.showMessage(R.string.requests_mobile_no_denied_requests_remaining)
        } else {
            displayView.showProgress()
        }
    }
}
