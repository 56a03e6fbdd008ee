package com.drararo.streamline3admin.features.dashboard.alerts

import android.os.SystemClock
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.DeviceListResponse
import com.drararo.streamline3admin.common.models.api.FailureAlerts
import com.drararo.streamline3admin.common.models.api.GeneralAlerts
import com.drararo.streamline3admin.common.network.SaaApiKtRepository
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.Clock
import com.drararo.streamline3admin.common.utilities.ElapsedRealtimeClock
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel
import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertCollectionModel
import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertModel
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeMapping
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Builds the flat, labelled row list for the alerts screen from the alert group in model state,
 * and publishes selected devices and alert groups as LiveData.
 */
class AlertsListViewModel(state: SavedStateHandle) : ModelStateViewModel<AlertsListModelState>(state) {
	// Time of the last accepted device selection
	private var lastSelectionTime: Long = 0
	// Dependencies
	protected lateinit var interactor: SaaApiKtRepository
	protected lateinit var errorMessageProvider: ApiErrorParser
	protected lateinit var resources: ResourceProvider
	protected lateinit var systemClock: Clock
	// State tracking
	private val alertsListData = MutableLiveData<List<Pair<Int, DeviceAlertModel>>>()
	private val alertsList = alertsListData.toSingleEvent()
	private val alertGroupData = MutableLiveData<Pair<String, Int>>()
	private val alertGroup = alertGroupData.toSingleEvent()
	private val machineDeviceData = MutableLiveData<DeviceModel>()
	private val machineDeviceEvent = machineDeviceData.toSingleEvent()
	private val mobileDeviceData = MutableLiveData<DeviceModel>()
	private val mobileDeviceEvent = mobileDeviceData.toSingleEvent()
	// Data access
	val alerts: LiveData<List<Pair<Int, DeviceAlertModel>>> get() = alertsList
	val selectedAlertGroup: LiveData<Pair<String, Int>> get() = alertGroup
	val machineDevice: LiveData<DeviceModel> get() = machineDeviceEvent
	val mobileDevice: LiveData<DeviceModel> get() = mobileDeviceEvent
	// Lifecycle
	override fun initialize() {
		// Must run before any request or selection, because reading these lateinit fields earlier
		// throws.
		interactor = SaaApiKtRepository()
		errorMessageProvider = ApiErrorParser()
		resources = AppResourceResolver()
		systemClock = ElapsedRealtimeClock()
	}
	// Configuration
	@UiThread
	fun selectAlertGroup(alertGroup: String, groupId: Int) {
		// Update state
		alertGroupData.value = Pair(alertGroup, groupId)
	}
	/**
	 * A selection arriving within one second of the last accepted one is dropped, not queued. The
	 * device type decides which LiveData receives it.
	 */
	@UiThread
	fun selectDevice(value: DeviceModel) {
		if (hasCooldownElapsed(lastSelectionTime)) {
			// Store the active selection
			when (value.type) {
				DeviceModel.DeviceType.Machine -> machineDeviceData.value = value
				DeviceModel.DeviceType.Mobile -> mobileDeviceData.value = value
				DeviceModel.DeviceType.Unknown -> {}
			}
			// Record the time of this selection
			lastSelectionTime = SystemClock.elapsedRealtime()
		}
	}
	fun onFailure(throwable: Throwable) {
	}
	fun onErrorMessage(message: String) {
	}
	// Behavior
	fun loadAlerts() {
		when {
			// Critical is checked first, so a group matching both loads critical alerts. A group
			// matching neither starts no request.
			AndroidUtils.isCriticalGroup(modelState.alertGroup) -> requestCriticalAlerts()
			AndroidUtils.isServiceAlertGroup(modelState.alertGroup) -> requestImportantAlerts()
		}
	}
	private fun requestCriticalAlerts() {
		// Start request
		jobs += viewModelScope.launch {
			// Loading is hidden on success, on an error response and on any exception, including
			// one thrown while applying the response.
			try {
				// Show loading
				showLoading()
				// Execute request
				val response = interactor.fetchCriticalAlerts()
				if (response.isSuccessful) {
					applyAlertsResponse(response)
				}
				else {
					// Process the error message
					errorMessageProvider.parseErrorMessage(response, true).also {
						onErrorMessage(it)
					}
				}
				// Hide loading
				hideLoading()
			}
			catch (throwable: Throwable) {
				// Hide loading
				hideLoading()
				// Process the failure
				onFailure(throwable)
			}
		}
	}
	private fun requestImportantAlerts() {
		// Start request
		jobs += viewModelScope.launch {
			// Same loading and error handling as the critical request.
			try {
				// Show loading
				showLoading()
				// Execute request
				val response = interactor.fetchImportantAlerts()
				if (response.isSuccessful) {
					applyGeneralAlertsResponse(response)
				}
				else {
					// Process the error message
					errorMessageProvider.parseErrorMessage(response, true).also {
						onErrorMessage(it)
					}
				}
				// Hide loading
				hideLoading()
			}
			catch (throwable: Throwable) {
				// Hide loading
				hideLoading()
				// Process the failure
				onFailure(throwable)
			}
		}
	}
	/**
	 * Each output collection holds its devices with a header row inserted at index 0. The header
	 * is named by looking up the formatted alert number and keeps the alert id. Later labelling
	 * and counting rely on that header position.
	 */
	private fun toCollectionModels(source: List<DeviceListResponse>): List<DeviceAlertCollectionModel> {
		// Provide name resolution
		val mapping = DeviceAlertCodeMapping(resources)
		// Create appropriate alert mappings
		return source.mapTo(mutableListOf()) { response ->
			// Group models together
			DeviceAlertCollectionModel().apply {
				// Store the information
				alert = response.alert
				// Map the results in order
				devices = response.devices.mapTo(mutableListOf()) { device ->
					// Establish device-based content
					DeviceAlertModel(device)
				}
				// Insert the header information
				devices.add(0, DeviceAlertModel().apply {
					// Resolve the name from code
					this.name = mapping.fetch(resources.getFormattedString(R.string.device_details_status_information_alert_number_template, response.alert)).name
					// Keep the alert id on the header
					this.id = response.alert
				})
			}
		}
	}
	/**
	 * Example: devices [header, d1, d2] with alert 5 become (10, header), (0, d1), (0, d2).
	 */
	private fun toAlertItems(source: List<DeviceAlertCollectionModel>): List<Pair<Int, DeviceAlertModel>> {
		// Map the results in order
		return source.flatMapTo(mutableListOf()) { collection ->
			// Convert current alert information to labelled items
			collection.devices.mapIndexedTo(mutableListOf()) { index, value ->
				when (index) {
					// Override at root when a header element
					0 -> Pair(10, value)
					// A device row is tagged 0 whatever its alert code, so codes 10 and 11 are not read as title or header
					else -> Pair(0, value)
				}
			}
		}
	}
	/**
	 * Every row is tagged 11. This is used for the per-category section headers built by
	 * createHeaderCollection.
	 */
	private fun toHeaderItems(source: List<DeviceAlertCollectionModel>): List<Pair<Int, DeviceAlertModel>> {
		// Map the results in order
		return source.flatMapTo(mutableListOf()) { collection ->
			// Convert current alert information to labelled items
			collection.devices.mapTo(mutableListOf()) { value ->
				Pair(11, value)
			}
		}
	}
	/**
	 * Example: with timestamp 5000, a clock reading of 5999 gives false and 6000 gives true.
	 */
	private fun hasCooldownElapsed(timestamp: Long): Boolean {
		// At least one second must have passed since the timestamp
		return systemClock.elapsedMillis() - timestamp >= 1000
	}
	/**
	 * A null body leaves stored state unchanged, but the list is still rebuilt from it and
	 * republished.
	 */
	private fun applyAlertsResponse(response: Response<FailureAlerts>) {
		// Store the items
		response.body()?.also {
			// Update all of the collection data
			// Every list replaces stored state. A null or empty list (a category with no alerts
			// left, such as one resolved since the previous load) clears it.
			modelState.criticalWarning = toCollectionModels(it.criticalWarning.orEmpty())
			modelState.validationFailure = toCollectionModels(it.validationFailure.orEmpty())
			modelState.updateFailure = toCollectionModels(it.updateFailure.orEmpty())
		}
		// Combine the item data
		val alertItems = mutableListOf<Pair<Int, DeviceAlertModel>>().apply {
			// Define placeholder data that allows mapping on empty lists
			val critical = if (modelState.criticalWarning.isEmpty()) mutableListOf() else mutableListOf(createHeaderCollection(resources.getFormattedString(R.string.alerts_list_critical_warnings, countExtraDevices(modelState.criticalWarning))))
			// A category gets a section header only when it has collections. The count in that
			// header excludes each collection's own header row.
			val validation = if (modelState.validationFailure.isEmpty()) mutableListOf() else mutableListOf(createHeaderCollection(resources.getFormattedString(R.string.alerts_list_validation_failures, countExtraDevices(modelState.validationFailure))))
			val update = if (modelState.updateFailure.isEmpty()) mutableListOf() else mutableListOf(createHeaderCollection(resources.getFormattedString(R.string.alerts_list_update_failures, countExtraDevices(modelState.updateFailure))))
			// Add all of the lists together in the appropriate order
			addAll(toHeaderItems(critical))
			// Sections are ordered critical, validation, then update, each as its header followed
			// by its alert rows.
			addAll(toAlertItems(modelState.criticalWarning))
			addAll(toHeaderItems(validation))
			addAll(toAlertItems(modelState.validationFailure))
			addAll(toHeaderItems(update))
			addAll(toAlertItems(modelState.updateFailure))
		}
		// Store the full list combination
		alertsListData.value = alertItems
	}
	/**
	 * Follows the same rules as applyAlertsResponse, with general sections placed before service
	 * sections.
	 */
	private fun applyGeneralAlertsResponse(response: Response<GeneralAlerts>) {
		// Store the items
		response.body()?.also {
			// Update all of the collection data
			modelState.generalAlert = toCollectionModels(it.generalAlert.orEmpty())
			modelState.serviceAlert = toCollectionModels(it.serviceAlert.orEmpty())
		}
		// Combine the item data
		val alertItems = mutableListOf<Pair<Int, DeviceAlertModel>>().apply {
			// Define placeholder data that allows mapping on empty lists
			val general = if (modelState.generalAlert.isEmpty()) mutableListOf() else mutableListOf(createHeaderCollection(resources.getFormattedString(R.string.alerts_list_general_alerts, countExtraDevices(modelState.generalAlert))))
			val service = if (modelState.serviceAlert.isEmpty()) mutableListOf() else mutableListOf(createHeaderCollection(resources.getFormattedString(R.string.alerts_list_service_alerts, countExtraDevices(modelState.serviceAlert))))
			// Add all of the lists together in the appropriate order
			addAll(toHeaderItems(general))
			addAll(toAlertItems(modelState.generalAlert))
			addAll(toHeaderItems(service))
			addAll(toAlertItems(modelState.serviceAlert))
		}
		// Store the full list combination
		alertsListData.value = alertItems
	}
	/**
	 * Example: collections of 3 and 2 rows give 2 + 1 = 3 devices. Every collection from
	 * toCollectionModels has at least its header, so no term is negative.
	 */
	private fun countExtraDevices(response: List<DeviceAlertCollectionModel>): Int {
		// Subtract one per collection to skip the generated header
		return response.sumBy { it.devices.size - 1 }
	}
	/**
	 * Only the name is set on its single row.
	 */
	private fun createHeaderCollection(alertName: String): DeviceAlertCollectionModel {
		// Create the base mock device
		return DeviceAlertCollectionModel().apply {
			// Include the generated header
			devices = mutableListOf(DeviceAlertModel().apply {
				// Include the contrived name
				name = alertName
			})
		}
	}
}
