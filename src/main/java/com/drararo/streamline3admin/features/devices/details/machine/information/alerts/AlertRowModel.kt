/*
 * Exposes one alert row to data binding: code, description and name come straight from the pair's
 * alert item, while icon and text colour are looked up from the group string on every call. Only
 * the pair is kept; position and listViewModel are dropped.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeItem

/**
 * Bindable model for one alert row. first is the status group and second is the mapped alert code
 * item.
 */
class AlertRowModel(
    position: Int,
    listViewModel: AlertItemHandler,
    rowModel: Pair<String, DeviceAlertCodeItem>
) : BaseObservable() {

    /**
     * Nothing notifies changes, so bound views show whatever the pair holds when the binding reads
     * it.
     */
    private val rowModel = rowModel

    @Bindable
    fun getAlertCode(): String {
        return rowModel.second.code
    }

    @Bindable
    fun getAlertDescription(): String {
        return rowModel.second.description
    }

    @Bindable
    fun getAlertName(): String {
        return rowModel.second.name
    }

    @Bindable
    fun getAlertIcon(): Int {
        // The icon and the text colour are keyed on the group alone, so every row in a group
        // shares them.
        return IconResolver.getAlertGroupIcon(rowModel.first)
    }

    @Bindable
    fun getAlertTextColor(): Int {
        return AndroidUtils.getAlertTextColor(rowModel.first)
    }

    init {
        refresh()
    }

    fun refresh() {
    }
}
