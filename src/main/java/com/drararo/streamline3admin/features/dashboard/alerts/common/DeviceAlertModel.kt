package com.drararo.streamline3admin.features.dashboard.alerts.common

import com.drararo.streamline3admin.common.models.api.AlertDevice
import com.drararo.streamline3admin.features.devices.common.DeviceModel

/**
 * Device details shown with an alert; string fields default to empty, enums to Unknown.
 */
class DeviceAlertModel(
    var id: Int = 0,

    var name: String = "",

    var type: DeviceModel.DeviceType = DeviceModel.DeviceType.Unknown,

    var subType: DeviceModel.DeviceSubType = DeviceModel.DeviceSubType.Unknown,

    var version: String = ""
) {

    /**
     * Builds from an API AlertDevice. A null name or version becomes an empty string. type and subType
     * must match exactly, case included; any other value stays Unknown.
     */
    constructor(deviceAlert: AlertDevice) : this() {
        id = deviceAlert.id
        name = deviceAlert.name ?: ""
        type = DeviceModel.DeviceType.Unknown
        when (deviceAlert.type) {
            "mobile" -> type = DeviceModel.DeviceType.Mobile
            "machine" -> type = DeviceModel.DeviceType.Machine
        }

        subType = DeviceModel.DeviceSubType.Unknown
        when (deviceAlert.subType) {
            "streamline3_pc" -> subType = DeviceModel.DeviceSubType.Streamline3PC
            "streamline3_mobile" -> subType = DeviceModel.DeviceSubType.Streamline3Mobile
            "timelock_pc" -> subType = DeviceModel.DeviceSubType.TimelockPC
        }
        version = deviceAlert.version ?: ""
    }
}
