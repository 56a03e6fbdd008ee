/*
 * Maps alert codes to their items and answers lookups. The resource constructor walks the
 * device_alertcode_mapping string array by key and value and parses each value into a
 * DeviceAlertCodeItem, and Parceler restores the map through the annotated constructor.
 */
package com.drararo.streamline3admin.features.devices.common

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.ResourceProvider
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class DeviceAlertCodeMapping {
    @JvmField
    var alertCodeList: MutableMap<String, DeviceAlertCodeItem>

    constructor() {
        this.alertCodeList = mutableMapOf<String, DeviceAlertCodeItem>().toMutableMap()
    }

    constructor(resources: ResourceProvider) {
        val resource = resources.getStringMap(R.array.device_alertcode_mapping)
        var response = mutableMapOf<String, DeviceAlertCodeItem>()
        for (entry in resource) {
            response[entry.key] = DeviceAlertCodeItem(entry.key, entry.value)
        }
        this.alertCodeList = response.toMutableMap()
    }

    @ParcelConstructor
    constructor(alertCodeList: MutableMap<String, DeviceAlertCodeItem>) {
        this.alertCodeList = alertCodeList
    }

    /**
     * Never returns null: an unknown code yields a new empty item, so callers read "" from every
     * field.
     */
    fun fetch(alertCode: String): DeviceAlertCodeItem {
        if (this.alertCodeList.containsKey(alertCode))
            return this.alertCodeList[alertCode] ?: DeviceAlertCodeItem()
        return DeviceAlertCodeItem()
    }
}
