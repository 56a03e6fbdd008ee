/*
 * Plain holder for one boolean device setting: its key, display name and current value.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration.common

class DeviceConfigBoolSettingModel(
        @JvmField var key: String = "",
        @JvmField var name: String = "",
        @JvmField var value: Boolean = false
)
