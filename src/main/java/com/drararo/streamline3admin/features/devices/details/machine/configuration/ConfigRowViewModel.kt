/*
 * Backs one bindable configuration row for a single on/off setting, reading every displayed value
 * live from rowModel instead of caching it. A toggle flips rowModel.value in place, reports the
 * row's position and model to the list view model, then notifies the bound properties so the
 * layout redraws. Because the getters derive from rowModel, the row and its model stay in
 * agreement.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigBoolSettingModel
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class ConfigRowViewModel(
    private val position: Int,
    private val listViewModel: MachineDeviceDetailsConfigurationViewModel,
    private val rowModel: DeviceConfigBoolSettingModel
) : BaseObservable() {

    lateinit var resources: ResourceProvider

    /**
     * Runs at construction, so resources is set before any bindable getter can read it.
     */
    init {
        initResources()
    }

    @Bindable
    fun getStrokeColorRes(): Int {
        return if (isChecked()) R.color.device_details_card_stroke else R.color.secondary_button_text_inactive
    }

    /** The words mColor shows in the getStrokeColorRes colour: the setting's state. */
    @Bindable
    fun getStatusText(): String {
        return resources.getString(if (isChecked()) R.string.device_details_mobile_enabled else R.string.device_details_mobile_disabled)
    }

    @Bindable
    fun getTextColorRes(): Int {
        return if (isChecked()) R.color.tertiary_text_color else R.color.secondary_button_text_inactive
    }

    @Bindable
    fun getLabelRes(): Int {
        return IconResolver.getMachineConfigIcon(rowModel.key, resources)
    }

    @Bindable
    fun getName(): String? {
        return rowModel.name
    }

    fun initResources() {
        resources = AppResourceResolver()
    }

    @Bindable
    fun isChecked(): Boolean {
        return rowModel.value
    }

    @UiThread
    fun onToggle(view: View) {
        // Changes the model object the adapter passed in as rowItems[position] in place, so
        // anything holding that list sees the new value.
        rowModel.value = !rowModel.value
        listViewModel.onConfigChanged(position, rowModel)
        // generated BR ids of the bound properties
        notifyPropertyChanged(BR.imageColor)
        notifyPropertyChanged(BR.allowTextColor)
        notifyPropertyChanged(BR.checked)
    }

}
