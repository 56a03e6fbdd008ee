/*
 * Drives the approved web requests list screen. It connects the paged rows, page count and network
 * state to the view, and it sends bulk request actions to the web API. observeData wires LiveData
 * from the base model to view calls: row lists go to the adapter, states go to load and
 * empty-state handling. An action picks up an origin stored by openRequestDetail, runs on the
 * reporter's io scheduler, and ends on the main one with a list refresh and a message. Errors from
 * loading and result messages both go out through errorMessage.
 */
package com.drararo.streamline3admin.features.requests.web.approved.list

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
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
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModel
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import retrofit2.Response

class WebApprovedListViewModel(displayView: WebApprovedListView,
                               modelState: WebApprovedListModelState): WebApprovedBaseListModel<WebApprovedListView, WebApprovedListModelState>(displayView, modelState)
{
    init
    {
        // Runs at construction, so the header title is set before any view binds to modelState.
        modelState.requestsHeaderTitle = resourceManager.getString(R.string.requests_header_title_approved)
    }

    /**
     * Written by onLoadError from any thread via postValue, and by publishMessage on the main
     * thread; views observe errorMessage.
     */
    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage = mutableErrorMessage.toSingleEvent()

    /**
     * Starts with only "website" and "approved"; openRequestDetail replaces it with one carrying
     * the row's association, and sendAddToWhitelist sends whichever origin was stored last.
     */
    private var origin: ApiCallOrigin = ApiCallOrigin("website", "approved")

    /* ****************************************************************************************************************** *
     *                                    OVERRIDES
     * ****************************************************************************************************************** */
    override fun setRequestsHeaderCount(pageCount: Int)
    {
        super.setRequestsHeaderCount(pageCount)
    }

    override fun showError(message: String)
    {

    }

    override fun onLoadError(throwable: Throwable)
    {
        // Uses localizedMessage when it is present and falls back to the throwable's toString.
        mutableErrorMessage.postValue(throwable.localizedMessage ?: throwable.toString())
    }

    override fun onRowApproved(position: Int, rowItem: WebApprovedRowModel)
    {
        this.view.openRequestContextMenu(rowItem)
    }

    @get:Bindable
    val showEmptyView: Int get()
    {
        // For example, a first visible row of 3 gives VISIBLE, while 0 or NO_POSITION (-1) gives
        // GONE.
        return if(modelState.firstVisibleRow > 0) View.VISIBLE else View.GONE
    }

    /**
     * Each call registers new observers on the owner, so it should be made once per lifecycle
     * owner.
     */
    fun observeData(lifecycleOwner: LifecycleOwner)
    {
        rows.observe(lifecycleOwner, Observer<PagedList<WebApprovedRowModel>> {
            view.submitList(it)
        })
        pageCountState.observe(lifecycleOwner, Observer {
            // The pair's second value is the network state and the first is the page count, with a
            // null count treated as 0.
            handleState(it.second, true)
            setRequestsHeaderCount(it.first ?: 0)

            when (it.second?.status)
            {
                // The empty message changes only once the count load has finished, whether it
                // succeeded or failed; while it runs, the current message stays.
                NetworkStatus.SUCCESS, NetworkStatus.FAILED -> updateEmptyState(it.first ?: 0)

                else ->
                {
                }
            }
        })
        networkState.observe(lifecycleOwner, Observer {
            view.showLoadState(it)
            // The view shows the load state before the base model handles it.
            handleState(it, false)
        })
        refreshState.observe(lifecycleOwner, Observer {
            // Disposables from refreshes go into the same collection as action calls, so they are
            // disposed together with them.
            disposables.add(it)
        })
    }

    fun openRequestDetail(rowItem: WebApprovedRowModel)
    {
        // Storing this origin lets a later sendAddToWhitelist report the association of the row
        // opened here.
        origin = ApiCallOrigin("website", "approved", "none", rowItem.association)
        this.view.performApprovedAction(rowItem, origin)
    }

    /* ****************************************************************************************************************** *
     *                                          SUBMIT REQUEST
     * ****************************************************************************************************************** */
    // <editor-fold desc = "SUBMIT REQUEST">
    fun sendAddToWhitelist(webCommonRowModel: WebCommonRowModel, selections: List<DeviceSelectionRowModel>)
    {
        // Builds a single-id bulk request from the row's type and status.
        val actionRequest = BulkActionRequest()

        actionRequest.ids = ArrayList<Int>().apply {
            add(webCommonRowModel.id)
        }
        actionRequest.action = "add_to_device_whitelist"
        actionRequest.type = webCommonRowModel.type
        actionRequest.status = webCommonRowModel.status

        // Adds one typed id per selected device, in selection order; with no selections the
        // devices list is sent empty.
        actionRequest.devices = ArrayList<TypedIdRequest>().apply {
            selections.forEach {
                val request = TypedIdRequest()

                request.setId(it.id)
                request.setType(it.type)

                add(request)
            }
        }

        submitRequest(origin, actionRequest)
    }

    fun submitRequest(apiCallOrigin: ApiCallOrigin, request: BulkActionRequest)
    {
        showError()

        // The API call runs on reporter.io() and its callbacks run on reporter.main(), so view
        // updates happen on the main thread; the disposable is kept so the call can be disposed
        // later.
        disposables.add(apiService.websiteRequestAction(request)
                                                 .subscribeOn(reporter.io())
                                                 .observeOn(reporter.main())
                                                 .subscribeWith(object: io.reactivex.observers.DisposableObserver<Response<ActionResultList>>() {
                                                     // Rx ends the stream with either onComplete or
                                                     // onError, so showLoading runs once whichever way
                                                     // the call ends.
                                                     override fun onComplete()
                                                     {
                                                         showLoading()
                                                     }

                                                     override fun onNext(t: Response<ActionResultList>)
                                                     {
                                                         // A successful response passes its body, which may
                                                         // be null, to handleActionResponse; any other
                                                         // response has its error message parsed and trimmed.
                                                         when(t.isSuccessful)
                                                         {
                                                             true -> handleActionResponse(apiCallOrigin, request, t.body())
                                                             false -> showError(errorParser.parseErrorMessage(t, true).trim())
                                                         }
                                                     }

                                                     override fun onError(e: Throwable)
                                                     {
                                                         showLoading()
                                                         // Transport failures, as opposed to error responses,
                                                         // reach onLoadError and are published through
                                                         // errorMessage.
                                                         onLoadError(e)
                                                     }
                                                 }))
    }
    // </editor-fold>

    fun handleActionResponse(apiCallOrigin: ApiCallOrigin, request: BulkActionRequest, actionResultList: ActionResultList?)
    {
        val message = RequestMessages.buildOriginMessage(apiCallOrigin, request, actionResultList, resourceManager)

        // The list is refreshed before the result message is published.
        view.refreshList()
        publishMessage(message)
    }

    override fun onSearchStarted()
    {
        view.hideLoading()
        // The data source is refreshed and then invalidated, so the paged list reloads with the
        // current search state.
        refreshDataSource()
        dataSourceFactory.invalidateDataSource()
    }

    override fun onSearchBoxToggled()
    {
        modelState.searchText = ""
        // data binding property id
        notifyPropertyChanged(BR.searchText)
        // Clearing the text first makes the rerun search use empty text.
        onSearchStarted()
    }

    /* ****************************************************************************************************************** *
     *                                          UTILITIES
     * ****************************************************************************************************************** */
    @UiThread
    fun onRetryClicked(view: View)
    {
        // The qualified this is needed because the parameter named view shadows the view model's
        // view property; the clicked View itself is not used.
        this@WebApprovedListViewModel.view.showEmptyState()
    }

    fun updateFirstVisibleRow(position: Int)
    {
        // Stored in modelState, which showEmptyView reads.
        modelState.firstVisibleRow = position
        // data binding property id
        notifyPropertyChanged(BR.scrollToTopVisibility)
    }

    override fun retry()
    {
        super.retry()

        // After the base retry, the view is shown the LOADED state.
        this@WebApprovedListViewModel.view.showLoadState(NetworkState.LOADED)
    }

    fun publishMessage(message: String)
    {
        // Sets the value directly, so LiveData requires this to run on the main thread;
        // handleActionResponse calls it there through observeOn.
        mutableErrorMessage.value = message
    }

    fun updateEmptyState(pageCount: Int)
    {
        when
        {
            // For example, a count of 0 shows the "no approved requests remaining" text, and a
            // count of 12 hides the empty message.
            pageCount == 0 -> this@WebApprovedListViewModel.view.showErrorResource(R.string.requests_web_no_approved_requests_remaining)
            else -> this@WebApprovedListViewModel.view.hideEmptyMessage()
        }
    }
}
