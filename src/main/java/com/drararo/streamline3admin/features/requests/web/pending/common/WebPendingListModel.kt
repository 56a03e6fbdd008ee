/*
 * Drives the pending website requests screen, which has an admin tab and a tech tab, and sends
 * approve actions to the server. Tab changes go through onPageSelected or the tab click handlers.
 * These store the page index in the shared state, refresh the data-bound tab colors and toggle the
 * empty state, then either post a notice or ask the view to refresh its list. Approve actions
 * build a BulkActionRequest and send it through sendRequest on the IO scheduler; the reply is
 * handled on the main thread, where handleActionResponse turns the result counts into one message
 * or a message pair. initialize must run before any other method, since it assigns every lateinit
 * collaborator.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common

import android.util.Log
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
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
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

open class WebPendingListModel(displayView: WebPendingListView, modelState: WebPendingListModelState)
    : WeakViewModel<WebPendingListView, WebPendingListModelState>(
    displayView, modelState) {

    /**
     * Every lateinit field here is assigned only in initialize, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var errorMessageProvider: ApiErrorParser
    lateinit var resources: ResourceProvider
    protected lateinit var schedulers: SchedulerProvider

    /**
     * Writers set messageSource and messagePairSource, while observers only get the toSingleEvent
     * wrappers returned by getMessage and getMessagePair.
     */
    private val messageSource: MutableLiveData<String> = MutableLiveData()
    private val message = messageSource.toSingleEvent()
    private val messagePairSource = MutableLiveData<Pair<String, String>>()
    private val messagePair = messagePairSource.toSingleEvent()

    override fun initialize() {
        interactor = SaaApiRepository()
        sharedPreferencesContainer = UserPreferences()
        DeviceInfoProvider()
        errorMessageProvider = ApiErrorParser()
        resources = AppResourceResolver()
        schedulers = DefaultSchedulerProvider()
    }

    /**
     * Besides the base behaviour, this sets isDataLoaded to true; sendRequest calls it when the
     * request completes or fails.
     */
    override fun showLoading() {
        super.showLoading()
        state.isDataLoaded = true
    }

    /**
     * This no-argument overload sets isDataLoaded to false, and sendRequest calls it before
     * subscribing, so the flag stays false until onComplete or onError runs.
     */
    override fun showError() {
        super.showError()
        state.isDataLoaded = false
    }

    fun getMessage(): LiveData<String> {
        return message
    }

    fun getMessagePair(): LiveData<Pair<String, String>> {
        return messagePair
    }

    /**
     * The index is stored without a range check; with a value other than ADMIN_PAGE_INDEX or
     * TECH_PAGE_INDEX, every color getter returns the unselected color.
     */
    private fun setPage(pageIndex: Int) {
        state.pageIndex = pageIndex
        // data binding ids of the tab color properties
        notifyPropertyChanged(BR.adminPanelBackgroundColor)
        notifyPropertyChanged(BR.adminPanelTextColor)
        notifyPropertyChanged(BR.techPanelBackgroundColor)
        notifyPropertyChanged(BR.techPanelTextColor)
    }

    /**
     * Subscribes on the IO scheduler and observes on the main thread, so the callbacks below can
     * touch the view and set LiveData values directly; the subscription is tracked in disposables.
     */
    fun sendRequest(origin: ApiCallOrigin, request: BulkActionRequest) {
        showError()
        disposables
            .add(interactor.websiteRequestAction(request)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<ActionResultList>>() {
                    override fun onComplete() {
                        showLoading()
                    }

                    // A successful HTTP response goes to handleActionResponse with a body that may
                    // be null; for a non-2xx response the error text is parsed, trimmed and handed
                    // to ignoreActionErrorMessage.
                    override fun onNext(actionResponse: Response<ActionResultList>) {
                        if (actionResponse.isSuccessful) {
                            handleActionResponse(origin, request, actionResponse.body())
                        } else {
                            val actionErrorMessage = errorMessageProvider.parseErrorMessage(actionResponse, true)
                            ignoreActionErrorMessage(actionErrorMessage.trim())
                        }
                    }

                    // RxJava calls onComplete only after a normal finish, so showLoading is called
                    // here too before the throwable is logged and posted.
                    override fun onError(throwable: Throwable) {
                        showLoading()
                        showError(throwable)
                    }
                }))
    }

    /**
     * These data-binding getters return color resource ids: the tech pair is selected when
     * pageIndex is TECH_PAGE_INDEX (1), the admin pair when it is ADMIN_PAGE_INDEX (0).
     */
    @Bindable
    fun getTechTextColor(): Int = if (state.pageIndex == WebPendingListModelState.TECH_PAGE_INDEX) R.color.requests_approval_panel_selected_text else R.color.requests_approval_panel_unselected_text

    @Bindable
    fun getTechBackgroundColor(): Int = if (state.pageIndex == WebPendingListModelState.TECH_PAGE_INDEX) R.color.requests_approval_panel_selected_background else R.color.requests_approval_panel_unselected_background

    @Bindable
    fun getAdminTextColor(): Int = if (state.pageIndex == WebPendingListModelState.ADMIN_PAGE_INDEX) R.color.requests_approval_panel_selected_text else R.color.requests_approval_panel_unselected_text

    @Bindable
    fun getAdminBackgroundColor(): Int = if (state.pageIndex == WebPendingListModelState.ADMIN_PAGE_INDEX) R.color.requests_approval_panel_selected_background else R.color.requests_approval_panel_unselected_background

    /**
     * Examples: a total of 5 with 2 errors posts the pair (origin message, error message), and a
     * total of 3 with 3 errors posts only the error message. A total of 1, or any batch with zero
     * errors, posts only the origin message.
     */
    fun handleActionResponse(origin: ApiCallOrigin,
                             request: BulkActionRequest,
                             actionResponse: ActionResultList?
    ) {
        val originMessage = RequestMessages.buildOriginMessage(origin, request, actionResponse, resources)
        displayView.hideLoading()
        val batch = RequestMessages.countItems(actionResponse)

        if (batch.total > 1 && batch.errors != 0) {
            // this was a batch
            val errorMessage = RequestMessages.buildErrorMessage(actionResponse, resources)

            if (batch.errors == batch.total) {
                postMessage(errorMessage)
            } else {
                postMessagePair(originMessage, errorMessage)
            }
        } else {
            postMessage(originMessage)
        }
    }

    /**
     * Sends a single-id approve_and_add_to_category action for the row with the chosen category's
     * id, under the fixed website/pending/admin origin that is passed to buildOriginMessage.
     */
    fun approveAndAddToCategory(rowModel: WebCommonRowModel, categoryRowModel: CategorySelectionRowModel ) {
        val request = BulkActionRequest()
        request.setIds(ArrayList(listOf(rowModel.id)))
        request.setAction("approve_and_add_to_category")
        request.setType(rowModel.type)
        request.setCategoryId(categoryRowModel.id)
        sendRequest(ApiCallOrigin("website", "pending", "admin"), request)
    }

    /**
     * Each selected device becomes a TypedIdRequest holding its id and type, in list order; an
     * empty selection gives an empty devices list.
     */
    fun approveAndAddToDeviceWhitelist(rowModel: WebCommonRowModel, deviceSelectionRowModel: List<DeviceSelectionRowModel> ) {
        val request = BulkActionRequest()
        request.setIds(ArrayList(listOf(rowModel.id)))
        request.setAction("approve_and_add_to_device_whitelist")
        request.setType(rowModel.type)
        val devices = mutableListOf<TypedIdRequest>()
        for (i in 0 until deviceSelectionRowModel.size) {
            val typedIdRequest = TypedIdRequest()
            typedIdRequest.setId(deviceSelectionRowModel[i].id)
            typedIdRequest.setType(deviceSelectionRowModel[i].type)
            devices.add(typedIdRequest)
        }
        request.setDevices(devices)
        sendRequest(ApiCallOrigin("website", "pending", "admin"), request)

    }

    /**
     * Both post methods use setValue, so they must be called on the main thread, which is where
     * sendRequest's callbacks already run.
     */
    fun postMessage(message: String) {
        messageSource.value = message
    }

    fun postMessagePair(originMessage: String, errorMessage: String) {
        messagePairSource.value = Pair(originMessage, errorMessage)
    }

    fun ignoreActionErrorMessage(message: String?) {
    }

    /**
     * Logs the throwable and posts its localized message. If there is none it falls back to the
     * class's simple name, and to an empty string when throwable is null.
     */
    fun showError(throwable: Throwable?) {
        Log.e("WebPendingListModel", "Request action failed", throwable)
        postMessage(throwable?.localizedMessage ?: throwable?.javaClass?.simpleName ?: "")
    }

    /**
     * Selecting the admin tab hides the empty state while the tech tab shows it, and both then
     * call showAwaitingApprovalMessage.
     */
    @UiThread
    fun onAdminTabClick(view: View?) {
        setPage(WebPendingListModelState.ADMIN_PAGE_INDEX)
        displayView.hideEmptyState()
        showAwaitingApprovalMessage()

    }

    @UiThread
    fun onTechTabClick(view: View?) {
        setPage(WebPendingListModelState.TECH_PAGE_INDEX)
        displayView.showEmptyState()
        showAwaitingApprovalMessage()
    }


    /**
     * While isWebsitePendingAdminVersion42 (or its tech counterpart) is false, this stores "4.2"
     * as the shown version and posts the awaiting-approval notice instead of refreshing. Otherwise
     * it calls refreshList, and any other pageIndex does nothing.
     */
    fun showAwaitingApprovalMessage() {
        when (state.pageIndex) {
            WebPendingListModelState.ADMIN_PAGE_INDEX -> {
                if (!sharedPreferencesContainer.isWebsitePendingAdminVersion42()) {
                    sharedPreferencesContainer.setLastWebsitePendingAdminFirstTimeSnackbarShownVersion("4.2")
                    postMessage(resources.getString(R.string.requests_web_pending_admin_awaiting_approval))
                } else {
                    displayView.refreshList()
                }
            }
            WebPendingListModelState.TECH_PAGE_INDEX -> {
                if (!sharedPreferencesContainer.isWebsitePendingTechVersion42()) {
                    sharedPreferencesContainer.setLastWebsitePendingTechFirstTimeSnackbarShownVersion("4.2")
                    postMessage(resources.getString(R.string.requests_web_pending_tech_awaiting_approval))
                } else {
                    displayView.refreshList()
                }
            }
        }
   }
    /**
     * setPage runs here and again inside the matching tab handler, so the bindings are notified
     * twice; a position other than 0 or 1 only updates the index and colors.
     */
    fun onPageSelected(position: Int) {
        setPage(position)

        if (WebPendingListModelState.TECH_PAGE_INDEX == state.pageIndex) {
            onTechTabClick(null)
        }
        else if (WebPendingListModelState.ADMIN_PAGE_INDEX == state.pageIndex) {
            onAdminTabClick(null)
        }
    }
}
