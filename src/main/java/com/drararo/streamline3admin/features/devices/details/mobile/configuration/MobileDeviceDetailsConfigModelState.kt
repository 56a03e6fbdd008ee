/*
 * Holds the configuration screen's state: device info, id and type, the boolean settings, and
 * whether reset password is enabled. The defaults are id 0, type Unknown, an empty list, and
 * enabled, and the Parcelable wrapper saves every field.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.DeviceConfigBoolSettingModel

class MobileDeviceDetailsConfigModelState(
        var deviceInfo: DeviceInfoModel = DeviceInfoModel(),
        var deviceId: Int = 0,
        var type: DeviceModel.DeviceType = DeviceModel.DeviceType.Unknown,
        var configList: List<DeviceConfigBoolSettingModel> = mutableListOf(),
        var resetPasswordButtonEnabled: Boolean = true
)
