/*
 * Presents the denied media list: it sets the header title, passes paged data and load states from
 * the base presenter's LiveData to the view, and sends approve actions to the network service.
 * Messages go through messageSource and reach the view as the message LiveData. observeData must
 * be called with a lifecycle owner before any page or state reaches the view. Approving with
 * selected devices builds a BulkActionRequest that performRequest sends on the io scheduler and
 * handles on the main thread, ending in onRequestSuccess, onLoadError or onLoadException.
 */
package com.drararo.streamline3admin.features.requests.media.denied.list

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ActionResultList
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.models.api.TypedIdRequest
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedListPresenter
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel
import retrofit2.Response
import io.reactivex.observers.DisposableObserver

class MediaDeniedListViewModel(displayView: MediaDeniedListView, modelState: MediaDeniedListModelState) :
    MediaDeniedListPresenter<MediaDeniedListView, MediaDeniedListModelState>(displayView, modelState) {

    private val messageSource = MutableLiveData<String>()
    val message: LiveData<String> = messageSource.toSingleEvent()

    init {
        modelState.requestsHeaderTitle = stringResolver.getString(R.string.requests_header_title_denied)
    }

    @Bindable
    fun getEmptyViewVisibility(): Int {
        // The view is VISIBLE once the first visible row is past index 0; a value of 3 shows it,
        // while 0 or -1 hides it.
        return if (state.firstVisibleRow > 0) View.VISIBLE else View.GONE
    }

    override fun onSearchBoxToggled() {
        state.searchText = "" //Clear search text
        notifyPropertyChanged(BR.searchText)
        // The search then restarts with empty text.
        onSearchStarted()
    }

    override fun onLoadError(message: String?) {
        if (message != null) showMessage(message)
    }

    override fun onSearchStarted() {
        // The view list is refreshed first, then both the data source and the factory's source are
        // invalidated so paging fetches again.
        view.refreshList()
        invalidateDataSource()
        dataSourceFactory.invalidateSource()
    }

    @UiThread
    fun onRefreshClick(clickView: View) {
        view.clearList()
    }

    override fun onLoadException(throwable: Throwable) {
        showMessage(throwable.message ?: throwable.toString())
    }

    fun observeData(lifecycleOwner: LifecycleOwner) {
        requestsPagedList.observe(lifecycleOwner, Observer {
            view.submitList(it)
        })

        // Each update pairs a count that may be null, read as 0, with a network state; the
        // remaining-count check runs only once that state has finished, so a running load never
        // shows the none-remaining message.
        rowStateUpdates.observe(lifecycleOwner, androidx.lifecycle.Observer {
            onNetworkStateChanged(it.second, true)
            setRequestsHeaderCount(it.first ?: 0)

            if (it.second?.status == NetworkStatus.SUCCESS
                || it.second?.status == NetworkStatus.FAILED
            ) onRemainingCountChanged(
                it.first ?: 0
            ) //The it.second needs to be success or failed
        })

        initialLoadState.observe(lifecycleOwner, Observer { networkState ->
            view.showFailure(networkState)
            // The initial load passes false here, while row updates pass true.
            onNetworkStateChanged(networkState, false)
        })

        paginationState.observe(lifecycleOwner, androidx.lifecycle.Observer {
            // Each emitted disposable joins the request subscriptions in disposables.
            disposables.add(it)
        })
    }

    override fun setRequestsHeaderCount(count: Int) {
        super.setRequestsHeaderCount(count)
    }

    override fun onRowSelected(position: Int, rowModel: MediaDeniedRowModel) {
        view.openReview(rowModel)
    }

    override fun retry() {
        super.retry()
        // After the base retry, the view gets LOADED so its failure display is cleared.
        view.showFailure(
            NetworkState.LOADED
        )
    }

    fun updateFirstVisibleRow(firstRow: Int) {
        state.firstVisibleRow = firstRow
        notifyPropertyChanged(BR.scrollToTopVisibility)
    }

    override fun showMessage(message: String) {
        messageSource.value = message
    }

    fun onRemainingCountChanged(count: Int) {
        // A count of 0 shows the no-denied-requests-remaining message; any other count hides
        // loading.
        if (count == 0) view.showError(R.string.requests_media_no_denied_requests_remaining)
        else view.hideLoading()
    }

    /**
     * This origin marks approve requests from the denied media list and is used to build their
     * result messages.
     */
    private val origin = ApiCallOrigin("media", "denied")

    fun performRequest(origin: ApiCallOrigin, request: BulkActionRequest) {
        // showError runs before subscribing and showLoading runs when the stream completes or
        // fails.
        showError()
        disposables.add(networkService.websiteRequestAction(request).subscribeOn(resourceProvider.io())
            .observeOn(resourceProvider.mainThread()).subscribeWith(object :
                DisposableObserver<Response<ActionResultList?>>() {
                override fun onComplete() {
                    showLoading()
                }

                override fun onNext(t: Response<ActionResultList?>) {
                    if (t.isSuccessful) {
                        // A successful response passes its body, which may be null, to
                        // onRequestSuccess.
                        onRequestSuccess(origin, request, t.body())
                    } else {
                        // A failed response is parsed by eventTracker into text, trimmed, and
                        // shown through onLoadError.
                        val e = eventTracker.parseErrorMessage(t, true)
                        onLoadError(e.trim())
                    }
                }

                override fun onError(e: Throwable) {
                    showLoading()
                    onLoadException(e)
                }
            }))
    }

    /**
     * Builds a one-id media approve request but does not send it; the view gets the origin and
     * request through showApiError.
     */
    fun approveRow(rowItem: MediaDeniedRowModel) {
        val approve = BulkActionRequest()
        approve.setIds(arrayListOf(rowItem.id))
        approve.action = "approve_and_add_to_device_whitelist"
        approve.type = "media"
        view.showApiError(
            origin,
            approve
        )
    }

    fun approveDevices(
        rowModel: MediaCommonRowModel,
        deviceSelectionRowModel: List<DeviceSelectionRowModel>
    ) {
        val approve = BulkActionRequest()
        approve.setIds(arrayListOf(rowModel.id))
        approve.action = "approve_and_add_to_device_whitelist"
        // One TypedIdRequest is added per selected device, and an empty selection gives an empty
        // devices list.
        approve.type = rowModel.type //Use the row type

        //Iterate and set the rows
        val whitelistRequests = ArrayList<TypedIdRequest>()
        for (i in 0 until deviceSelectionRowModel.size) {
            val whilelistItem = TypedIdRequest()
            whilelistItem.setId(deviceSelectionRowModel[i].getId())
            whilelistItem.setType(deviceSelectionRowModel[i].getType())
            whitelistRequests.add(whilelistItem)
        }
        approve.devices = whitelistRequests

        performRequest(origin, approve)
    }

    fun onRequestSuccess(origin: ApiCallOrigin, request: BulkActionRequest, t: ActionResultList?) {
        // The message is built from the origin, the request and the result list; the view shows
        // its empty state before the message is posted.
        val message = RequestMessages.buildOriginMessage(origin, request, t, stringResolver)
        view.showEmptyState()
        showMessage(message)
    }


}
