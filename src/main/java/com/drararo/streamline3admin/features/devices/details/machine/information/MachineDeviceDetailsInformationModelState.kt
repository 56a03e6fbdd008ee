/*
 * Holds a device's id, info and type; all properties have defaults, so the parcel reader can build
 * it empty and then set each field.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel

data class MachineDeviceDetailsInformationModelState(
    var deviceId: Int = 0,
    var deviceInfo: DeviceInfoModel = DeviceInfoModel(),
    var type: DeviceModel.DeviceType = DeviceModel.DeviceType.Unknown
)
