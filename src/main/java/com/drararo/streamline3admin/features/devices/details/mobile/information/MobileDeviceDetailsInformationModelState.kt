/*
 * Mutable holder of a device id, device type and device info; its defaults (0, Unknown, empty
 * info) let it be created empty and filled later.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.information

import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel

data class MobileDeviceDetailsInformationModelState(
	var deviceId: Int = 0,
	var type: DeviceModel.DeviceType = DeviceModel.DeviceType.Unknown,
	var deviceInfo: DeviceInfoModel = DeviceInfoModel()
)
