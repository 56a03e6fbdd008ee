package com.drararo.streamline3admin.features.devices.details.machine.configuration.common

import androidx.annotation.ArrayRes
import com.drararo.streamline3admin.common.models.api.BoolSetting
import com.drararo.streamline3admin.resources.ResourceProvider

/**
 * maps value retrieved from api to a display string
 *
 * @property configKeysMap a map where keys are values from api response and values are display names
 * @see DeviceConfigBoolSettingModel
 * @see BoolSetting
 */
class DeviceConfigKeyMapping(
    /**
     * map where
     *
     * key = api key
     *
     * value = displayed name
     */
    @JvmField var configKeysMap: Map<String, String> = mutableMapOf(),
) {

    constructor(resources: ResourceProvider, @ArrayRes mapId: Int) :
            this(
                resources.getStringMap(mapId)
            )

    /**
     * Returns the display name. Returns an empty string when the key is unmapped or maps to null.
     */
    fun fetch(alertCode: String): String =
        if (configKeysMap.containsKey(alertCode))
            configKeysMap[alertCode] ?: ""
        else
            ""

    /**
     * Builds one model per setting in input order. Duplicates are kept, unmapped keys get an empty
     * name, and empty input gives an empty list.
     */
    fun getDeviceConfigList(list: List<BoolSetting>): MutableList<DeviceConfigBoolSettingModel> {
        val deviceConfigList: MutableList<DeviceConfigBoolSettingModel> = mutableListOf()

        for (boolSetting in list) {
            val key: String = boolSetting.key
            val name: String = this.fetch(boolSetting.key)
            val value: Boolean = boolSetting.value

            val deviceConfig = DeviceConfigBoolSettingModel(key, name, value)
            deviceConfigList.add(deviceConfig)
        }

        return deviceConfigList
    }
}
