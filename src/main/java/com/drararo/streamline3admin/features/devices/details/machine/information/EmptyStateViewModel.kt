/*
 * Supplies the bindable message for the empty-state row, turning a string resource id into text
 * each time the binding reads it.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class EmptyStateViewModel(
    position: Int,
    listViewModel: MachineDeviceDetailsInformationViewModel,
    @StringRes
    private val textResId: Int
): BaseObservable() {

    /**
     * Set by initResources during construction, so text can be read as soon as the object exists.
     */
    lateinit var resources: ResourceProvider

    init {
        initResources()
    }

    @get:Bindable
    val text: String
        get() = resources.getString(textResId)

    fun initResources(){
        resources = AppResourceResolver()
    }
}
