/*
 * Supplies the message for the single empty-state row. It resolves the string resource given at
 * construction through a resolver created in init. The position and list view model arguments are
 * accepted but not kept.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class EmptyStateViewModel(
    position: Int,
    listViewModel: MachineDeviceDetailsConfigurationViewModel,
    @param:StringRes @field:StringRes private val stringResId: Int
) : BaseObservable() {

    lateinit var resources: ResourceProvider

    init {
        initResources()
    }

    @Bindable
    fun getText(): String? {
        return resources.getString(stringResId)
    }

    fun initResources() {
        resources = AppResourceResolver()
    }

}
