/*
 * Holds the status groups and the status name that AlertItemHandler stores on each loadAlerts
 * call.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel

class DeviceAlertsListModelState(
    @JvmField var alertList: List<DeviceStatusModel> = mutableListOf(),
    @JvmField var statusName: String = ""
)
