/*
 * Holds an alert value and its device alerts; the defaults give 0 and an empty list.
 */
package com.drararo.streamline3admin.features.dashboard.alerts.common

class DeviceAlertCollectionModel(
    var alert: Int = 0,
    var devices: MutableList<DeviceAlertModel> = ArrayList()
)
