/*
 * Bindable model for a group header row that exposes an icon and the group label, both taken from
 * the row pair.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeItem
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel

class MachineAlerts(
    position: Int,
    listViewModel: AlertItemHandler,
    rowModel: Pair<String, DeviceAlertCodeItem>
) : BaseObservable() {

    private val rowModel = rowModel

    @Bindable
    fun getAlertIcon(): Int {
        // A temporary status holding only the row's group is passed to IconResolver, so the icon
        // depends on the group alone.
        val status = DeviceStatusModel().apply {
            group = rowModel.first
        }
        return IconResolver.getAlertIconForDevices(listOf(status))
    }

    @Bindable
    fun getAlertGroup(): String {
        return rowModel.second.alertGroup
    }

    init {
        refresh()
    }

    fun refresh() {
    }
}
