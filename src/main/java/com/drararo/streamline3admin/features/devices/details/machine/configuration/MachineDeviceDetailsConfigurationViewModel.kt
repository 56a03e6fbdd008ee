/*
 * Drives the machine device configuration screen. It exposes bindable header values from
 * modelState.deviceInfo, loads the device's boolean settings over the network, pushes them to the
 * view and sends the list back on save. The lateinit fields are set only in initialize, so it must
 * run before any load, submit or resource-reading getter. setDevice must come before loading or
 * submitting, since both read deviceId and type from modelState. Network calls subscribe on the io
 * scheduler, deliver on the main thread and are held in disposables. submitConfiguration sends
 * whatever values the objects in modelState.configList hold at that moment.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import android.view.View
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.BoolSetting
import com.drararo.streamline3admin.common.models.api.BoolSettingGroup
import com.drararo.streamline3admin.common.models.api.SettingsResponse
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter as StringHelper
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigBoolSettingModel
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigKeyMapping
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class MachineDeviceDetailsConfigurationViewModel(
    displayView: MachineDeviceConfigurationView,
    modelState: MachineDeviceDetailsConfigurationModelState
) : WeakViewModel<MachineDeviceConfigurationView, MachineDeviceDetailsConfigurationModelState>(displayView, modelState) {

    protected lateinit var interactor: SaaApiRepository
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var resources: ResourceProvider
    protected lateinit var schedulers: SchedulerProvider

    @Bindable
    fun getStatusColor(): Int {
        // The three status values are joined and the combined result picks one alert icon.
        val statuses = modelState.deviceInfo.internetStatus +
                modelState.deviceInfo.tamperStatus +
                modelState.deviceInfo.validationStatus
        return IconResolver.getAlertIconForDevices(statuses)
    }

    @Bindable
    fun getStatusVisibility(): Int {
        // Starts hidden. It is shown only for a device that is not deactivated and whose joined
        // statuses are non-empty, so three empty statuses give GONE.
        var visible = View.GONE
        if (!isDeactivated()) {
            if (!(modelState.deviceInfo.internetStatus + modelState.deviceInfo.tamperStatus +
                        modelState.deviceInfo.validationStatus).isEmpty()
            ) visible = View.VISIBLE
        }
        return visible
    }

    @Bindable
    fun getSubTypeLabelRes(): Int {
        return IconResolver.getDeviceSubtypeAltIcon(modelState.deviceInfo.subType)
    }

    @Bindable
    fun getTypeLabelRes(): Int {
        return IconResolver.getDeviceTypeIcon(modelState.deviceInfo.type)
    }

    override fun initialize() {
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
    }

    fun loadCurrentConfiguration() {
        // The device type enum is turned into the string key passed to the configuration endpoint.
        loadConfiguration(modelState.deviceId, StringHelper.getDeviceTypeKey(modelState.type))
    }

    private fun isDeactivated(): Boolean {
        return modelState.deviceInfo.status == DeviceInfoModel.Status.Deactivated
    }

    @Bindable
    fun getDeviceName(): String {
        return modelState.deviceInfo.name
    }

    private fun loadConfiguration(id: Int, type: String) {
        showError()
        // Holding the subscription in disposables lets it be disposed together with the view
        // model's other subscriptions.
        disposables.add(
            interactor.getDevicesConfig(id, type)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<SettingsResponse>>() {
                    override fun onNext(response: Response<SettingsResponse>) {
                        // With a Response wrapper, Retrofit delivers non-2xx replies to onNext as
                        // normal values. HTTP failures are therefore parsed into a message here,
                        // while onError sees thrown exceptions.
                        if (response.isSuccessful) {
                            onConfigLoaded(response.body())
                        } else {
                            showErrorMessage(
                                errorMessageProvider.parseErrorMessage(
                                    response,
                                    true
                                )
                            )
                        }
                    }

                    // showLoading runs on both completion and error, so either way the stream ends
                    // reaches it.
                    override fun onComplete() {
                        showLoading()
                    }

                    override fun onError(throwable: Throwable) {
                        showLoading()
                        handleError(throwable)
                    }
                })
        )
    }

    fun handleError(throwable: Throwable) {}

    fun showErrorMessage(message: String) {}

    @Bindable
    fun getSerialNumberText(): String {
        return resources.getFormattedString(
            R.string.device_details_serial_number_and_sub_type_template,
            modelState.deviceInfo.id.toString(),
            StringHelper.getDeviceSubTypeLabel(modelState.deviceInfo.subType, resources)
        )
    }

    fun onConfigChanged(position: Int, configModel: DeviceConfigBoolSettingModel) {
        // Every toggle, whatever position or model it reports, shows the same save-changes prompt.
        // Nothing is sent until submitCurrentConfiguration.
        view.showSettingsName(resources.getString(R.string.device_details_tab_configuration_save_changes))
    }

    fun onConfigLoaded(result: SettingsResponse?) {
        // A null body leaves the previous configList in place, and the view updates below still
        // run on it.
        if (null != result) {
            // Maps the server's boolean settings into row models through the
            // machine_configuration_mapping array resource.
            modelState.configList = DeviceConfigKeyMapping(
                resources,
                R.array.machine_configuration_mapping
            ).getDeviceConfigList(result.boolSettings)
        }
        view.setSettingsEnabled(modelState.configList.isNullOrEmpty())
        updateEmptyState(modelState.configList.isNullOrEmpty())
        // Rows are pushed only when there is something to show. An empty list leaves the view with
        // the message set by updateEmptyState.
        if (modelState.configList.isNotEmpty()) {
            view.showBoolSettings(modelState.configList)
        }
    }

    fun onSaveSucceeded(result: Void?) {
        view?.showSnackbar(resources.getString(R.string.device_details_tab_configuration_changes_saved))
    }

    fun setDeviceInfo(deviceInfo: DeviceInfoModel) {
        // After deviceInfo is replaced, each header property derived from it is notified so the
        // bound layout re-reads the getters.
        modelState.deviceInfo = deviceInfo
        // generated BR ids of the bound device properties
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.deviceStatusIcon)
        notifyPropertyChanged(BR.deviceStatusIconVisibility)
        notifyPropertyChanged(BR.deviceTypeIcon)
        notifyPropertyChanged(BR.deviceSubTypeIcon)
        notifyPropertyChanged(BR.serialNumberWithSubType)
    }

    fun setDevice(deviceId: Int, type: DeviceModel.DeviceType) {
        modelState.deviceId = deviceId
        modelState.type = type
    }

    fun submitCurrentConfiguration() {
        submitConfiguration(modelState.deviceId, StringHelper.getDeviceTypeKey(modelState.type))
    }

    private fun submitConfiguration(id: Int, type: String) {
        showError()
        // Builds the request body from scratch: the id, the type key, then one BoolSetting per
        // configuration row in list order. Example: rows (a, true) and (b, false) become two
        // BoolSetting entries with those keys and values.
        val payload = BoolSettingGroup()
        payload.setId(id)
        payload.setType(type)
        val boolSettings = ArrayList<BoolSetting>()
        for (configModel in modelState.configList) {
            val setting = BoolSetting()
            setting.key = configModel.key
            setting.value = configModel.value
            boolSettings.add(setting)
        }
        payload.setBoolSettings(boolSettings)
        disposables.add(
            interactor.updateDevicesConfig(payload)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        if (response.isSuccessful) {
                            onSaveSucceeded(response.body())
                        } else {
                            showErrorMessage(
                                errorMessageProvider.parseErrorMessage(
                                    response,
                                    true
                                )
                            )
                        }
                    }

                    override fun onComplete() {
                        showLoading()
                    }

                    override fun onError(throwable: Throwable) {
                        showLoading()
                        handleError(throwable)
                    }
                })
        )
    }

    fun updateEmptyState(empty: Boolean) {
        // True shows the missing-data message in the view; false hides the empty state.
        if (empty) {
            view.showErrorResId(R.string.missing_data_unknown)
        } else {
            view.hideEmptyState()
        }
    }

}
