/*
 * Holds one boolean device setting: its API key, its display name and its value.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration.common

class DeviceConfigBoolSettingModel(
    @JvmField var key: String = "",
    @JvmField var name: String = "",
    @JvmField var value: Boolean = false
)
