/*
 * Drives a paged, searchable and filterable device list and feeds it to the view and its data
 * bindings. Search, filter and paging actions all end in loadDevices, which takes the page, search
 * text and filters from state. It requests 20 devices a page on the io scheduler and handles the
 * result on the main scheduler. A successful body goes to onDevicesLoaded, which stores it in
 * state, refreshes bindings and pushes the list and paging to the view. initialize must run before
 * anything else because it sets every lateinit collaborator, and both click handlers ignore taps
 * within one second of the last handled one.
 */
package com.drararo.streamline3admin.features.devices

import android.os.SystemClock
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.DeviceSummaryPage
import com.drararo.streamline3admin.common.models.api.UserRoleFlags
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.search.BaseSearchViewModel
import com.drararo.streamline3admin.common.utilities.Clock
import com.drararo.streamline3admin.common.utilities.ElapsedRealtimeClock
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.common.DevicesListModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class DevicesListPresenter(displayView: DevicesListView, modelState: DevicesListModelState):
    BaseSearchViewModel<DevicesListView, DevicesListModelState>(displayView, modelState) {
    private lateinit var sharedPreferencesContainer: UserPreferences

    private lateinit var resources: ResourceProvider
    private lateinit var interactor: SaaApiRepository
    private lateinit var schedulers: SchedulerProvider
    private lateinit var errorMessageProvider: ApiErrorParser
    private lateinit var systemClock: Clock

    @Bindable
    fun getFilterIcon(): Int = if (state.filters.filtersDirtyCount == 0)
        R.drawable.ic_filter_list_light_24dp else R.drawable.ic_cancel_filter_light

    @Bindable
    fun getFilterText(): String {
        // With 3 dirty filters the plural string gets 3 both to pick the plural form and as its
        // format argument; with 0 the plain label is used.
        val dirtyFiltersCount = state.filters.filtersDirtyCount

        return if (dirtyFiltersCount == 0)
            resources.getString(R.string.users_filter)
        else
            resources.getQuantityString(
                R.plurals.users_filters_applied,
                dirtyFiltersCount,
                dirtyFiltersCount
            )
    }

    @Bindable
    fun getKeyboardSpacerVisibility(): Int = if (state.keyboardVisible) View.GONE else View.VISIBLE

    @Bindable
    fun getTotalRegisteredText(): String = state.devices.totalRegisteredCount.toString()

    /**
     * Every load path ends here; the subscription goes into disposables so it can be disposed
     * together with the presenter.
     */
    private fun loadDevices(page: Int, searchQuery: String, filters: DeviceFilterModel) {
        showLoading()
        showError()

        // Each filter becomes a query flag through toTrueOrNull, and count 20 sets the page size
        // that onDevicesLoaded compares the total against.
        val queryParameters = UserRoleFlags().apply {
            this.page = page
            count = 20
            query = searchQuery
            deactivated = filters.online.toTrueOrNull()
            active = filters.offline.toTrueOrNull()
            admin = filters.deactivated.toTrueOrNull()
            owner = filters.mobiles.toTrueOrNull()
            support = filters.machines.toTrueOrNull()
            billing = filters.registered.toTrueOrNull()
            enabled = filters.billed.toTrueOrNull()
            locked = filters.criticalAlerts.toTrueOrNull()
            verified = filters.importantAlerts.toTrueOrNull()
            guest = filters.registeredNotBilled.toTrueOrNull()
            trial = filters.billedNotRegistered.toTrueOrNull()
        }

        // The request runs on the io scheduler, but results come back on the main scheduler, so
        // the view callbacks below touch views on the main thread.
        disposables.add(
            interactor.getDevicesList(queryParameters)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .subscribeWith(object : DisposableObserver<Response<DeviceSummaryPage>>() {
                    override fun onNext(response: Response<DeviceSummaryPage>) {
                        // Non-2xx HTTP responses arrive here rather than in onError, so their body
                        // is parsed into a message instead of being loaded.
                        if (response.isSuccessful)
                            onDevicesLoaded(response.body())

                        else
                            onErrorMessage(errorMessageProvider.parseErrorMessage(response, true))
                    }

                    override fun onComplete() {
                        view.hideError()
                    }

                    // Transport failures and thrown exceptions end up here and not in onNext.
                    override fun onError(throwable: Throwable) {
                        view.hideError()
                        onLoadFailed(throwable)
                    }
                })
        )
    }

    // Only an enabled filter is sent; a disabled or missing one is left out of the query
    private fun Boolean?.toTrueOrNull(): Boolean? =
        when (this) {
            null, false -> null
            true -> true
        }

    fun onLoadFailed(throwable: Throwable) {
    }

    fun onErrorMessage(message: String) {
    }

    /**
     * Time of the last handled device tap, used by onDeviceClick to ignore taps that come too
     * quickly.
     */
    private var lastValueClickTime: Long = 0

    /**
     * Taps within 1000 ms of the last handled one are ignored. A machine opens the editor, a
     * mobile opens details, and any other type does nothing but still restarts the wait.
     */
    fun onDeviceClick(value: DeviceModel) =
        if (isIntervalElapsed(lastValueClickTime))
            value.type.let {
                when(it) {
                    DeviceModel.DeviceType.Machine -> view.showDeviceEditor(value)
                    DeviceModel.DeviceType.Mobile -> view.showDeviceDetails(value)
                    else -> { /* do nothing */ }
                }

                lastValueClickTime = SystemClock.elapsedRealtime()
            }
        else
            Unit

    /**
     * A null body leaves the previous devices in state, but bindings and the view are still
     * refreshed from them.
     */
    fun onDevicesLoaded(response: DeviceSummaryPage?) =
        with(state) {
            response?.let {
                devices = DevicesListModel(response)
            }

            notifyPropertyChanged(BR.totalDevicesCount)
            notifyPropertyChanged(BR.filterButtonIcon)
            notifyPropertyChanged(BR.filterButtonText)

            updateEmptyState(devices.devicesList.size)

            view.showDevices(devices.devicesList)

            // Paging appears only past one page of 20: with a total of 45 the view gets the
            // current page and 45.
            if (state.devices.totalCount > 20)
                view.showPageInfo(PageInfo(devices.page, devices.totalCount)) else view.showEmptyState()
        }

    /**
     * Reloads with the page, search text and filters already in state.
     */
    fun reloadCurrentPage() =
        loadDevices(state.devices.page, state.searchText, state.filters)

    fun onKeyboardVisibilityChanged(visible: Boolean) {
        state.keyboardVisible = visible
        notifyPropertyChanged(BR.filterButtonVisibility)
    }

    fun updateEmptyState(size: Int) {
        if (size==0) {
            view.showEmptyMessage(R.string.devices_list_empty_state)
        } else {
            view.showLoading()
        }
    }

    /**
     * A new search always restarts at page 1.
     */
    override fun onSearchStarted() {
        loadDevices(1, state.searchText, state.filters)
    }

    override fun onSearchBoxToggled() {
        // The text is cleared and its binding notified before reloading, so page 1 loads with no
        // search text.
        state.searchText = ""
        notifyPropertyChanged(BR.searchText)

        onSearchStarted()
    }

    /**
     * Sets every lateinit collaborator. Calling a getter, click handler or load before this throws
     * UninitializedPropertyAccessException.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        val permissions =
            sharedPreferencesContainer.getAccessPermissionsModelState() ?: AccessPermissionsModelState()

        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
        systemClock = ElapsedRealtimeClock()
    }

    /**
     * Time of the last handled page-number tap, kept apart from device taps.
     */
    private var lastItemClickTime: Long = 0

    /**
     * If the last time is 5000, a clock reading of 5999 gives 999 and is rejected, while 6000 is
     * accepted.
     */
    private fun isIntervalElapsed(lastTime: Long): Boolean {
        return systemClock.elapsedMillis() - lastTime >= 1000
    }

    fun applyFilters(filters: DeviceFilterModel) {
        // The page goes back to 1 because the old page number may not exist in the newly filtered
        // result.
        state.filters = filters
        state.devices.page = 1

        notifyPropertyChanged(BR.filterButtonIcon)
        notifyPropertyChanged(BR.filterButtonText)

        loadDevices(state.devices.page, state.searchText, state.filters)
    }

    fun resetFilters() {
        // A fresh default filter model replaces the current one, and loading restarts at page 1.
        state.filters = DeviceFilterModel()
        state.devices.page = 1

        loadDevices(state.devices.page, state.searchText, state.filters)
    }

    @UiThread
    fun openFilters(view: View) {
        // The filter UI gets a copy, so its edits reach state only through applyFilters.
        val modelCopy = state.filters.copy()
        this.view.updateFilter(modelCopy, state.devices.anyRegisteredNotBilled, state.devices.anyBilledNotRegistered)
    }

    fun nextPage() =
        goToPage(state.devices.page + 1)

    fun previousPage() {
        // Page 1 is never stepped below: on page 1 nothing loads, and on page 3 page 2 loads.
        state.devices.page.takeIf { it > 1 }?.let { goToPage(it - 1) }
    }

    fun onPositionClick(position: Int) {
        // Uses the same 1000 ms debounce as device taps, with its own timestamp.
        if (isIntervalElapsed(lastItemClickTime)) {
            view.showPageNumber(position)
            lastItemClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Only the page changes; the current search text and filters are kept.
     */
    fun goToPage(page: Int) =
        loadDevices(page, state.searchText, state.filters)
}
