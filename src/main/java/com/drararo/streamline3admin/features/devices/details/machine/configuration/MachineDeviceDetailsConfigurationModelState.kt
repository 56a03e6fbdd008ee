/*
 * Holds the state of the machine configuration screen: the device id and type, its DeviceInfoModel
 * and the list of boolean settings. The no-argument constructor, which createModelStateFromIntent
 * uses, leaves id 0, type Unknown, a fresh info model and an empty list. The full constructor is
 * the one the parcel reader calls when restoring the state.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigBoolSettingModel

class MachineDeviceDetailsConfigurationModelState {
    @JvmField
    var deviceId: Int = 0;

    @JvmField
    var type: DeviceModel.DeviceType =
            DeviceModel.DeviceType.Unknown;


    @JvmField
    var deviceInfo: DeviceInfoModel = DeviceInfoModel();

    @JvmField
    var configList: MutableList<DeviceConfigBoolSettingModel> =
            ArrayList();


    constructor() {}

    constructor(
            deviceId: Int,
            type: DeviceModel.DeviceType,
            deviceInfo: DeviceInfoModel,
            configList: MutableList<DeviceConfigBoolSettingModel>
    ) {
        this.deviceId = deviceId
        this.type = type
        this.deviceInfo = deviceInfo
        this.configList = configList
    }
}
