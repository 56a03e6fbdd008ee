/*
 * Backs one toggle row in the mobile device configuration list, wrapping a
 * DeviceConfigBoolSettingModel whose value drives every bindable colour, text and icon getter. A
 * click flips the row model's value in place, tells the owning MobileDeviceConfigViewModel, and
 * notifies bindings to re-read. The owner's save reads modelState.configList, so an edit reaches
 * the server only if this row model is an entry of that list.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.DeviceConfigBoolSettingModel

class DeviceConfigBoolItemViewModel(
    private val deviceId: Int,
    private val listViewModel: MobileDeviceConfigViewModel,
    private val rowModel: DeviceConfigBoolSettingModel
) : BaseObservable()
{
    /**
     * Set by initResources from init, so the resource-based getters below can be read as soon as
     * the object exists.
     */
    lateinit var resources: ResourceProvider

    @get:Bindable
    val isChecked get() = rowModel.value

    @get:Bindable
    val name get() = rowModel.name

    @get:Bindable
    val summaryResId: Int get()
    {
        return IconResolver.getMachineConfigIcon(
            rowModel.key, resources)
    }

    /**
     * Off rows use the inactive colour here and in strokeColor, so both fade together.
     */
    @get:Bindable
    val textColor: Int get()
    {
        return if (isChecked)
            R.color.tertiary_text_color
        else
            R.color.secondary_button_text_inactive
    }

    /** The words statusText shows in the strokeColor colour: the setting's state. */
    @get:Bindable
    val statusText: String get() = resources.getString(
        if (isChecked) R.string.device_details_mobile_enabled else R.string.device_details_mobile_disabled)

    @get:Bindable
    val strokeColor: Int get()
    {
        return if (isChecked)
            R.color.device_details_card_stroke
        else
            R.color.secondary_button_text_inactive
    }

    init
    {
        initResources()
    }

    fun initResources()
    {
        resources = AppResourceResolver()
    }

    @UiThread
    fun onToggleClicked(view: View)
    {
        // The value is mutated on the shared row model rather than copied, which is what lets the
        // owner's later save see the new state.
        rowModel.value = !rowModel.value

        listViewModel.onConfigItemChanged(deviceId, rowModel)
        notifyPropertyChanged(BR.checked)
        notifyPropertyChanged(BR.imageColor)
        notifyPropertyChanged(BR.allowTextColor)
    }
}
