/*
 * Turns one machine device's details record into data-binding values: display strings, icon ids
 * and visibility flags, with fallback text for zero timestamps and for blank or empty fields.
 * reloadDeviceInfo fetches the record on the io scheduler and delivers it on the main thread.
 * onDeviceInfoLoaded then replaces state.deviceInfo, hands the product key lists to the view and
 * notifies the bound properties. Name editing toggles state.deviceInfo.nameIsEditMode, and saving
 * sends the name through updateDeviceInfo. The lateinit collaborators must be assigned by
 * initialize before any getter or request uses them, and setDeviceIdAndType must run before
 * reloadDeviceInfo.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.Bindable

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.Device
import com.drararo.streamline3admin.common.models.api.TypedNamedItem
import com.drararo.streamline3admin.common.network.SaaApiRepository as FeedbackModel
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.DateTimeHelper
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceGraphicCardModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.ColorResolver as ResourceColorProvider
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

import io.reactivex.observers.DisposableObserver

import retrofit2.Response

class MachineDeviceDetailsInformationViewModel(
    displayView: MachineDeviceInformationView,
    modelState: MachineDeviceDetailsInformationModelState
) : WeakViewModel<MachineDeviceInformationView, MachineDeviceDetailsInformationModelState>(displayView, modelState) {

    /**
     * Assigned in initialize; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException, and the same holds for the other lateinit fields.
     */
    protected lateinit var sharedPreferencesContainer: UserPreferences

    /**
     * Supplies the colour of the offline span built in lastOnlineStatus.
     */
    protected lateinit var resourceColorProvider: ResourceColorProvider

    /**
     * Sends both the details fetch and the name update request; the type comes from the aliased
     * import.
     */
    protected lateinit var interactor: FeedbackModel

    /**
     * Requests subscribe on its io scheduler and observe on its main-thread scheduler, so the
     * callbacks that touch the view and the bindings run on the main thread.
     */
    protected lateinit var schedulers: SchedulerProvider

    @Bindable
    fun getSubTypeResId(): Int {
        return IconResolver.getDeviceSubtypeIcon(state.deviceInfo.subType)
    }
    /**
     * Stores the id and type that reloadDeviceInfo reads, so it must be called before any reload.
     */
    fun setDeviceIdAndType(deviceId: Int, type: DeviceModel.DeviceType){
        state.deviceId =deviceId
        state.type = type
    }
    @Bindable
    fun getTypeResId(): Int {
        return IconResolver.getDeviceTypeIcon(state.deviceInfo.type)
    }

    /**
     * Two-way bound and written straight into state.deviceInfo. An unsaved edit therefore lasts
     * only until onDeviceInfoLoaded replaces deviceInfo with a freshly built model.
     */
    @get:Bindable
    @set:Bindable
    var name: String
        get() = state.deviceInfo.name
        set(value) {
            state.deviceInfo.name = value
        }
    @Bindable
    fun getDispatchDate(): String {
        var value: String
        value = if (state.deviceInfo.dispatchDate > 0) {
             DateTimeFormats.formatWithPattern(state.deviceInfo.dispatchDateLocalDateTime, "yyyy-MM-dd HH:mm:ss")
        } else {
            resources.getString(R.string.device_details_system_information_no_information_found)
        }
        return value
    }

    @Bindable
    fun getDomain(): String {
        return state.deviceInfo.domain
    }


    @Bindable
    fun getDomainVisibility(): Int {
        // GONE removes the row from the layout. That happens when the domain is blank or the
        // device is a TimelockPC.
        return if (getDomain().isBlank() || state.deviceInfo.subType == DeviceModel.DeviceSubType.TimelockPC) View.GONE else View.VISIBLE
    }

    /**
     * Turns a non-successful response into the message string passed to onErrorMessage.
     */
    protected lateinit var errorMessageProvider: ApiErrorParser

    @Bindable
    fun getGraphicsCards(): String {
        // Each card fills the template with its name and memory, and the cards are separated by a
        // blank line. With two cards A and B the result is A's text, two newlines, then B's text.
        var value = state.deviceInfo.graphicsCards.joinToString("\n\n") { it: DeviceGraphicCardModel ->
            resources.getFormattedString(R.string.device_details_system_information_graphics_cards_template, it.name, it.memory)
        }
        // An empty card list joins to an empty string, which is blank, so the fallback text is
        // shown.
        if (value.isBlank()) {
            value = resources.getString(R.string.device_details_system_information_no_information_recorded)
        }
        return value
    }

    @get:Bindable
    val hdd1: String
        get() = state.deviceInfo.hdd1

    @get:Bindable
    val hardDrives: String
        get() {
            // An empty list shows the no-serial-numbers text; otherwise the entries are separated
            // by blank lines.
            return  if (state.deviceInfo.hardDrives.isEmpty()) {
                resources.getString(R.string.device_details_system_information_no_serial_numbers_recorded)
            } else {
                state.deviceInfo.hardDrives.joinToString("\n\n")
            }

        }

    @Bindable
    fun getLanguage(): String {
        return  LabelFormatter.orUnknown(state.deviceInfo.language, resources)
    }

    @Bindable
    fun getFilterModeRecorded(): String {
        // A positive recorded time fills the template with the filter mode first and the formatted
        // time second; 0 or below gives the no-information text.
        return if (state.deviceInfo.filterModeRecorded > 0) {
            val formatted =  DateTimeFormats.formatWithPattern(state.deviceInfo.filterModeRecordedLocalDateTime, "yyyy-MM-dd HH:mm:ss")
            String.format(resources.getString(R.string.device_details_system_information_last_internet_filter_template), state.deviceInfo.filterMode, formatted)
        } else {
            resources.getString(R.string.device_details_system_information_no_information_found)
        }
    }

    @Bindable
    fun getLastOnline(): String {
        // Only exactly 0 counts as never online; any other value is formatted.
        return if (state.deviceInfo.lastOnline == 0) {
            resources.getString(R.string.device_details_never)
        } else {
             DateTimeFormats.formatWithPattern(
                state.deviceInfo.lastOnlineLocalDateTime, "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    @get:Bindable
    val lastOnlineStatus: SpannableString
        get() {
            val label: String
            val text: SpannableString

            // Offline means lastOnline is 0 or DateTimeHelper.isRecent rejects the timestamp.
            // Offline fills the template with the offline word and colours it; otherwise the
            // template is filled with an empty string and left uncoloured.
            if (state.deviceInfo.lastOnline == 0 || !DateTimeHelper.isRecent(state.deviceInfo.lastOnlineLocalDateTime)) {
                label = resources.getString(R.string.device_details_status_information_last_online_template)
                val template = String.format(label, resources.getString(R.string.device_details_status_information_last_online_offline))
                // Colour everything from the placeholder position to the end of the text.
                val templateStart = label.indexOf("%1\$s")
                // The end is the full formatted length, so any text after the placeholder is
                // coloured too.
                val templateEnd = template.length
                text = SpannableString(template)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary outside the
                // colour.
                text.setSpan(
                    ForegroundColorSpan(resourceColorProvider.getColor(R.color.device_details_offline)),
                    templateStart,
                    templateEnd,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                label = resources.getFormattedString(R.string.device_details_status_information_last_online_template, "")
                text = SpannableString(label)
            }

            return text
        }

    @Bindable
    fun getSafeSearchUser(): String {
        // Same pattern as the filter mode line: a positive recorded time fills the template with
        // the user and then the time, otherwise the no-information text.
        return if (state.deviceInfo.safeSearchUserRecorded > 0) {
            val formatted = DateTimeFormats.formatWithPattern(
                state.deviceInfo.safeSearchUserRecordedLocalDateTime, "yyyy-MM-dd HH:mm:ss"
            )
            val raw =resources.getString(R.string.device_details_system_information_last_safe_search_user_template)
            String.format(raw, state.deviceInfo.safeSearchUser, formatted)
        } else {
            resources.getString(R.string.device_details_system_information_no_information_found)
        }
    }

    @Bindable
    fun getLicenseType(): String {
        return state.deviceInfo.licenseType
    }

    @Bindable
    fun getLicenseTypeVisibility(): Int {
        // Hidden when the license type is blank or the device is deactivated.
        return if (getLicenseType().isBlank() || isDeactivated) View.GONE else View.VISIBLE
    }

    /**
     * The same value is handed to copyField by onCopyManufacturerSerial.
     */
    @get:Bindable
    val manufacturerSerial: String
        get() = LabelFormatter.phoneOrNotAvailable(state.deviceInfo.manufacturerSerial, resources)

    @Bindable
    fun getModelName(): String {
        // isBlank treats a whitespace-only model name as missing, giving the no-information text.
        // modelNameDisplay instead falls back through LabelFormatter.orUnknown.
        return if (!state.deviceInfo.modelName.isBlank()) {
            state.deviceInfo.modelName
        } else {
            (resources.getString(R.string.device_details_system_information_no_information_found))
        }
    }

    @UiThread
    fun onNameSaveClicked(view: View) {
        // Edit mode is switched off before the notifications, so the visibility getters report the
        // non-edit layout when the views reread them. updateDeviceInfo may also swap a blank name
        // for the id before BR.name is notified.
        state.deviceInfo.nameIsEditMode = false
        updateDeviceInfo()
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.nameTextVisibility)
        notifyPropertyChanged(BR.nameTextIconVisibility)
        notifyPropertyChanged(BR.nameEditVisibility)
    }

    @UiThread
    fun onNameEditClicked(view: View) {
        state.deviceInfo.nameIsEditMode = true
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.nameTextVisibility)
        notifyPropertyChanged(BR.nameTextIconVisibility)
        notifyPropertyChanged(BR.nameEditVisibility)
        // Passes the edit flag, which is true at this point, to the view.
        this.view.setRefreshEnabled(state.deviceInfo.nameIsEditMode)
    }

    @Bindable
    fun getNameEditVisibility(): Int {
        // INVISIBLE rather than GONE keeps the editor's layout space, so swapping it with the name
        // text does not shift nearby views.
        return if (state.deviceInfo.nameIsEditMode) View.VISIBLE else View.INVISIBLE
    }

    @Bindable
    fun getNameViewVisibility(): Int {
        // Hidden while editing or when the device is deactivated.
        return if (state.deviceInfo.nameIsEditMode || isDeactivated) View.INVISIBLE else View.VISIBLE
    }

    @Bindable
    fun getNameTextVisibility(): Int {
        return if (state.deviceInfo.nameIsEditMode) View.INVISIBLE else View.VISIBLE
    }

    @Bindable
    fun getNetworkAdapters(): String {
        return if (state.deviceInfo.networkAdapters.isEmpty()) {
            resources.getString(R.string.device_details_system_information_no_network_adapters_recorded)
        } else {
            val networkAdaptersString = state.deviceInfo.networkAdapters.joinToString("\n")
            // Entries that are all empty can still join to a blank string, for example two empty
            // entries give a single newline. That case also shows the fallback text.
            if (networkAdaptersString.isBlank()) resources.getString(R.string.device_details_system_information_no_network_adapters_recorded) else networkAdaptersString
        }
    }

    @Bindable
    fun getNetworkingName(): String {
        return LabelFormatter.orUnknown(state.deviceInfo.networkingName, resources)
    }

    @Bindable
    fun getIdText(): String {
        return getId()
    }

    @Bindable
    fun getLicenseKey(): String {
        return state.deviceInfo.licenseKey
    }

    @Bindable
    fun getLicenseKeyVisibility(): Int {
        // Hidden when the key is blank or the device is deactivated.
        return if (getLicenseKey().isBlank() || isDeactivated) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getRegisteredDate(): String {
        // A registeredDate of 0 shows the not-available text; any other value is formatted.
        return if (state.deviceInfo.registeredDate == 0) {
            resources.getString(R.string.requests_mobile_no_available)
        } else {
             DateTimeFormats.formatWithPattern(
                state.deviceInfo.registeredLocalDateTime, "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    @Bindable
    fun getId(): String {
        return state.deviceInfo.id.toString()
    }

    @Bindable
    fun getSerialNumberAndSubType(): String {
        // Fills the template with the numeric id and the label of the subtype.
        return resources.getFormattedString(R.string.device_details_serial_number_and_sub_type_template, state.deviceInfo.id.toString(),
            LabelFormatter.getDeviceSubTypeLabel(state.deviceInfo.subType, resources)
        )
    }

    @Bindable
    fun getServerUsers(): String {
        // Joins names with a comma and a space, so a and b give "a, b". An empty list gives an
        // empty string, which getServerUsersVisibility turns into GONE.
        return if (state.deviceInfo.serverUsers.isNotEmpty()) state.deviceInfo.serverUsers.joinToString(", ") else ""
    }

    @Bindable
    fun getServerUsersVisibility(): Int {
        // Visible only with non-blank users on a device that is not a TimelockPC.
        return if (!getServerUsers().isBlank() && state.deviceInfo.subType != DeviceModel.DeviceSubType.TimelockPC) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getStatusUpdated(): String {
        return if (state.deviceInfo.statusUpdated == 0) {
            resources.getString(R.string.device_details_never)
        } else {
             DateTimeFormats.formatWithPattern(
                state.deviceInfo.statusUpdatedLocalDateTime, "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    @Bindable
    fun getStatusVisibility(): Int {
        // Only the Deactivated status hides the status section; getStatusIndicatorVisibility
        // applies the same test.
        return if (state.deviceInfo.status == DeviceInfoModel.Status.Deactivated) View.GONE else View.VISIBLE
    }

    @get:Bindable
    val modelNameDisplay: String
        get() = LabelFormatter.orUnknown(state.deviceInfo.modelName, resources)

    /**
     * Creates every lateinit collaborator. All getters that use resources, and both request
     * methods, depend on this having run, wherever in the class each field is declared.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        val model = sharedPreferencesContainer.getAccessPermissionsModelState() ?: AccessPermissionsModelState()
        resources = AppResourceResolver()
        resourceColorProvider = AppColorResolver()
        interactor = FeedbackModel()
        schedulers = DefaultSchedulerProvider()
        errorMessageProvider = ApiErrorParser()
    }

    @Bindable
    fun getTimelockVisibility(): Int {
        // The inverse of the TimelockPC checks that hide the domain and server users.
        return if (state.deviceInfo.subType == DeviceModel.DeviceSubType.TimelockPC) View.VISIBLE else View.GONE
    }

    /**
     * Passed through as is and may be null.
     */
    @get:Bindable
    val timelockSerial: String?
        get() = state.deviceInfo.timelockSerial

    @Bindable
    fun getUuid(): String {
        return state.deviceInfo.uuid
    }

    @Bindable
    fun getUpdateInstalled(): String {
        // An updateInstalled of 0 shows the not-available text; any other value is formatted.
        return if (state.deviceInfo.updateInstalled == 0) {
            resources.getString(R.string.requests_mobile_no_available)
        } else {
             DateTimeFormats.formatWithPattern(
                state.deviceInfo.updateInstalledLocalDateTime, "yyyy-MM-dd HH:mm:ss"
            )
        }
    }

    @Bindable
    fun getVersion(): String {
        return LabelFormatter.phoneOrNotAvailable(state.deviceInfo.version, resources)
    }

    @Bindable
    fun getWarrantyPeriod(): String {
        // A non-blank period is placed into the template; a blank one gives the no-information
        // text.
        return if (!state.deviceInfo.warrantyPeriod.isBlank()) {
            String.format(resources.getString(R.string.device_details_system_information_warranty_period_template), state.deviceInfo.warrantyPeriod)
        } else {
            resources.getString(R.string.device_details_system_information_no_information_found)
        }
    }

    /**
     * Forwards the label and the value to view.showNameAndModel unchanged.
     */
    fun copyField(field: String, text: String) {
        view.showNameAndModel(field, text)
    }

    @get:Bindable
    val osBuildVersion: String
        get() = LabelFormatter.orUnknown(state.deviceInfo.osBuildVersion, resources)

    fun reloadDeviceInfo() {
        // Converts the stored type to its key through LabelFormatter before the fetch.
        loadDeviceInfo(state.deviceId, LabelFormatter.getDeviceTypeKey(state.type))
    }

    @Bindable
    fun getWindowsVersion(): String {
        // The fallback check in orUnknown receives the already filled template, so it judges the
        // combined text rather than os or osVersion alone.
        val windowsVersion = resources.getFormattedString(R.string.device_details_system_information_windows_version_template, state.deviceInfo.os, state.deviceInfo.osVersion)
        return LabelFormatter.orUnknown(windowsVersion, resources)
    }

    @Bindable
    fun getStatusIndicatorVisibility(): Int {
        return if (state.deviceInfo.status == DeviceInfoModel.Status.Deactivated) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getDeactivatedDate(): String {
        // A deactivatedDate of 0 shows the not-available text; any other value is formatted.
        return if (state.deviceInfo.deactivatedDate == 0) resources.getString(R.string.requests_mobile_no_available) else DateTimeFormats.formatWithPattern(
            state.deviceInfo.deactivatedDateLocalDateTime, "yyyy-MM-dd HH:mm:ss"
        )
    }

    @get:Bindable
    val detailsUpdated: String
        get() = if (state.deviceInfo.detailsUpdated == 0) {
            resources.getString(R.string.device_details_never)
        } else {
             DateTimeFormats.formatWithPattern(
                state.deviceInfo.detailsUpdatedLocalDateTime, "yyyy-MM-dd HH:mm:ss"
            )
        }

    /**
     * Both request observers call this with the parsed message of a non-successful response.
     */
    fun onErrorMessage(message: String) {
    }

    @get:Bindable
    val subTypeDescription: String
        get() {
            val resId: Int
            // TimelockPC maps to the timelock text, and Streamline3PC or Streamline3Mobile map to
            // the streamline3 text. Any other subtype returns an empty string early, with no
            // resource lookup.
            when (state.deviceInfo.subType) {
                DeviceModel.DeviceSubType.TimelockPC -> resId = R.string.device_details_timelock_information
                DeviceModel.DeviceSubType.Streamline3PC, DeviceModel.DeviceSubType.Streamline3Mobile -> resId = R.string.device_details_streamline3_information
                else -> return ""
            }
            return resources.getString(resId)
        }

    protected lateinit var resources: ResourceProvider

    /**
     * Called from onError of both requests, after hideProgress.
     */
    fun onRequestError(throwable: Throwable) {
    }

    @get:Bindable
    val overallStatus: Int
        get() {
            // The three status values are combined with +, and the alert icon is chosen from the
            // combined value.
            val statuses = state.deviceInfo.internetStatus + state.deviceInfo.tamperStatus + state.deviceInfo.validationStatus
            return IconResolver.getAlertIconForDevices(statuses)
        }

    @UiThread
    fun onCopyManufacturerSerial(view: View) {
        // dropLast(1) removes the label's final character, so a label of n characters passes n-1
        // to copyField.
        copyField(
            resources.getString(R.string.device_details_system_information_manufacturer_serial).dropLast(1),
            manufacturerSerial
        )
    }

    fun onNameSaved() {
        // Runs only on a successful name update response.
        view.showSerialNumber(resources.getString(R.string.device_details_name_saved))
    }

    @get:Bindable
    val statusDetailsVisibility: Int
        get() = if (isDeactivated || (state.deviceInfo.internetStatus + state.deviceInfo.tamperStatus + state.deviceInfo.validationStatus).isEmpty()
        ) View.GONE else View.VISIBLE

    fun onDeviceInfoLoaded(device: Device?) {
        // A null body keeps the previous deviceInfo, but the view callbacks and notifications
        // below still run. Carrying nameIsEditMode into the new model keeps an edit in progress in
        // edit mode.
        if (device != null) {
            state.deviceInfo = DeviceInfoModel(device, state.deviceInfo.nameIsEditMode)
            view.showDeviceInfo(state.deviceInfo)
        }
        view.onSaveSuccess()
        // Passes the Windows key count to the helper and the Office key count to showPageNumber.
        // Each helper reacts differently to zero than to a non-zero count.
        showErrorResId(state.deviceInfo.windowsProductKeys.size)
        showPageNumber(state.deviceInfo.officeProductKeys.size)
        // The key lists reach the view only when they are non-empty.
        if (!state.deviceInfo.windowsProductKeys.isEmpty()) {
            view.showActivatedKeys(state.deviceInfo.windowsProductKeys)
        }
        if (!state.deviceInfo.officeProductKeys.isEmpty()) {
            view.showProductKeys(state.deviceInfo.officeProductKeys)
        }
        // Each id makes its bound views reread their values from the new deviceInfo.
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.nameTextIconVisibility)
        notifyPropertyChanged(BR.deviceStatusIcon)
        notifyPropertyChanged(BR.deviceStatusIconVisibility)
        notifyPropertyChanged(BR.deviceTypeIcon)
        notifyPropertyChanged(BR.deviceSubTypeIcon)
        notifyPropertyChanged(BR.deviceInformationTitle)
        notifyPropertyChanged(BR.timelockInformationVisibility)
        notifyPropertyChanged(BR.serialNumberWithSubType)
        notifyPropertyChanged(BR.serialNumber)
        notifyPropertyChanged(BR.p2SerialNumber)
        notifyPropertyChanged(BR.timelockSerialNumber)
        notifyPropertyChanged(BR.version)
        notifyPropertyChanged(BR.productKey)
        notifyPropertyChanged(BR.licenseType)
        notifyPropertyChanged(BR.alertsCardViewVisibility)
        notifyPropertyChanged(BR.deactivatedDate)
        notifyPropertyChanged(BR.registeredDate)
        notifyPropertyChanged(BR.lastOnlineLabel)
        notifyPropertyChanged(BR.lastOnlineDate)
        notifyPropertyChanged(BR.statusUpdatedDate)
        notifyPropertyChanged(BR.detailsUpdatedDate)
        notifyPropertyChanged(BR.updateInstalledDate)
        notifyPropertyChanged(BR.productKeyVisibility)
        notifyPropertyChanged(BR.licenseTypeVisibility)
        notifyPropertyChanged(BR.systemInformationVisibility)
        notifyPropertyChanged(BR.windowsVersion)
        notifyPropertyChanged(BR.windowsBuildVersion)
        notifyPropertyChanged(BR.languageSettings)
        notifyPropertyChanged(BR.networkingName)
        notifyPropertyChanged(BR.systemModel)
        notifyPropertyChanged(BR.manufacturerSerial)
        notifyPropertyChanged(BR.serverUsers)
        notifyPropertyChanged(BR.serverUsersVisibility)
        notifyPropertyChanged(BR.hardDrives)
        notifyPropertyChanged(BR.networkAdapters)
        notifyPropertyChanged(BR.graphicsCards)
        notifyPropertyChanged(BR.modelName)
        notifyPropertyChanged(BR.warrantyPeriod)
        notifyPropertyChanged(BR.dispatchDate)
        notifyPropertyChanged(BR.lastSafeSearchUser)
        notifyPropertyChanged(BR.lastInternetFilterMode)
        notifyPropertyChanged(BR.domain)
        notifyPropertyChanged(BR.domainVisibility)
        notifyPropertyChanged(BR.uUID)
        notifyPropertyChanged(BR.hDD1)
    }

    private fun showErrorResId(size: Int) {
        // A count of zero sends the missing-data text to the view; any other count calls
        // showEmptyProductKeys.
        if (size == 0) {
            view.showErrorResId(R.string.missing_data_unknown)
        } else {
            view.showEmptyProductKeys()
        }
    }

    private fun showPageNumber(size: Int) {
        // A count of zero sends the missing-data text to the view; any other count calls
        // showEditor.
        if (size == 0) {
            view.showPageNumber(R.string.missing_data_unknown)
        } else {
            view.showEditor()
        }
    }

    private fun loadDeviceInfo(deviceId: Int, type: String) {
        // showError and showLoading run before the subscription. The subscription is added to
        // disposables so that it can be disposed with the rest.
        showError()
        view.showLoading()

        disposables.add(
            interactor.getDevicesDetails(deviceId, type)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<Device>>() {
                    override fun onNext(response: Response<Device>) {
                        // A successful response passes its body, which may be null, to
                        // onDeviceInfoLoaded. Otherwise the error body is parsed with the flag set
                        // to true.
                        if (response.isSuccessful()) {
                            onDeviceInfoLoaded(response.body())
                        } else {
                            val message = errorMessageProvider.parseErrorMessage(response, true)
                            onErrorMessage(message)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgress()
                        onRequestError(throwable)
                    }

                    // Both terminal callbacks call hideProgress, so it runs once whichever way the
                    // stream ends.
                    override fun onComplete() {
                        hideProgress()
                    }
                }))
    }

    /**
     * Uses the same loading, subscription and error path as loadDeviceInfo, but sends a
     * TypedNamedItem holding the id, the type key and the current name.
     */
    private fun updateDeviceInfo() {
        view.showLoading()
        showError()
        val deviceInfo = TypedNamedItem()

        deviceInfo.setId(state.deviceInfo.id)
        deviceInfo.setType("")
        // This second setType replaces the empty type set just before it with the key of
        // deviceInfo.type.
        deviceInfo.setType(LabelFormatter.getDeviceTypeKey(state.deviceInfo.type))
        // A blank name falls back to the device id.
        if (name.isBlank()) {
            // Assigning through the name setter also writes into state.deviceInfo. With a blank
            // name and id 42, both the request and the field become "42".
            name = getId()
            notifyPropertyChanged(BR.name)
        }
        deviceInfo.setName(name)
        disposables.add(
            interactor.updateDevicesDetails(deviceInfo)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        // The Void body is never read; success only triggers the saved message.
                        if (response.isSuccessful()) {
                            onNameSaved()
                        } else {
                            val message = errorMessageProvider.parseErrorMessage(response, true)
                            onErrorMessage(message)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        hideProgress()
                        onRequestError(throwable)
                    }

                    override fun onComplete() {
                        hideProgress()
                    }
                })
        )
    }

    /**
     * Drives the hiding of the license type, license key, name view and status details.
     */
    private val isDeactivated: Boolean
        private get() = state.deviceInfo.status == DeviceInfoModel.Status.Deactivated
}
