/*
 * Drives the approved media requests list: observe connects the base class's paged requests,
 * refresh state, network state and disposable LiveData to the view and the header count.
 * performAction sends a bulk action through requestApi and reports the outcome as a message.
 * Messages are written through setMessage into messageLiveData and read back through the
 * toSingleEvent wrapper that getMessage returns. requestOrigin is shared: selectRow replaces it
 * with one carrying the row's association, and addToDeviceWhitelist sends whichever origin was set
 * last.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list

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
import com.drararo.streamline3admin.common.models.api.ActionResultList
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.models.api.TypedIdRequest
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.core.network.NetworkStatus
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedBaseListViewModel
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class MediaApprovedListViewModel(displayView: MediaApprovedListView, modelState: MediaApprovedListModelState) :
    MediaApprovedBaseListViewModel<MediaApprovedListView, MediaApprovedListModelState>(displayView, modelState) {

    /**
     * Every message lands here through setMessage, and assigning value is allowed only on the main
     * thread.
     */
    private val messageLiveData = MutableLiveData<String>()

    private val messageText = messageLiveData.toSingleEvent()

    /**
     * Clears the search text and refreshes its binding before onSearchStarted reloads the list, so
     * the reload begins with the text already empty.
     */
    override fun onSearchBoxToggled() {
        modelState.searchText = ""
        // refresh the binding that depends on the search text
        notifyPropertyChanged(BR.searchText)
        onSearchStarted()
    }

    /**
     * Starts without an association. selectRow replaces it, and addToDeviceWhitelist uses the most
     * recent value.
     */
    private var requestOrigin: ApiCallOrigin = ApiCallOrigin("media", "approved")

    init {
        modelState.requestsHeaderTitle = resultMapper.getString(R.string.requests_header_title_approved)
    }

    override fun showMessage(message: String) {
        setMessage(message)
    }

    override fun showError(throwable: Throwable) {
        // Falls back to toString when the throwable has no message, so some text is always set.
        setMessage(throwable.message ?: throwable.toString())
    }

    override fun onRowSelected(position: Int, rowItem: MediaApprovedRowModel) {
        view.onItemRemoved(rowItem)
    }

    override fun setRequestsHeaderCount(requestCount: Int) {
        super.setRequestsHeaderCount(requestCount)
    }

    /**
     * Builds a request for this single row id, tagged with the row's type and status, and lists
     * each selected device by id and type. An empty selection sends an empty device list.
     */
    fun addToDeviceWhitelist(rowModel: MediaCommonRowModel, deviceSelectionRowModel: List<DeviceSelectionRowModel>) {
        val performRequest = BulkActionRequest()

        performRequest.setIds(ArrayList(listOf(rowModel.id)))
        performRequest.action = "add_to_device_whitelist"
        performRequest.type = rowModel.type
        performRequest.setStatus(rowModel.status)

        val deviceList = ArrayList<TypedIdRequest>()

        for (rowItem in deviceSelectionRowModel) {
            val bulkIdRequest = TypedIdRequest()
            bulkIdRequest.setId(rowItem.getId())
            bulkIdRequest.setType(rowItem.getType())
            deviceList.add(bulkIdRequest)
        }

        performRequest.devices = deviceList

        performAction(requestOrigin, performRequest)
    }

    fun performAction(origin: ApiCallOrigin, request: BulkActionRequest) {
        showError()

        // A 2xx response goes to onSuccess. Any other response also arrives in onNext, and its
        // parsed error text is shown trimmed. Transport failures go to onError instead. The
        // subscription is kept in disposables.
        disposables.add(requestApi.websiteRequestAction(request)
            .subscribeOn(requestPager.io())
            .observeOn(requestPager.main())
            .subscribeWith(object : DisposableObserver<Response<ActionResultList>>() {

                override fun onNext(actionResponse: Response<ActionResultList>) {
                    if (actionResponse.isSuccessful) {
                        onSuccess(origin, request, actionResponse.body())
                    } else {
                        val errorMessage = requestRepository.parseErrorMessage(actionResponse, true)

                        showMessage(errorMessage.trim())
                    }
                }

                override fun onComplete() {
                    showLoading()
                }

                override fun onError(throwable: Throwable) {
                    showLoading()
                    showError(throwable)
                }
            }))
    }

    fun getMessage(): LiveData<String> {
        return messageText
    }

    @Bindable
    fun getEmptyViewVisibility(): Int {
        // Visible once the list has scrolled past the first row: firstVisibleRow 3 gives VISIBLE
        // and 0 gives GONE.
        return if (modelState.firstVisibleRow > 0) View.VISIBLE else View.GONE
    }

    fun observe(lifecycleOwner: LifecycleOwner) {

        requests.observe(lifecycleOwner, object : Observer<PagedList<MediaApprovedRowModel>> {
            override fun onChanged(pagedList: PagedList<MediaApprovedRowModel>) {
                view.submitList(pagedList)
            }
        })

        // first is the request count and second the initial load state; either may be null, so the
        // count defaults to 0. The result appears only once the load ends in SUCCESS or FAILED,
        // not while it is RUNNING. For example, Pair(0, SUCCESS) sets the header count to 0 and
        // shows the no-approved-requests message.
        refreshState.observe(lifecycleOwner, object : Observer<Pair<Int, NetworkState>> {
            override fun onChanged(initialData: Pair<Int, NetworkState>) {
                handleLoadState(initialData.second, true)

                setRequestsHeaderCount(initialData.first ?: 0)

                if (initialData.second?.status == NetworkStatus.SUCCESS || initialData.second?.status == NetworkStatus.FAILED) {
                    showResult(initialData.first ?: 0)
                }
            }
        })

        // Passes each paging load state both to the view and to handleLoadState, where false marks
        // it as not the initial load.
        networkState.observe(lifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(networkState: NetworkState) {
                view.showNetworkState(networkState)
                handleLoadState(networkState, false)
            }
        })

        // Collects each disposable emitted by the base class into the same disposables container
        // that performAction uses.
        disposable.observe(lifecycleOwner, object : Observer<Disposable> {
            override fun onChanged(disposable: Disposable) {
                disposables.add(disposable)
            }
        })
    }

    fun selectRow(rowItem: MediaApprovedRowModel) {
        // Replaces the shared origin so that later whitelist actions carry this row's association.
        requestOrigin = ApiCallOrigin("media", "approved", "none", rowItem.association)

        view.onOpenDetails(rowItem, requestOrigin)
    }

    fun onSuccess(origin: ApiCallOrigin, request: BulkActionRequest, actionResponse: ActionResultList?) {
        // The view is told that the requests changed before the message is set.
        val actionMessage = RequestMessages.buildOriginMessage(origin, request, actionResponse, resultMapper)

        view.onRequestsChanged()
        setMessage(actionMessage)
    }

    @UiThread
    fun onRetryClick(view: View) {
        this.view.showEmptyState()
    }

    fun setFirstVisibleRow(firstVisibleRow: Int) {
        modelState.firstVisibleRow = firstVisibleRow

        // refresh the binding that depends on the first visible row
        notifyPropertyChanged(BR.scrollToTopVisibility)
    }

    fun setMessage(message: String) {
        messageLiveData.value = message
    }

    override fun onSearchStarted() {
        view.onRefresh()
        // The factory's search reloads the list from its first page.
        refreshData()
    }

    /**
     * A count of zero shows the no-approved-requests message, and any other count hides the
     * loading indicator.
     */
    fun showResult(requestCount: Int) {
        if (requestCount == 0) {
            view.showMessage(R.string.requests_media_no_approved_requests_remaining)
        } else {
            view.hideLoading()
        }

    }

    /**
     * After the base class retries, the view's network state is reset to LOADED.
     */
    override fun retry() {
        super.retry()

        view.showNetworkState(NetworkState.LOADED)
    }
}
