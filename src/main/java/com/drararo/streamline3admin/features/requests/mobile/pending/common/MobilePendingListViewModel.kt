/*
 * Drives the mobile pending-requests screen, which switches between an admin tab and a tech tab
 * held as pageIndex in the shared model state. Tab clicks and selectPage update the index, raise
 * binding notifications so the four bindable colour getters are re-read, tell the view which tab
 * to show, and then run checkApprovalStatus. fetchPendingRequests sends an approval request
 * through the repository on the io scheduler and handles the response on the main thread, reaching
 * the view through showApiResult and the single-event message stream. The lateinit dependencies
 * are assigned only in initialize, so it must run before any other call.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.models.api.PackageActionList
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
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

open class MobilePendingListViewModel(displayView : MobilePendingListListener, modelState: MobilePendingListModelState)
    : WeakViewModel<MobilePendingListListener, MobilePendingListModelState>(displayView, modelState)
{
    /**
     * Reading any of these lateinit fields before initialize assigns them throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var resources : ResourceProvider
    protected lateinit var interactor : SaaApiRepository
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var sharedPreferencesContainer : UserPreferences
    protected lateinit var schedulers : SchedulerProvider

    /**
     * Only postMessage writes this; observers read it through message.
     */
    private val messageData = MutableLiveData<String>()
    val message = messageData.toSingleEvent()


    private fun updatePageIndex(index : Int) {
        // Any Int is accepted with no range check; a value other than 0 or 1 leaves both tabs
        // drawn unselected.
        state.pageIndex = index;

        // Binding ids of the tab color properties
        notifyPropertyChanged(BR.adminPanelBackgroundColor)
        notifyPropertyChanged(BR.adminPanelTextColor)
        notifyPropertyChanged(BR.techPanelBackgroundColor)
        notifyPropertyChanged(BR.techPanelTextColor)
    }

    /**
     * response may be null and is handed as is to the message builder; the host refresh is
     * requested before the message is posted.
     */
    fun showApiResult(origin: ApiCallOrigin, request: AppApprovalRequest, response: PackageActionList?)
    {
        val message = RequestMessages.buildReviewMessage(origin, request, response, resources)

        view.notifyHostRefresh()
        postMessage(message)
    }

    fun postMessage(message : String) {
        // LiveData value assignment must happen on the main thread, which holds for the response
        // path because results are observed on the main scheduler.
        messageData.value = message;
    }

    @UiThread
    fun onAdminTabClick(v : View?) {
        updatePageIndex(MobilePendingListModelState.ADMIN_PAGE_INDEX)
        view.selectAdminTab()
        checkApprovalStatus()
    }

    @UiThread
    fun onTechTabClick(v: View?) {
        updatePageIndex(MobilePendingListModelState.TECH_PAGE_INDEX)
        view.selectTechTab()
        checkApprovalStatus()
    }

    /**
     * For the current tab, when the preference check returns false the version "4.2" is recorded
     * and the awaiting-approval message posted, returning before onRefreshComplete; only when the
     * check returns true does the view get onRefreshComplete. Any pageIndex other than 0 or 1
     * returns with no effect.
     */
    fun checkApprovalStatus() {
        if (state.pageIndex == MobilePendingListModelState.ADMIN_PAGE_INDEX)
        {
            if (!sharedPreferencesContainer.isMobilePendingAdminVersion42())
            {
                sharedPreferencesContainer.setLastMobilePendingAdminFirstTimeSnackbarShownVersion("4.2");
                postMessage(resources.getString(R.string.requests_mobile_pending_admin_awaiting_approval));
                return;
            }
        }
        else if (state.pageIndex == MobilePendingListModelState.TECH_PAGE_INDEX)
        {
            if (!sharedPreferencesContainer.isMobilePendingTechVersion42())
            {
                sharedPreferencesContainer.setLastMobilePendingTechFirstTimeSnackbarShownVersion("4.2");
                postMessage(resources.getString(R.string.requests_mobile_pending_tech_awaiting_approval));
                return;
            }
        }
        else {
            return;
        }

        view.onRefreshComplete()
    }

    override fun showLoading() {
        super.showLoading()
        state.isDataLoaded = true
    }

    override fun initialize() {
        // Each call builds fresh concrete dependencies and replaces any earlier ones.
        interactor = SaaApiRepository()
        sharedPreferencesContainer = UserPreferences()
        val deviceInfo = DeviceInfoProvider();
        errorMessageProvider = ApiErrorParser();
        resources = AppResourceResolver()
        schedulers = DefaultSchedulerProvider();
    }

    override fun showError() {
        super.showError()
        state.isDataLoaded = false;
    }

    fun onLoadError(error: Throwable?)
    {
    }

    fun fetchPendingRequests(origin : ApiCallOrigin, request: AppApprovalRequest)
    {
        showError()

        // The subscription is added to disposables; the request runs on the io scheduler while the
        // callbacks below run on the main thread.
        disposables.add(interactor.appRequestAction(request)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<PackageActionList>>() {
                    override fun onNext(actionResponse: Response<PackageActionList>) {
                        // A successful HTTP status goes to showApiResult even when the body is
                        // null; any other status is turned into text by the error parser, trimmed,
                        // and passed to showErrorMessage.
                        if (actionResponse.isSuccessful) {
                            showApiResult(origin, request, actionResponse.body())
                        }
                        else {
                            val errorMessage = errorMessageProvider.parseErrorMessage(actionResponse, true);
                            showErrorMessage(errorMessage.trim())
                        }
                    }
                    override fun onComplete() {
                        // Both completion and failure end with showLoading, so state.isDataLoaded
                        // becomes true on either path.
                        showLoading()
                    }
                    override fun onError(throwable : Throwable) {
                        // The throwable is passed on only after showLoading has run.
                        showLoading()
                        onLoadError(throwable)
                    }
                }));
    }
    fun showErrorMessage(errorMessage: String?) {

    }

    @get:Bindable
    val adminBackgroundColor : Int
        get() =
            if (state.pageIndex != MobilePendingListModelState.ADMIN_PAGE_INDEX)
                /**
                 * Only pageIndex 0 gives the selected colours here, so with pageIndex 1 the admin
                 * tab gets the unselected background while the tech tab gets the selected one.
                 */
                R.color.requests_approval_panel_unselected_background
            else
                R.color.requests_approval_panel_selected_background

    @get:Bindable
    val adminTextColor : Int
        get() =
            if (state.pageIndex != MobilePendingListModelState.ADMIN_PAGE_INDEX)
                R.color.requests_approval_panel_unselected_text
            else
                R.color.requests_approval_panel_selected_text

    @get:Bindable
    val techBackgroundColor : Int
        get() =
            if (state.pageIndex != MobilePendingListModelState.TECH_PAGE_INDEX)
                R.color.requests_approval_panel_unselected_background
            else
                R.color.requests_approval_panel_selected_background

    @get:Bindable
    val techTextColor : Int
        get() =
            if (state.pageIndex != MobilePendingListModelState.TECH_PAGE_INDEX)
                R.color.requests_approval_panel_unselected_text
            else
                R.color.requests_approval_panel_selected_text

    fun selectPage(index : Int)
    {
        // The index is stored here and stored again by the matching click handler, which also
        // selects the tab in the view and runs checkApprovalStatus; for an index other than 0 or 1
        // neither handler is called, so only the stored value and colour notifications change.
        updatePageIndex(index)
        if (state.pageIndex == MobilePendingListModelState.TECH_PAGE_INDEX) {
            onTechTabClick(null);
        }
        else if (state.pageIndex == MobilePendingListModelState.ADMIN_PAGE_INDEX) {
            onAdminTabClick(null);
        }
    }
}
