/*
 * Drives the denied web requests list screen. On creation it sets the header title, and
 * observeData then connects the base class's paged requests, header count, load state and load
 * error streams to the view and to count handling. Approve actions build a BulkActionRequest for a
 * single row. sendRequest runs such a request through the network client and turns the outcome
 * into a message posted to messageSource, which message exposes through toSingleEvent. Toggling
 * search clears the text and restarts loading, which closes the screen, reloads the requests and
 * invalidates the paged source.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedBaseListViewModel
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel

import retrofit2.Response

class WebDeniedListViewModel(
    displayView: WebDeniedListView,
    modelState: WebDeniedListModelState
) :
    WebDeniedBaseListViewModel<WebDeniedListView, WebDeniedListModelState>(displayView, modelState) {


    private val messageSource = MutableLiveData<String>()
    val message: LiveData<String> = messageSource.toSingleEvent()
    /**
     * Tags these calls as website/denied for message building; sendRequest's parameter of the same
     * name shadows this field inside that method.
     */
    private val origin = ApiCallOrigin("website", "denied")

    init {
        modelState.requestsHeaderTitle = resourceProvider.getString(R.string.requests_header_title_denied)
    }
    override fun onSearchBoxToggled() {
        // The text is cleared and the binding notified before onSearchStarted, so the search box
        // is empty when loading restarts.
        state.searchText = ""
        notifyPropertyChanged(BR.searchText)
        onSearchStarted()
    }

    override fun showErrorMessage(message: String) {
    }


    override fun onLoadFailure(throwable: Throwable) {
        // localizedMessage can be null; toString always yields at least the exception class name.
        postMessage(throwable.localizedMessage ?: throwable.toString())
    }


    override fun onRowActionClick(position: Int, rowItem: WebDeniedRowModel) {
        view.openRowDetails(rowItem)
    }

    override fun setRequestsHeaderCount(count: Int) {
        super.setRequestsHeaderCount(count)
    }

    fun sendRequest(origin: ApiCallOrigin, request: BulkActionRequest) {

        showError()
        // Subscribes on the repository's io scheduler and observes on its ui scheduler. The
        // observer is added to disposables, so the subscription is tracked with the model's
        // others.
        disposables.add(networkClient.websiteRequestAction(request).subscribeOn(webDeniedRepository.io()).observeOn(webDeniedRepository.ui()).subscribeWith(object : io.reactivex.observers.DisposableObserver<Response<ActionResultList>>() {
            override fun onNext(actionResponse: Response<ActionResultList>) {
                // A non-2xx response still arrives in onNext; its error body is parsed by
                // requestsRepository and trimmed.
                if (actionResponse.isSuccessful) {
                    onRequestSuccess(origin, request, actionResponse.body())
                } else {
                    val parsedMessage = requestsRepository.parseErrorMessage(actionResponse, true)
                    showErrorMessage(parsedMessage.trim())
                }
            }

            // Transport failures skip onNext and land here; the text is posted through
            // onLoadFailure.
            override fun onError(e: Throwable) {
                showLoading()
                onLoadFailure(e)
            }

            override fun onComplete() {
                showLoading()
            }
        }))
    }

    fun approveAndAddToCategory(rowModel: WebCommonRowModel, categoryRowModel: CategorySelectionRowModel) {
        val request = BulkActionRequest()
        // The ids list always holds exactly one id, the tapped row's.
        request.ids = ArrayList(mutableListOf(rowModel.id))
        request.action = "approve_and_add_to_category"
        request.type = rowModel.type
        request.setCategoryId(categoryRowModel.id)
        sendRequest(this.origin, request)
    }

    fun approveAndAddToDeviceWhitelist(rowModel: WebCommonRowModel, deviceSelectionRowModel: List<DeviceSelectionRowModel>) {
        val request = BulkActionRequest()
        request.ids = ArrayList(mutableListOf(rowModel.id))
        request.action = "approve_and_add_to_device_whitelist"
        request.type = rowModel.type
        val devices = ArrayList<TypedIdRequest>()
        // One TypedIdRequest is built per selected device; an empty selection sends an empty
        // devices list.
        for (deviceSelectionRowModel in deviceSelectionRowModel) {
            val typedIdRequest = TypedIdRequest()
            typedIdRequest.setId(deviceSelectionRowModel.id)
            typedIdRequest.setType(deviceSelectionRowModel.type)
            devices.add(typedIdRequest)
        }
        request.devices = devices
        sendRequest(this.origin, request)
    }

    fun observeData(lifecycleOwner: LifecycleOwner) {
        // Each call registers four new observers on the given owner.
        pagedRequests.observe(lifecycleOwner, androidx.lifecycle.Observer { view.submitList(it) })
        headerCountState.observe(lifecycleOwner, androidx.lifecycle.Observer {
            // The pair carries the count, which may be null and is then read as 0, and the network
            // state.
            onResourceUpdated(it.second, true)
            setRequestsHeaderCount(it.first ?: 0)
            when (it.second?.status) {
                // Only a finished load, successful or failed, reports the count. For example,
                // FAILED with a null count reports 0 and shows the no-remaining message.
                NetworkStatus.SUCCESS, NetworkStatus.FAILED -> {
                    onDeniedCountLoaded(it.first ?: 0)
                }
                else -> {
                }
            }
        })
        requestsLoadState.observe(lifecycleOwner, androidx.lifecycle.Observer {
            view.showContextMenu(it)
            onResourceUpdated(it, false)

        })

        loadErrors.observe(lifecycleOwner, androidx.lifecycle.Observer {

            // Each emitted disposable joins disposables, tracked with this model's own
            // subscriptions.
            disposables.add(it)
        })


    }

    fun approveRowToWhitelist(rowItem: WebDeniedRowModel) {
        // Unlike approveAndAddToDeviceWhitelist, this sets no devices and does not call
        // sendRequest; the request goes to view.submitApproval with the type fixed to website.
        val request = BulkActionRequest()
        request.ids = ArrayList(mutableListOf(rowItem.id))
        request.action = "approve_and_add_to_device_whitelist"
        request.type = "website"
        view.submitApproval(origin, request)
    }

    override fun onSearchStarted() {
        view.closeScreen()
        reloadRequests()
        pagedSource.invalidateSource()
    }

    fun onRequestSuccess(origin: ApiCallOrigin?, request: BulkActionRequest, result: ActionResultList?) {
        // The result may be null when the response has no body; it is passed on unchanged.
        val message = RequestMessages.buildOriginMessage(origin, request, result, resourceProvider)
        view.hideLoading()
        postMessage(message)
    }

    @UiThread
    fun onRetryClick(view: View?) {
        this.view.clearSelection()
    }

    fun updateFirstVisibleRow(position: Int) {
        state.firstVisibleRow = position
        notifyPropertyChanged(BR.scrollToTopVisibility)
    }

    fun postMessage(message: String) {
        // Assigning value is LiveData.setValue, which must run on the main thread.
        messageSource.value = message
    }

    /**
     * VISIBLE once firstVisibleRow is above 0. For example, 3 gives VISIBLE, while 0 or any
     * negative value gives GONE.
     */
    @get:Bindable
    val emptyStateVisibility: Int
        get() = if (state.firstVisibleRow > 0) View.VISIBLE else View.GONE

    fun onDeniedCountLoaded(count: Int) {

        // Only exactly 0 shows the message; any other count, negative included, clears the empty
        // state.
        if (count == 0) {
            view.showMessage(R.string.requests_web_no_denied_requests_remaining)
        } else {
            view.clearEmptyState()
        }

    }

    override fun retry() {
        super.retry()
        // Runs after the base retry and passes LOADED to view.showContextMenu.
        view.showContextMenu(NetworkState.LOADED)
    }
}
