/*
 * Backs a mobile device's information screen. It fetches the device details from the API, keeps
 * them in the model state, and exposes data-binding getters that turn those details into display
 * text and View visibility constants. initialize must run first, because it creates the
 * repository, resources, schedulers, clock and access permissions that the getters and requests
 * read. setDeviceIdAndType must come before loadDeviceInfo, which reads the id and type back from
 * state. Requests run on the IO scheduler and deliver on the main thread, where a fetched device
 * replaces state.deviceInfo and bound properties are notified; saving a name sends the current
 * name, or the id text when it is blank, back through the repository.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.information

import android.os.SystemClock
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.Device
import com.drararo.streamline3admin.common.models.api.TypedNamedItem
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.Clock
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.ElapsedRealtimeClock
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class MobileDeviceInformationPresenter(
    displayView: MobileInformationView,
    modelState: MobileDeviceDetailsInformationModelState) :
    WeakViewModel<MobileInformationView, MobileDeviceDetailsInformationModelState>(displayView, modelState) {

    /**
     * These collaborators are lateinit and are assigned in initialize. Reading any of them before
     * initialize has run throws UninitializedPropertyAccessException, and that includes reads
     * through a bindable getter that uses resources or accessPermissions.
     */
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider
    protected lateinit var interactor: SaaApiRepository
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var systemClock: Clock
    protected lateinit var accessPermissions: AccessPermissionsModelState

    /**
     * Read by nameEditButtonVisibility, so a deactivated device never offers the edit button,
     * whatever the edit mode.
     */
    private val isDeactivated: Boolean
        get() = state.deviceInfo.status == DeviceInfoModel.Status.Deactivated

    fun showErrorMessage(message: String) {}
    fun handleThrowable(throwable: Throwable) {}
    /**
     * Called after a successful update response. It passes the name-saved string resource to
     * view.showName rather than the new name itself.
     */
    fun onNameSaved() {
        view.showName(resources.getString(R.string.device_details_name_saved))
    }
    /**
     * A null body leaves state.deviceInfo untouched, but the edit dialog is still shown and every
     * listed property is still notified. When a device arrives, the new DeviceInfoModel keeps the
     * current nameIsEditMode, so a refresh does not drop the user out of editing.
     */
    fun onDeviceInfoFetched(device: Device?) {
        if (device != null) {
            state.deviceInfo = DeviceInfoModel(device, state.deviceInfo.nameIsEditMode)
            view.showDeviceInfo(state.deviceInfo)
        }
        view.showEditDialog()

        // Data binding re-reads a bound getter only after its property id is notified. These calls
        // push the new state.deviceInfo into the layout, so a new getter that must refresh after a
        // fetch needs its id notified here.
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.nameTextIconVisibility)
        notifyPropertyChanged(BR.deviceUser)
        notifyPropertyChanged(BR.deviceTypeIcon)
        notifyPropertyChanged(BR.deviceSubTypeIcon)
        notifyPropertyChanged(BR.deviceInformationTitle)
        notifyPropertyChanged(BR.timelockInformationVisibility)
        notifyPropertyChanged(BR.simCardInformationVisibility)
        notifyPropertyChanged(BR.serialNumberWithSubType)
        notifyPropertyChanged(BR.version)
        notifyPropertyChanged(BR.productKey)
        notifyPropertyChanged(BR.roamingNames)
        notifyPropertyChanged(BR.activatedDate)
        notifyPropertyChanged(BR.licenseType)
        notifyPropertyChanged(BR.systemInformationVisibility)
        notifyPropertyChanged(BR.deactivatedDate)
        notifyPropertyChanged(BR.wipedDate)
        notifyPropertyChanged(BR.wipedDateVisibility)
        notifyPropertyChanged(BR.registeredType)
        notifyPropertyChanged(BR.lastOnlineDate)
        notifyPropertyChanged(BR.lastSettingsRefreshDate)
        notifyPropertyChanged(BR.productKeyVisibility)
        notifyPropertyChanged(BR.licenseTypeVisibility)
        notifyPropertyChanged(BR.alertsCardViewVisibility)
        notifyPropertyChanged(BR.systemModel)
        notifyPropertyChanged(BR.osVersion)
        notifyPropertyChanged(BR.simCardsNames)
        notifyPropertyChanged(BR.carrierNames)
        notifyPropertyChanged(BR.phoneNumbers)
        notifyPropertyChanged(BR.serialNumber)
    }

    /**
     * showLoading runs before the request, so progress stays visible until hideProgress is called
     * in onError or onComplete.
     */
    private fun updateDeviceName() {
        view.showLoading()

        showError()

        val infoInputModel = TypedNamedItem()
        infoInputModel.setId(state.deviceInfo.id)
        infoInputModel.setType("")

        // Maps the state's device type to the key the update request carries: Machine gives
        // "machine", Mobile gives "mobile", and any other type gives an empty key. This overwrites
        // the earlier setType("").
        val typeKey = when (state.deviceInfo.type) {
            DeviceModel.DeviceType.Machine -> "machine"
            DeviceModel.DeviceType.Mobile -> "mobile"
            else -> ""
        }

        infoInputModel.setType(typeKey)

        // A blank name falls back to the device id
        if (name.isBlank()) {
            // For example, a device with id 42 and a name of "   " is saved as "42". Notifying
            // BR.name makes the field show the substituted name before the request goes out.
            setName(deviceIdText)
            notifyPropertyChanged(BR.name)
        }

        // Read after the fallback, so the request carries the substituted id text, not the blank
        // input.
        infoInputModel.setName(name)

        // The request subscribes on the IO scheduler and observes on the main thread, so the
        // callbacks below may touch the view. The subscription is held in disposables with the
        // presenter's other requests.
        disposables.add(
            interactor.updateDevicesDetails(infoInputModel)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<Void>>() {
                    override fun onNext(registrationInfoResponse: Response<Void>) {
                        // isSuccessful is true only for status codes 200 to 299. Any other code is
                        // turned into a message by the error parser instead of counting as saved.
                        if (registrationInfoResponse.isSuccessful) {
                            onNameSaved()
                        } else {
                            val message = errorMessageProvider.parseErrorMessage(
                                registrationInfoResponse,
                                true)
                            showErrorMessage(message)
                        }
                    }

                    // Both onError and onComplete call hideProgress, so loading ends on the
                    // failure path and the normal path alike; onNext alone leaves it showing.
                    override fun onError(throwable: Throwable) {
                        hideProgress()
                        handleThrowable(throwable)
                    }

                    override fun onComplete() {
                        hideProgress()
                    }
                }))
    }

    /**
     * A 2xx response hands its body, which may be null, to onDeviceInfoFetched, and other codes go
     * through the error parser. Progress is hidden the same way as for the name update.
     */
    private fun requestDeviceInfo(deviceId: Int, deviceTypeKey: String) {
        showError()

        view.showLoading()

        disposables.add(
            interactor.getDevicesDetails(deviceId, deviceTypeKey)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<Device>>() {
                    override fun onNext(response: Response<Device>) {
                        if (response.isSuccessful) {
                            onDeviceInfoFetched(response.body())
                        } else {
                            val message = errorMessageProvider.parseErrorMessage(response, true)
                            showErrorMessage(message)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgress()
                        handleThrowable(throwable)
                    }

                    override fun onComplete() {
                        hideProgress()
                    }
                }))
    }

    /**
     * Stored access permissions from the preferences are used when present; otherwise a default
     * AccessPermissionsModelState is created, and that object then decides simCardsVisibility.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        accessPermissions = sharedPreferencesContainer.getAccessPermissionsModelState() ?: AccessPermissionsModelState()
        resources = AppResourceResolver()
        interactor = SaaApiRepository()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
        systemClock = ElapsedRealtimeClock()
    }

    /**
     * Only stores the values. loadDeviceInfo reads them back, so this must be called first, or the
     * request uses whatever id and type the state held before.
     */
    fun setDeviceIdAndType(deviceId: Int, type: DeviceModel.DeviceType) {
        state.deviceId = deviceId
        state.type = type
    }

    fun setName(name: String) { state.deviceInfo.name = name }

    /**
     * The type key here comes from LabelFormatter.getDeviceTypeKey, separate from the mapping that
     * updateDeviceName builds by hand.
     */
    fun loadDeviceInfo() {
        val deviceId = state.deviceId
        val typeKey = LabelFormatter.getDeviceTypeKey(state.type)
        requestDeviceInfo(deviceId, typeKey)
    }

    /**
     * Leaves edit mode before calling updateDeviceName, so the visibility getters notified
     * afterward already see nameIsEditMode as false. The save request itself completes later on
     * the main thread.
     */
    @UiThread
    fun onNameSaveClick(clickedView: View) {
        state.deviceInfo.nameIsEditMode = false
        updateDeviceName()

        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.nameTextVisibility)
        notifyPropertyChanged(BR.nameTextIconVisibility)
        notifyPropertyChanged(BR.nameEditVisibility)
    }

    /**
     * Enters edit mode and refreshes the name and visibility bindings. setDeactivated on the view
     * receives nameIsEditMode, which is true at this point.
     */
    @UiThread
    fun onNameEditClick(clickedView: View) {
        state.deviceInfo.nameIsEditMode = true
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.nameTextVisibility)
        notifyPropertyChanged(BR.nameTextIconVisibility)
        notifyPropertyChanged(BR.nameEditVisibility)
        view.setDeactivated(state.deviceInfo.nameIsEditMode)
    }

    /**
     * Shows the userId through view.showTitleResource. For example, if the last accepted click was
     * at 5000 ms, a click at 5600 ms gives a gap of 600 and is ignored, while one at 6000 ms gives
     * 1000 and passes.
     */
    @UiThread
    fun onUserIdClick(clickedView: View) {
        if (isThrottleElapsed(lastUserIdClickTime)) {
            view.showTitleResource(state.deviceInfo.userId)
            // Recorded only when a click is accepted, so ignored clicks do not extend the
            // one-second window.
            lastUserIdClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Starts at 0, so the first click passes whenever the clock reads at least 1000 ms.
     */
    private var lastUserIdClickTime: Long = 0

    // Ignores repeated clicks within one second
    private fun isThrottleElapsed(lastClickTime: Long): Boolean =
        systemClock.elapsedMillis() - lastClickTime >= 1000

    @get:Bindable
    val userName: String
        get() = state.deviceInfo.userName

    /**
     * A registeredDate of 0 means none is recorded and shows the not-activated string. Any other
     * value is shown from its local date-time in the fixed yyyy-MM-dd HH:mm:ss pattern, which uses
     * 24-hour time.
     */
    @get:Bindable
    val registeredText: String
        get() = if (state.deviceInfo.registeredDate == 0) {
            resources.getString(R.string.device_details_device_not_activated)
        } else {
            DateTimeFormats.formatWithPattern(state.deviceInfo.registeredLocalDateTime, "yyyy-MM-dd HH:mm:ss")
        }

    /**
     * Uses the same zero check as registeredText, with the not-available string as the fallback.
     */
    @get:Bindable
    val deactivatedText: String
        get() = if (state.deviceInfo.deactivatedDate == 0) {
            resources.getString(R.string.requests_mobile_no_available)
        } else {
            DateTimeFormats.formatWithPattern(state.deviceInfo.deactivatedDateLocalDateTime, "yyyy-MM-dd HH:mm:ss")
        }

    /**
     * lastOnline and detailsUpdated both treat 0 as never having happened and show the "never"
     * string.
     */
    @get:Bindable
    val lastOnlineText: String
        get() = if (state.deviceInfo.lastOnline == 0) {
            resources.getString(R.string.device_details_never)
        } else {
            DateTimeFormats.formatWithPattern(state.deviceInfo.lastOnlineLocalDateTime, "yyyy-MM-dd HH:mm:ss")
        }

    @get:Bindable
    val detailsUpdatedText: String
        get() = if (state.deviceInfo.detailsUpdated == 0) {
            resources.getString(R.string.device_details_never)
        } else {
            DateTimeFormats.formatWithPattern(state.deviceInfo.detailsUpdatedLocalDateTime, "yyyy-MM-dd HH:mm:ss")
        }

    /**
     * deviceStatusVisibility and statusVisibility compute the same value: GONE for a Deactivated
     * status and VISIBLE for any other status.
     */
    @get:Bindable
    val deviceStatusVisibility: Int
        get() = when (state.deviceInfo.status) {
            DeviceInfoModel.Status.Deactivated -> View.GONE
            else -> View.VISIBLE
        }

    @get:Bindable
    val statusVisibility: Int
        get() = when (state.deviceInfo.status) {
            DeviceInfoModel.Status.Deactivated -> View.GONE
            else -> View.VISIBLE
        }

    /**
     * Uses state.deviceInfo.type from the fetched model, not state.type set by setDeviceIdAndType.
     */
    @get:Bindable
    val typeImageRes: Int
        get() = IconResolver.getDeviceTypeIcon(state.deviceInfo.type)

    /**
     * modelName and osVersion pass the raw value and resources to LabelFormatter.orUnknown for
     * their fallback text.
     */
    @get:Bindable
    val modelName: String
        get() = LabelFormatter.orUnknown(state.deviceInfo.modelName, resources)

    @get:Bindable
    val osVersion: String
        get() = LabelFormatter.orUnknown(state.deviceInfo.osVersion, resources)

    /**
     * The OS build number as a number; 0 when none is recorded, which hides the OS version row.
     */
    @get:Bindable
    val osVersionCode: Int
        get() = state.deviceInfo.osBuildVersion.toIntOrNull() ?: 0

    /**
     * wipedDateVisibility hides the row for the same 0 value that makes this text fall back to the
     * not-available string.
     */
    @get:Bindable
    val wipedDateText: String
        get() = if (state.deviceInfo.wipedDate == 0) {
            resources.getString(R.string.requests_mobile_no_available)
        } else {
            DateTimeFormats.formatWithPattern(state.deviceInfo.wipedDateLocalDateTime, "yyyy-MM-dd HH:mm:ss")
        }

    @get:Bindable
    val wipedDateVisibility: Int
        get() = if (state.deviceInfo.wipedDate == 0) View.GONE else View.VISIBLE

    @get:Bindable
    val version: String
        get() = LabelFormatter.phoneOrNotAvailable(state.deviceInfo.version, resources)

    @get:Bindable
    val licenseType: String
        get() = state.deviceInfo.licenseType

    /**
     * isBlank is true for empty and whitespace-only text, so a license type of "  " hides the row
     * just like "". licenseKeyVisibility follows the same rule.
     */
    @get:Bindable
    val licenseTypeVisibility: Int
        get() = if (licenseType.isBlank()) View.GONE else View.VISIBLE

    /**
     * Builds one label per SIM card from its nullable roaming flag and joins them with ", ": true
     * gives the enabled string, false the disabled string, and null the unknown string. For
     * example, two cards with true and null give "<enabled>, <unknown>". With no cards,
     * joinToString yields "", which firstNonBlank receives alongside the unknown string.
     */
    @get:Bindable
    val simCardsText: String
        get() =
            LabelFormatter.firstNonBlank(state.deviceInfo.simCards.joinToString { simCard ->
                resources.getString(
                    when (simCard.roaming) {
                        true -> R.string.device_details_mobile_enabled
                        false -> R.string.device_details_mobile_disabled
                        else -> R.string.device_details_sim_card_unknown
                    })
            }, resources.getString(R.string.device_details_sim_card_unknown))

    /**
     * simCardName, carrierName and simPhoneNumber share one pattern. Each card's own value goes
     * through firstNonBlank with the unknown string, the results are joined with ", ", and the
     * joined text goes through firstNonBlank again for the empty-list case.
     */
    @get:Bindable
    val simCardName: String
        get() =
            LabelFormatter.firstNonBlank(state.deviceInfo.simCards.joinToString { simCard ->
                LabelFormatter.firstNonBlank(simCard.name,
                    resources.getString(R.string.device_details_sim_card_unknown))
            }, resources.getString(R.string.device_details_sim_card_unknown))

    @get:Bindable
    val carrierName: String
        get() =
            LabelFormatter.firstNonBlank(state.deviceInfo.simCards.joinToString { simCard ->
                LabelFormatter.firstNonBlank(simCard.carrierName,
                    resources.getString(R.string.device_details_sim_card_unknown))
            }, resources.getString(R.string.device_details_sim_card_unknown))

    @get:Bindable
    val licenseKey: String
        get() = state.deviceInfo.licenseKey

    @get:Bindable
    val licenseKeyVisibility: Int
        get() = if (licenseKey.isBlank()) View.GONE else View.VISIBLE

    @get:Bindable
    val os: String
        get() = state.deviceInfo.os

    @get:Bindable
    val deviceIdText: String
        get() = state.deviceInfo.id.toString()

    /**
     * Fills the template with the device id text, the same value deviceIdText returns, and the
     * subtype label from LabelFormatter.
     */
    @get:Bindable
    val serialNumberAndSubTypeText: String
        get() = resources.getFormattedString(R.string.device_details_serial_number_and_sub_type_template,
            state.deviceInfo.id.toString(),
            LabelFormatter.getDeviceSubTypeLabel(
                state.deviceInfo.subType, resources))

    @get:Bindable
    val simPhoneNumber: String
        get() = LabelFormatter.firstNonBlank(
            state.deviceInfo.simCards.joinToString { simCard ->
                LabelFormatter.firstNonBlank(simCard.phoneNumber,
                    resources.getString(R.string.device_details_sim_card_unknown))
            }, resources.getString(R.string.device_details_sim_card_unknown))

    /**
     * INVISIBLE rather than GONE keeps the edit field's layout space, so the display and edit
     * views can swap without shifting the layout. nameDisplayVisibility is its exact inverse.
     */
    @get:Bindable
    val nameEditVisibility: Int
        get() = if (state.deviceInfo.nameIsEditMode) View.VISIBLE else View.INVISIBLE

    /**
     * Visible only when the name is not being edited and the device is not deactivated.
     */
    @get:Bindable
    val nameEditButtonVisibility: Int
        get() = if (state.deviceInfo.nameIsEditMode ||
            isDeactivated) View.INVISIBLE else View.VISIBLE

    @get:Bindable
    val nameDisplayVisibility: Int
        get() = if (state.deviceInfo.nameIsEditMode) View.INVISIBLE else View.VISIBLE

    /**
     * updateDeviceName reads this as the value to save. setName writes the same field without
     * notifying BR.name.
     */
    @get:Bindable
    val name: String
        get() = state.deviceInfo.name

    /**
     * Depends only on the access permissions loaded in initialize, not on the device's SIM data.
     */
    @get:Bindable
    val simCardsVisibility: Int
        get() = if (accessPermissions.allowMobileSimCardsAccess) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Only the TimelockPC subtype shows the timelock section; every other subtype hides it with
     * GONE.
     */
    @get:Bindable
    val timelockVisibility: Int
        get() = if (state.deviceInfo.subType == DeviceModel.DeviceSubType.TimelockPC) View.VISIBLE else View.GONE

    @get:Bindable
    val subTypeIconRes: Int
        get() = IconResolver.getDeviceSubtypeAltIcon(state.deviceInfo.subType)

    /**
     * Streamline3PC and Streamline3Mobile share the same title string, and any other subtype gives
     * an empty title.
     */
    @get:Bindable
    val subTypeTitle: String
        get() {
            return when (state.deviceInfo.subType) {
                DeviceModel.DeviceSubType.TimelockPC -> resources.getString(R.string.device_details_timelock_information)
                DeviceModel.DeviceSubType.Streamline3PC -> resources.getString(R.string.device_details_streamline3_information)
                DeviceModel.DeviceSubType.Streamline3Mobile -> resources.getString(R.string.device_details_streamline3_information)
                else -> ""
            }
        }
}
