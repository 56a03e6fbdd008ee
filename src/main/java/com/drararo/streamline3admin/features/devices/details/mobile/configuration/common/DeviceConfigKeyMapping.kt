/*
 * Maps setting keys to display names, loaded from a string map resource, and turns BoolSetting
 * lists into models that carry key, looked-up name and value.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration.common

import com.drararo.streamline3admin.common.models.api.BoolSetting
import com.drararo.streamline3admin.resources.ResourceProvider

class DeviceConfigKeyMapping(@JvmField var configKeysMap: Map<String, String> = LinkedHashMap()) {
    constructor(resources: ResourceProvider, resId: Int) : this(resources.getStringMap(resId))

    /**
     * An unknown key, or one mapped to null, yields an empty name instead of failing.
     */
    fun fetch(alertCode: String): String =
        if (configKeysMap.containsKey(alertCode))
            configKeysMap[alertCode].orEmpty()
        else
            ""

    /**
     * The result keeps the order and length of settingList.
     */
    fun getDeviceConfigList(settingList: List<BoolSetting>): List<DeviceConfigBoolSettingModel> =
            settingList.map { DeviceConfigBoolSettingModel(it.key, fetch(it.key), it.value) }
}
