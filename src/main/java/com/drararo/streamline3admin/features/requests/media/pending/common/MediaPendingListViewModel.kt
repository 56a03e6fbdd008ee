/*
 * Backs the shared pending-media approval screen with its admin (page 0) and tech (page 1) tabs,
 * its approval submissions and its one-shot messages. Tab changes go through updatePageIndex,
 * which writes state.pageIndex and notifies the four @Bindable colour getters so the layout
 * re-reads them. Approvals build a BulkActionRequest, send it on the IO scheduler and handle the
 * response on the mainThread() scheduler. A successful response is turned into one or two messages
 * posted to LiveData. The lateinit collaborators are assigned in initialize(), which must run
 * before any request, tab or message method.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ActionResultList
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.models.api.TypedIdRequest
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.DeviceInfoProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

open class MediaPendingListViewModel
    : WeakViewModel<MediaPendingPageView, MediaPendingListModelState>
{

    constructor(displayView: MediaPendingPageView, modelState: MediaPendingListModelState)
            : super(displayView, modelState)
    {
    }

    //region Attributes

    lateinit protected var interactor: SaaApiRepository
    // Read and written by showAwaitingApprovalMessage to show each tab's first-time hint only
    // once.
    lateinit protected var sharedPreferencesContainer: UserPreferences
    lateinit protected var errorMessageProvider: ApiErrorParser
    // Assigned only in initialize(); reading it or the other lateinit fields earlier throws
    // UninitializedPropertyAccessException.
    lateinit var resources: ResourceProvider

    lateinit protected var schedulers: SchedulerProvider
    
    // Private mutable source for single-text messages; observers only see the single-event wrapper
    // below.
    private val mutableMessage = MutableLiveData<String>()
    val message = mutableMessage.toSingleEvent()


    // Carries an (approved summary, error list) pair when a bulk result is partly successful.
    private val mutableMessagePair = MutableLiveData<Pair<String, String>>()
    val messagePair = mutableMessagePair.toSingleEvent()

    // Page 1 routes to the tech tab and page 0 to the admin tab. Any other value only stores the
    // index and refreshes the colour bindings.
    fun selectPage(newPageIndex: Int) {
        updatePageIndex(newPageIndex)

        when {
            state.pageIndex == 1 -> onTechTabClicked(null)
            state.pageIndex == 0 -> onAdminTabClicked(null)
        }
    }

    //endregion

    override fun initialize()
    {
        interactor = SaaApiRepository()
        sharedPreferencesContainer = UserPreferences()
        DeviceInfoProvider()
        errorMessageProvider = ApiErrorParser()
        resources = AppResourceResolver()
        schedulers = DefaultSchedulerProvider()
    }

    //region Data

    fun submitRequest(origin: ApiCallOrigin, request: BulkActionRequest) {
        // Marks state.isDataLoaded false before the call. showLoading() in onComplete or onError
        // sets it back to true.
        showError()
        // The `!!` throws a NullPointerException if the inherited disposables container is null.
        disposables!!.add(interactor.websiteRequestAction(request)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<ActionResultList>>() {
                    // Non-2xx responses still arrive here rather than in onError, so the success
                    // flag decides between the result message and the parsed error text.
                    override fun onNext(actionResponse: Response<ActionResultList>) {
                        if (actionResponse.isSuccessful) {
                            showApprovalResult(origin, request, actionResponse.body())
                        } else {
                            val errorMessage = errorMessageProvider
                                    .parseErrorMessage(actionResponse, true)
                            showError(errorMessage.trim())
                        }
                    }

                    override fun onComplete() {
                        showLoading()
                    }

                    // Runs for transport or parse failures. It resets the loading flag the same
                    // way onComplete does.
                    override fun onError(throwable: Throwable) {
                        showLoading()
                        onRequestError(throwable)
                    }
                })
        )
    }

    // Builds an approve request for one row plus the chosen devices. For example, a row with two
    // selected devices produces ids [row id] and a devices list of two TypedIdRequest entries. An
    // empty selection sends an empty devices list.
    fun approveWithDevices(
        rowModel: MediaCommonRowModel,
        deviceSelectionRowModel: List<DeviceSelectionRowModel>) {

        val request = BulkActionRequest()
        request.setIds(ArrayList(listOf(rowModel.id)))
        request.action = "approve_and_add_to_device_whitelist"
        request.type = rowModel.type
        val devices = ArrayList<TypedIdRequest>()
        for (i in deviceSelectionRowModel.indices) {
            val deviceRequest = TypedIdRequest()
            deviceRequest.setId(deviceSelectionRowModel[i].getId())
            deviceRequest.setType(deviceSelectionRowModel[i].getType())
            devices.add(deviceRequest)
        }
        request.devices = devices

        submitRequest(ApiCallOrigin("media", "pending", "admin"), request)
    }

    //endregion

    fun showError(error: String) {
    }

    fun onRequestError(err: Throwable) {
    }

    // Needs a main-thread caller because postMessage and postTwoMessages set LiveData values
    // directly. submitRequest delivers here through the mainThread() scheduler.
    fun showApprovalResult(origin : ApiCallOrigin,
                           request: BulkActionRequest,
                           result: ActionResultList?)
    {
        val originMessage = RequestMessages.buildOriginMessage(
                origin,
                request,
                result,
                resources)

        MediaPendingAnalytics.trackApprovalResult()
        // The lists reload, so the processed requests leave the pending lists.
        view.showEmpty()

        // Example: total 3 with errors 1 posts two messages, and total 3 with errors 3 posts only
        // the error list. Total 1 with errors 1 fails the `total > 1` test, so it goes to the else
        // branch and posts the origin message built from the result.
        val itemCount = RequestMessages.countItems(result)
        if (itemCount.total > 1 && itemCount.errors != 0) {
            // if there are multiple items to process and any of them failed then show the error messages.
            // errorMessage contains all the error messages.
            val errorMessages = RequestMessages.buildErrorMessage(result, resources)
            if (itemCount.errors == itemCount.total) {
                // when all the items selected for processing are failure then no message for approved, just errors.
                postMessage(errorMessages)
            } else {
                // when several requests were approved and several failed then show two messages, one with approved
                // info message, another with the list of failed requests.
                postTwoMessages(originMessage, errorMessages)
            }
        } else {
            // when only one request was processed, or several requests all succeeded, show the approved message.
            postMessage(originMessage)
        }
    }

    // Without these notifications the tab colours would stay on the previous selection, because
    // data binding only re-queries a @Bindable getter when its BR id is notified.
    private fun updatePageIndex(newPageIndex: Int) {
        state.pageIndex = newPageIndex

        // Data binding ids of the admin and tech panel color properties.
        notifyPropertyChanged(BR.adminPanelBackgroundColor)
        notifyPropertyChanged(BR.adminPanelTextColor)

        notifyPropertyChanged(BR.techPanelBackgroundColor)
        notifyPropertyChanged(BR.techPanelTextColor)
    }

    @UiThread
    fun onAdminTabClicked(view: View?) {
        updatePageIndex(0)
        this.view.selectAdminTab()

        MediaPendingAnalytics.trackAdminTab()

        // Runs after updatePageIndex so that the message check reads the tab just selected.
        showAwaitingApprovalMessage()
    }

    @UiThread
    fun onTechTabClicked(view: View?) {
        updatePageIndex(1)
        this.view.showContent()

        MediaPendingAnalytics.trackTechTab()

        showAwaitingApprovalMessage()
    }

    // Once a tab's preference check passes, the hint is not posted again and every later visit is
    // tracked as hidden instead. Recording "4.2" before posting means the hint is marked shown
    // even if nothing observes the message.
    fun showAwaitingApprovalMessage() {
        when {
            state.pageIndex == 0 -> {
                if (!sharedPreferencesContainer.isMediaPendingAdminVersion42()) {
                    sharedPreferencesContainer
                            .setLastMediaPendingAdminFirstTimeSnackbarShownVersion("4.2")
                    postMessage(resources.getString(
                            R.string.requests_media_pending_admin_awaiting_approval))
                } else {
                    MediaPendingAnalytics.trackAwaitingApprovalHidden()
                }
            }
            state.pageIndex == 1 -> {
                if (!sharedPreferencesContainer.isMediaPendingTechVersion42()) {
                    sharedPreferencesContainer.setLastMediaPendingTechFirstTimeSnackbarShownVersion("4.2")
                    postMessage(resources.getString(
                            R.string.requests_media_pending_tech_awaiting_approval))
                } else {
                    MediaPendingAnalytics.trackAwaitingApprovalHidden()
                }
            }
        }
    }

    fun postTwoMessages(message1: String, message2: String)
    {
        mutableMessagePair.value = Pair(message1, message2)
    }

    fun postMessage(message: String)
    {
        // LiveData.setValue must be called on the main thread, so background callers need to
        // switch threads first.
        mutableMessage.value = message
    }

    override fun showLoading()
    {
        super.showLoading()
        // Sets isDataLoaded to true when a request ends, whether by completion or by error.
        state.isDataLoaded = true
    }

    override fun showError()
    {
        super.showError()
        state.isDataLoaded = false
    }

    // Returns a colour resource id, not a resolved colour, so the binding layer has to resolve it.
    // The tech tab counts as selected only when pageIndex is 1.
    @Bindable
    fun getTechPanelTextColor() : Int =
            if (state.pageIndex == 1) {
                R.color.requests_approval_panel_selected_text
            } else {
                R.color.requests_approval_panel_unselected_text
            }

    @Bindable
    fun getTechPanelBackgroundColor() : Int =
            if (state.pageIndex == 1) {
                R.color.requests_approval_panel_selected_background
            } else {
                R.color.requests_approval_panel_unselected_background
            }

    @Bindable
    fun getAdminPanelTextColor() : Int =
            if (state.pageIndex == 0) {
                R.color.requests_approval_panel_selected_text
            } else {
                R.color.requests_approval_panel_unselected_text
            }

    @Bindable
    fun getAdminPanelBackgroundColor() : Int =
            if (state.pageIndex == 0) {
                R.color.requests_approval_panel_selected_background
            } else {
                R.color.requests_approval_panel_unselected_background
            }
}
