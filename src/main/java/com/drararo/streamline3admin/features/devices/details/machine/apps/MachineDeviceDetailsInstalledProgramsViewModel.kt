/*
 * Backs a screen that lists one device's installed applications, fetched 20 per page with an
 * optional search filter. Callers first store the device and origin with setDeviceAndOrigin. The
 * paging and search calls then read those values from modelState, build a QueryState and run the
 * fetch in viewModelScope. A successful response replaces modelState.machineApps and republishes
 * the list, page info, empty flag, count and pager through LiveData. Failures are dropped without
 * being shown, and the Bindable getters derive the hint, search text and list visibility from the
 * same modelState.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.api.AppListResponse
import com.drararo.streamline3admin.common.models.api.QueryState
import com.drararo.streamline3admin.common.network.SaaApiKtRepository
import com.drararo.streamline3admin.common.utilities.sourceLData
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel
import com.drararo.streamline3admin.features.devices.details.machine.apps.common.MachineAppsAppModel
import com.drararo.streamline3admin.features.devices.details.machine.apps.common.MachineAppsModel
import kotlinx.coroutines.launch
import retrofit2.Response

class MachineDeviceDetailsInstalledProgramsViewModel(state: SavedStateHandle) :
	ModelStateViewModel<MachineDeviceDetailsInstalledProgramsModelState>(state)
{
	/**
	 * Creates the three collaborators below; they are lateinit, so any load or searchHint read
	 * before this runs throws UninitializedPropertyAccessException.
	 */
	override fun initialize()
	{
		interactor = SaaApiKtRepository()
		errorMessageProvider = ApiErrorParser()
		resources = AppResourceResolver()
	}

	protected lateinit var interactor: SaaApiKtRepository
	protected lateinit var errorMessageProvider: ApiErrorParser
	protected lateinit var resources: ResourceProvider

	private val mutableApps = MutableLiveData<List<MachineAppsAppModel>>()
	val apps: LiveData<List<MachineAppsAppModel>> = sourceLData(mutableApps)

	private val mutablePageInfo = MutableLiveData<PageInfo>()
	val pageInfo: LiveData<PageInfo> = sourceLData(mutablePageInfo)

	private val mutableIsEmpty = MutableLiveData<Boolean>()
	val isEmpty: LiveData<Boolean> = sourceLData(mutableIsEmpty)

	private val mutablePagerInfo = MutableLiveData<PageInfo>()
	val pagerInfo: LiveData<PageInfo> = sourceLData(mutablePagerInfo)

	private val mutableLoadStarted = MutableLiveData<Boolean>()
	val loadStarted: LiveData<Boolean> = sourceLData(mutableLoadStarted)

	/**
	 * Unlike the other outputs this is public and mutable; it carries the origin string with the
	 * total count, for example ("store_app", 45).
	 */
	val appCount = MutableLiveData<Pair<String, Int>>()

	/**
	 * Each origin value picks its own hint, and any other origin falls back to the generic search
	 * label.
	 */
	@get:Bindable
	val searchHint: String get() = when (modelState.appOrigin)
	{
		"desktop_app" -> resources.getString(R.string.device_details_apps_search_installed_programs_hint)
		"store_app" -> resources.getString(R.string.device_details_apps_search_installed_windows_apps_hint)
		else -> resources.getString(R.string.action_bar_search)
	}

	@get:Bindable
	val searchText: String get() = modelState.searchText

	@get:Bindable
	val listVisibility: Int get() = when
	{
		// The list shows only while the box has focus and holds text, so focusing an empty box or
		// blurring with text leaves it INVISIBLE.
		!modelState.searchBoxFocused || modelState.searchText.isEmpty() ->
		{
			View.INVISIBLE
		}
		else -> View.VISIBLE
	}

	fun setDeviceAndOrigin(deviceId: Int, appOrigin: String)
	{
		modelState.deviceId = deviceId
		modelState.appOrigin = appOrigin
	}

	fun setSearchBoxFocused(searchBoxFocused: Boolean)
	{
		modelState.searchBoxFocused = searchBoxFocused
		notifyPropertyChanged(BR.clearSearchIconVisibility)
	}

	/**
	 * Only stores the text, with no notification or reload; the next load or reload sends it as
	 * the filter.
	 */
	fun setSearchText(searchText: String)
	{
		modelState.searchText = searchText
	}

	fun loadFirstPage()
	{
		loadPage(1)
	}

	/**
	 * Stops at page 1, so calling this on the first page sends no request.
	 */
	fun loadPreviousPage()
	{
		if (modelState.machineApps.page > 1)
		{
			loadPage(modelState.machineApps.page - 1)
		}
	}

	fun loadNextPage()
	{
		loadPage(modelState.machineApps.page + 1)
	}

	/**
	 * The page size is fixed at 20, matching the threshold in updatePager.
	 */
	fun loadPage(page: Int)
	{
		buildAppsRequest(
			modelState.deviceId,
			modelState.appOrigin,
			page,
			20,
			modelState.searchText
		)
	}

	/**
	 * Repeats the current page with the current search text, for example after the filter changes.
	 */
	fun reloadApps()
	{
		buildAppsRequest(
			modelState.deviceId,
			modelState.appOrigin,
			modelState.machineApps.page,
			20,
			modelState.searchText
		)
	}

	private fun buildAppsRequest(
		deviceId: Int,
		appOrigin: String,
		page: Int,
		resultsPerPage: Int,
		searchText: String
	)
	{
		val request = QueryState()

		request.offset = deviceId
		request.sortOrder = appOrigin
		request.limit = page
		request.total = resultsPerPage
		request.filter = searchText
		executeAppsRequest(request)
	}

	/**
	 * Each call launches its own coroutine, so overlapping loads can finish in any order and the
	 * last response to arrive wins.
	 */
	private fun executeAppsRequest(request: QueryState)
	{
		viewModelScope.launch {
			try
			{
				showLoading()
				onLoadBegin()
				// A failed HTTP status is parsed into a message, while a thrown exception skips to
				// the catch block; hideLoading runs on both paths.
				val result = interactor.fetchMachineApps(request)
				if (result.isSuccessful)
				{
					onAppsResponse(result)
				}
				else
				{
					val exception = errorMessageProvider.parseErrorMessage(result, true)
					showErrorMessage(exception)
				}
				hideLoading()
			}
			catch (ex: Throwable)
			{
				hideLoading()
				onLoadException(ex)
			}
		}
	}

	fun onAppsResponse(response: Response<AppListResponse>)
	{
		// A null body keeps the previous machineApps, so the old list and counts are published
		// again.
		response.body()?.let { modelState.machineApps = MachineAppsModel(it) }

		mutableApps.value = modelState.machineApps.apps

		// The empty flag follows the size of the current page, not the total count.
		updateEmptyState(modelState.machineApps.apps.size)

		mutablePageInfo.value = PageInfo(
			modelState.machineApps.page,
			modelState.machineApps.totalCount
		)
		appCount.value = Pair(
			modelState.appOrigin, modelState.machineApps.totalCount
		)

		updatePager(modelState.machineApps.totalCount)
	}

	fun showErrorMessage(message: String)
	{
		// Error messages are not displayed.
	}

	private fun updatePager(pageCount: Int)
	{
		// For example, a total of 45 gives PageInfo(page, 45). A total of 20 or fewer fits one
		// page and gets none, which hides the paging row.
		if (pageCount > 20)
		{
			val pageInfo = PageInfo(modelState.machineApps.page, pageCount)
			mutablePagerInfo.value = pageInfo
		}
		else
		{
			mutablePagerInfo.value = null
		}
	}

	fun updateEmptyState(itemCount: Int)
	{
		mutableIsEmpty.value = itemCount == 0
	}

	private fun onLoadBegin()
	{
		mutableLoadStarted.value = true
	}

	fun onLoadException(throwable: Throwable)
	{
		// Load failures are not displayed.
	}

	@UiThread
	fun onRefresh(@Suppress("UNUSED_PARAMETER") view: View)
	{
		loadFirstPage()
	}

	@UiThread
	fun onClearSearch(@Suppress("UNUSED_PARAMETER") view: View)
	{
		// Clears the stored text, refreshes both bound properties and restarts from page 1 without
		// a filter.
		modelState.searchText = ""
		notifyPropertyChanged(BR.searchText)
		notifyPropertyChanged(BR.clearSearchIconVisibility)
		loadFirstPage()
	}

	/**
	 * Lets the view refresh the clear icon's visibility after it changes focus or text itself.
	 */
	fun notifyStateChanged()
	{
		notifyPropertyChanged(BR.clearSearchIconVisibility)
	}
}
