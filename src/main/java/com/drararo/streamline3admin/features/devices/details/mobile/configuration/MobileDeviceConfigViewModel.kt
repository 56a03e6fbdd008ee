/*
 * Drives the mobile device configuration screen: it loads a device's boolean settings, lets rows
 * report edits, saves the whole list back, and runs the reset-password status check. Each network
 * call runs on the io scheduler, delivers on the main thread and is added to disposables. A shared
 * set of progress keys tracks pending requests so overlapping loads share one progress state. The
 * lateinit fields are only set in initialize, which must have run before any request or
 * resource-based getter. The reset flow begins with one status request on click and can continue
 * with startPolling, which re-queries every two seconds until a definite answer or cancelRequests.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.BoolSetting
import com.drararo.streamline3admin.common.models.api.BoolSettingGroup
import com.drararo.streamline3admin.common.models.api.OperationResult
import com.drararo.streamline3admin.common.models.api.SettingsResponse
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.RequestMessages as ApiResponseMessageHelper
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter as StringHelper
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.DeviceConfigBoolSettingModel
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.DeviceConfigKeyMapping
import io.reactivex.Observable as RxObservable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import retrofit2.Response

class MobileDeviceConfigViewModel(
    displayView: MobileConfigurationView,
    modelState: MobileDeviceDetailsConfigModelState
) : WeakViewModel<MobileConfigurationView, MobileDeviceDetailsConfigModelState>(displayView, modelState)
{
    private var resetPasswordDisposable: Disposable? = null
    private var pollingDisposable: Disposable? = null
    // Keys of the requests in progress; progress is hidden once all of them are done
    private val progressKeys = LinkedHashSet<String>()
    private val configProgressKey = "device_config_progress_bar_key"
    private val resetPasswordProgressKey = "reset_pass_status_progress_bar_key"
    private val resetPasswordErrorCode = "AA301"

    @Bindable
    fun getOverallStatusResId(): Int
    {
        // The three statuses are combined so a single alert icon reflects all of them.
        val allStatusList = modelState.deviceInfo.internetStatus +
            modelState.deviceInfo.tamperStatus +
            modelState.deviceInfo.validationStatus
        return IconResolver.getAlertIconForDevices(allStatusList)
    }

    @Bindable
    fun getStatusVisibility(): Int
    {
        // Hidden when the device is deactivated or when all three statuses together are empty;
        // otherwise shown.
        return if (isDeactivated() ||
            (modelState.deviceInfo.internetStatus +
                modelState.deviceInfo.tamperStatus +
                modelState.deviceInfo.validationStatus).isEmpty())
            View.GONE
        else
            View.VISIBLE
    }

    @get:Bindable
    val subTypeIconResId: Int get()
    {
        return IconResolver.getDeviceSubtypeIcon(modelState.deviceInfo.subType)
    }

    @get:Bindable
    val typeIconResId: Int get()
    {
        return IconResolver.getDeviceTypeIcon(modelState.deviceInfo.type)
    }

    private fun isDeactivated(): Boolean
    {
        return modelState.deviceInfo.status == DeviceInfoModel.Status.Deactivated
    }

    fun refreshConfig()
    {
        fetchConfig(modelState.deviceId, StringHelper.getDeviceTypeKey(modelState.type))
    }

    private fun fetchConfig(deviceId: Int, type: String)
    {
        // The key is dropped in onComplete or onError, so a non-successful HTTP response still
        // clears it after onNext reports the error.
        addProgressKey(configProgressKey)

        val disposable = interactor.getDevicesConfig(deviceId, type)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: DisposableObserver<Response<SettingsResponse>>()
            {
                override fun onComplete()
                {
                    removeProgressKey(configProgressKey)
                }

                override fun onNext(response: Response<SettingsResponse>)
                {
                    if (response.isSuccessful)
                    {
                        this@MobileDeviceConfigViewModel.onConfigLoaded(response.body())
                    }
                    else
                    {
                        val errorMessage =
                            errorMessageProvider.parseErrorMessage(response, true)
                        onErrorMessage(errorMessage)
                    }
                }

                override fun onError(error: Throwable)
                {
                    removeProgressKey(configProgressKey)
                    this@MobileDeviceConfigViewModel.onRequestError(error)
                }
            })

        disposables.add(disposable)
    }

    /**
     * With stopOnSuccess true the progress key is cleared when the request completes; with false
     * (polling) it stays set so the polling subscription keeps owning it. Disposal or an error
     * always clears it. Non-successful HTTP responses are routed to onErrorMessage and the
     * callback is not invoked.
     */
    private fun loadResetPasswordStatus(stopOnSuccess: Boolean, callback: (OperationResult?) -> Unit)
    {
        addProgressKey(resetPasswordProgressKey)

        resetPasswordDisposable = interactor.getDevicesResetMobilePasswordStatus(modelState.deviceId)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .doOnDispose {
                removeProgressKey(resetPasswordProgressKey)
            }
            .doOnComplete {
                if (stopOnSuccess)
                    removeProgressKey(resetPasswordProgressKey)
            }
            .subscribe({ response ->

                if (response.isSuccessful)
                {
                    callback(response.body())
                }
                else
                {
                    val errorMessage =
                        errorMessageProvider.parseErrorMessage(response, true)
                    onErrorMessage(errorMessage)
                }

            }, { error ->
                removeProgressKey(resetPasswordProgressKey)
                onRequestError(error)
            })

        // Safe to force-unwrap because the field was assigned just above; each call overwrites the
        // previous reference, so only the latest request can be cancelled through it.
        disposables.add(resetPasswordDisposable!!)
    }

    @Bindable
    fun getDeviceName(): String
    {
        return modelState.deviceInfo.name
    }

    @Bindable
    fun isResetPasswordEnabled(): Boolean
    {
        return modelState.resetPasswordButtonEnabled
    }

    @Bindable
    fun getMobileConfigVisibility(): Int
    {
        return if (accessPermissions.allowMobileConfig) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getMobilePasswordResetVisibility(): Int
    {
        return if (accessPermissions.allowMobilePasswordReset) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getSerialNumberAndSubType(): String
    {
        val subType = StringHelper.getDeviceSubTypeLabel(modelState.deviceInfo.subType, resources)
        return resources.getFormattedString(R.string.device_details_serial_number_and_sub_type_template,
            modelState.deviceInfo.id.toString(),
            subType)
    }

    @UiThread
    fun onResetPasswordClicked(clickedView: View)
    {
        // Passing true clears the progress key as soon as this single status request completes.
        loadResetPasswordStatus(true, { result ->

            if (result != null)
            {
                // Every non-null result opens the status view except a failure carrying
                // resetPasswordErrorCode whose formatted message is non-blank; that case only
                // shows a snackbar. A null result does nothing.
                var showStatusView = false

                if (!result.success)
                {
                    val errorCode = result.error ?: ""

                    if (errorCode == resetPasswordErrorCode)
                    {
                        val errorFormat =
                            ApiResponseMessageHelper.formatApiError(errorCode, resources)

                        if (errorFormat.isNotBlank())
                        {
                            getView()?.showSnackbar(errorFormat)
                        }
                        else
                        {
                            showStatusView = true
                        }
                    }
                    else
                    {
                        showStatusView = true
                    }
                }
                else
                {
                    showStatusView = true
                }

                if (showStatusView)
                {
                    // The button stays disabled until polling ends in onSuccessfulResponse or
                    // cancelRequests re-enables it.
                    setResetPasswordButtonEnabled(false)
                    view.showStatusResource(modelState.deviceId)
                }
            }
        })
    }

    fun onConfigItemChanged(deviceId: Int, setting: DeviceConfigBoolSettingModel)
    {
        // Only switches the title to the save-changes prompt; the edit itself already lives in the
        // row model.
        view.showSettingsTitle(
            resources.getString(R.string.device_details_tab_configuration_save_changes))
    }

    fun saveConfigChanges()
    {
        saveConfigRequest(modelState.deviceId, StringHelper.getDeviceTypeKey(modelState.type))
    }

    private fun saveConfigRequest(deviceId: Int, type: String)
    {
        showError()

        // The request body mirrors modelState.configList one to one, in list order, each entry
        // copied as key and value.
        val settingModel = BoolSettingGroup()
        settingModel.setId(deviceId)
        settingModel.setType(type)

        val boolSettings: MutableList<BoolSetting> = mutableListOf()

        for (config in modelState.configList)
        {
            val boolSetting = BoolSetting()
            boolSetting.key = config.key
            boolSetting.value = config.value

            boolSettings.add(boolSetting)
        }

        settingModel.setBoolSettings(boolSettings)

        val disposable = interactor.updateDevicesConfig(settingModel)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(object: DisposableObserver<Response<Void>>()
            {
                // As in fetchConfig, progress is reset on completion and on error, not in onNext.
                override fun onComplete()
                {
                    showLoading()
                }

                override fun onNext(response: Response<Void>)
                {
                    if (response.isSuccessful)
                    {
                        this@MobileDeviceConfigViewModel.onConfigSaveSuccess(response.body())
                    }
                    else
                    {
                        val errorMessage =
                            errorMessageProvider.parseErrorMessage(response, true)
                        onErrorMessage(errorMessage)
                    }
                }

                override fun onError(error: Throwable)
                {
                    showLoading()
                    this@MobileDeviceConfigViewModel.onRequestError(error)
                }
            })

        disposables.add(disposable)
    }

    fun onErrorMessage(message: String)
    {}

    fun onRequestError(throwable: Throwable)
    {}

    /**
     * A null body keeps the previous configList, so the screen is redrawn from whatever was loaded
     * before.
     */
    fun onConfigLoaded(data: SettingsResponse?)
    {
        if (data != null)
        {
            // Server keys are mapped to display rows through the machine_configuration_mapping
            // array resource.
            val mapping = DeviceConfigKeyMapping(resources, R.array.machine_configuration_mapping)
            modelState.configList = mapping.getDeviceConfigList(data.boolSettings)
        }

        // Both calls take the emptiness flag; settings are passed to the view only when the list
        // has entries.
        view.setSettingsEnabled(modelState.configList.isNullOrEmpty())

        updateEmptyState(modelState.configList.isNullOrEmpty())

        if (modelState.configList.isNotEmpty())
        {
            view.showSettings(modelState.configList)
        }
    }

    /**
     * Called for each polling tick's result. Success, or a failure that yields some text, stops
     * polling and re-enables the button; otherwise polling continues.
     */
    fun onSuccessfulResponse(result: OperationResult?)
    {
        if (result != null)
        {
            val isSuccessful = result.success

            if (isSuccessful)
            {
                pollingDisposable?.let { disposables.remove(it) }
                setResetPasswordButtonEnabled(true)

                getView()?.showSnackbar(
                    resources.getString(
                        R.string.device_details_tab_configuration_reset_password_status_successful_snackbar_message))
            }
            else
            {
                var errorFormat = ""

                val errorCode = result.error

                if (!errorCode.isNullOrBlank())
                {
                    errorFormat =
                        ApiResponseMessageHelper.formatApiError(errorCode, resources)
                }

                val errorMessage = result.errorMessage ?: ""

                // Example: error code null and errorMessage "Timeout" gives " Timeout", trimmed to
                // "Timeout", so polling stops and the snackbar shows it. Both empty gives a blank
                // string, and the next tick runs again.
                val error = "$errorFormat $errorMessage".trim()

                if (error.isNotBlank())
                {
                    pollingDisposable?.let { disposables.remove(it) }
                    setResetPasswordButtonEnabled(true)

                    getView()?.showSnackbar(error)
                }
            }
        }
    }

    fun startPolling()
    {
        addProgressKey(resetPasswordProgressKey)

        // The initial delay of 0 fires the first status request immediately, then one every 2
        // seconds.
        pollingDisposable = RxObservable.interval(0L, 2L, TimeUnit.SECONDS)
            .observeOn(schedulers.mainThread())
            .doOnDispose {
                removeProgressKey(resetPasswordProgressKey)
            }
            .subscribe {
                // Passing false leaves the progress key set between ticks; each tick starts a new
                // status request and replaces resetPasswordDisposable.
                loadResetPasswordStatus(false, { result ->
                    onSuccessfulResponse(result)
                })
            }

        disposables.add(pollingDisposable!!)
    }

    fun onConfigSaveSuccess(data: Void?)
    {
        view?.showSnackbar(
            resources.getString(R.string.device_details_tab_configuration_changes_saved))
    }

    fun isPollingStopped(): Boolean
    {
        // Returns false when polling was never started, so "not stopped" also covers "never ran".
        if (pollingDisposable == null)
            return false

        return pollingDisposable!!.isDisposed
    }

    /**
     * Removes both the polling subscription and the latest single status request from disposables,
     * then re-enables the reset button regardless of their state.
     */
    fun cancelRequests()
    {
        pollingDisposable?.let {
            disposables.remove(it)
        }

        resetPasswordDisposable?.let {
            disposables.remove(it)
        }

        setResetPasswordButtonEnabled(true)
    }

    fun setDeviceInfo(value: DeviceInfoModel)
    {
        // Each notify refreshes a binding that reads deviceInfo, so the header updates after the
        // model is swapped.
        modelState.deviceInfo = value

        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.deviceStatusIcon)
        notifyPropertyChanged(BR.deviceStatusIconVisibility)
        notifyPropertyChanged(BR.deviceTypeIcon)
        notifyPropertyChanged(BR.deviceSubTypeIcon)
        notifyPropertyChanged(BR.serialNumberWithSubType)
    }

    /**
     * Must be set before refreshConfig or saveConfigChanges, which read both values from
     * modelState.
     */
    fun setDeviceIdAndType(deviceId: Int, type: DeviceModel.DeviceType)
    {
        modelState.deviceId = deviceId
        modelState.type = type
    }

    fun setResetPasswordButtonEnabled(enabled: Boolean)
    {
        modelState.resetPasswordButtonEnabled = enabled

        notifyPropertyChanged(BR.resetPasswordButtonEnabled)
    }

    fun addProgressKey(key: String)
    {
        // Locked on the view model so additions and removals from different callbacks see a
        // consistent set.
        synchronized(this)
        {
            progressKeys.add(key)

            showError()
        }
    }

    fun removeProgressKey(key: String)
    {
        synchronized(this)
        {
            progressKeys.remove(key)

            // Example: config load and reset status both pending hold two keys; finishing the load
            // leaves one, so showLoading is not called until the reset key is removed too.
            if (progressKeys.isEmpty())
            {
                showLoading()
            }
        }
    }

    fun updateEmptyState(isEmpty: Boolean)
    {
        // An empty list shows the missing-data title resource; a non-empty one calls
        // showEmptyState.
        if (isEmpty)
        {
            view.showSettingsTitleResource(R.string.missing_data_unknown)
        }
        else
        {
            view.showEmptyState()
        }
    }

    override fun initialize()
    {
        sharedPreferencesContainer = UserPreferences()
        // Falls back to a default permission state when none is stored, so the visibility getters
        // always have an object to read.
        accessPermissions = sharedPreferencesContainer.getAccessPermissionsModelState() ?: AccessPermissionsModelState()
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
    }

    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var accessPermissions: AccessPermissionsModelState
    protected lateinit var resources: ResourceProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
}
