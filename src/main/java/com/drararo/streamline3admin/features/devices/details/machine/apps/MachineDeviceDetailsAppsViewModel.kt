/*
 * Backs the header of a device's apps screen: device name, serial and sub-type line, status and
 * type icons, and a two-tab switch. Its state lives in a saved-state model, so the tab index and
 * device info are read from modelState on every getter call. Tab clicks and setDeviceInfo write
 * that state, push a value to a LiveData wrapped with toSingleEvent, and notify data binding of
 * the affected properties. initialize must run before getSerialAndSubType, because resources is
 * lateinit and is assigned only there.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter as StringHelper
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel

class MachineDeviceDetailsAppsViewModel(state: SavedStateHandle) :
        ModelStateViewModel<MachineDeviceDetailsAppsModelState>(state) {

    protected lateinit var resources: ResourceProvider

    /**
     * Observers see only the toSingleEvent wrapper of this source, which getSubTypeLiveData
     * returns.
     */
    private val subTypeLiveData = MutableLiveData<DeviceModel.DeviceSubType>()
    private val subTypeData: LiveData<DeviceModel.DeviceSubType> = subTypeLiveData.toSingleEvent()

    private val selectedTabState = MutableLiveData<Int>()
    private val selectedTabData: LiveData<Int> = selectedTabState.toSingleEvent()

    public override fun initialize() {
        UserPreferences()
        resources = AppResourceResolver()
    }

    /**
     * Sends a tab index down the same path a click takes; indexes other than 0 and 1 are ignored.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> onFirstTabClick(null)
            1 -> onSecondTabClick(null)
        }
    }

    @UiThread
    fun onFirstTabClick(view: View?) {
        // Sets the page index first so the tab colour bindings refresh, then emits 0 on
        // selectedTab. It must run on the main thread because LiveData.value is set directly.
        setPageIndex(0)
        selectedTabState.value = 0
    }

    @Bindable
    fun getTabOneBackgroundColor(): Int {
        // Tab one counts as selected only when pageIndex is 0; any other index, not just 1, shows
        // it as unselected.
        return if (modelState.pageIndex != 0) R.color.requests_approval_panel_unselected_background else R.color.requests_approval_panel_selected_background
    }

    @Bindable
    fun getTabOneTextColor(): Int {
        return if (modelState.pageIndex != 0) R.color.requests_approval_panel_unselected_text else R.color.requests_approval_panel_selected_text
    }

    @UiThread
    fun onSecondTabClick(view: View?) {
        setPageIndex(1)
        selectedTabState.value = 1
    }

    @Bindable
    fun getTabTwoBackgroundColor(): Int {
        return if (modelState.pageIndex != 1) R.color.requests_approval_panel_unselected_background else R.color.requests_approval_panel_selected_background
    }

    @Bindable
    fun getTabTwoTextColor(): Int {
        return if (modelState.pageIndex != 1) R.color.requests_approval_panel_unselected_text else R.color.requests_approval_panel_selected_text
    }

    @Bindable
    fun getDeviceName(): String {
        return modelState.deviceInfo.name;
    }

    @Bindable
    fun getSerialAndSubType(): String {
        // Uses the numeric device id as the serial: id 42 is passed as "42", along with the
        // sub-type label, to the template.
        val serialNumber = modelState.deviceInfo.id.toString()
        val deviceType = StringHelper.getDeviceSubTypeLabel(modelState.deviceInfo.subType, resources)
        return resources.getFormattedString(
            R.string.device_details_serial_number_and_sub_type_template,
            serialNumber,
            deviceType
        )
    }

    val selectedTab: LiveData<Int>
        get() = selectedTabData

    @Bindable
    fun getStatusVisibility(): Int {
        // Hidden for a deactivated device, or when the internet, tamper and validation statuses
        // combined with + are empty. Any non-empty status therefore shows the icon.
        return if (isDeactivated || (
                    modelState.deviceInfo.internetStatus +
                    modelState.deviceInfo.tamperStatus +
                    modelState.deviceInfo.validationStatus
                )
                .isEmpty()
        ) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getStatusIcon(): Int {
        val statuses =
            modelState.deviceInfo.internetStatus + modelState.deviceInfo.tamperStatus
        val allStatuses = statuses + modelState.deviceInfo.validationStatus
        // The icon is chosen from the same three statuses, combined in the same order as in the
        // visibility check.
        return IconResolver.getAlertIconForDevices(allStatuses)
    }

    private val isDeactivated: Boolean
        get() = modelState.deviceInfo.status == DeviceInfoModel.Status.Deactivated

    @Bindable
    fun getSubTypeVisibility(): Int {
        // Hidden for the Unknown and TimelockPC sub types and shown for every other sub type.
        return if (modelState.deviceInfo.subType == DeviceModel.DeviceSubType.Unknown || modelState.deviceInfo.subType == DeviceModel.DeviceSubType.TimelockPC) View.GONE else View.VISIBLE
    }

    @get:Bindable
    val subTypeIcon: Int
        get() = IconResolver.getDeviceSubtypeAltIcon(modelState.deviceInfo.subType)

    @get:Bindable
    val typeIcon: Int
        get() = IconResolver.getDeviceTypeIcon(modelState.deviceInfo.type)

    fun setDeviceInfo(value: DeviceInfoModel) {
        modelState.deviceInfo = value
        // The sub type is pushed to observers right after the new info is stored, so they receive
        // the value from this call.
        subTypeLiveData.value = modelState.deviceInfo.subType
        // Refresh the bindings that depend on the device info.
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.deviceStatusIcon)
        notifyPropertyChanged(BR.deviceStatusIconVisibility)
        notifyPropertyChanged(BR.deviceTypeIcon)
        notifyPropertyChanged(BR.deviceSubTypeIcon)
        notifyPropertyChanged(BR.serialNumberWithSubType)
        notifyPropertyChanged(BR.footerPanelVisibility)
    }

    fun setDeviceId(value: Int) {
        // Changes only the id inside the current device info and notifies no binding.
        modelState.deviceInfo.id = value
    }

    private fun setPageIndex(value: Int) {
        // Private, so the page index changes only through the two tab methods.
        modelState.pageIndex = value
        // Refresh the bindings that depend on the page index.
        notifyPropertyChanged(BR.installedProgramsPanelBackgroundColor)
        notifyPropertyChanged(BR.installedProgramsPanelTextColor)
        notifyPropertyChanged(BR.installedWindowsStorePanelBackgroundColor)
        notifyPropertyChanged(BR.installedWindowsStorePanelTextColor)
    }

    fun getSubTypeLiveData(): LiveData<DeviceModel.DeviceSubType> {
        return subTypeData
    }

}
