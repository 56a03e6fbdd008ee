/*
 * Holds a group name and its list of nullable Int alerts, built empty, from an AlertGroup with a
 * null group or list replaced by empty values, or from both values directly.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.AlertGroup

class DeviceStatusModel {
    @JvmField
    var group: String
    @JvmField
    var alerts: List<Int?>

    constructor() {
        this.group = ""
        this.alerts = mutableListOf()
    }

    constructor(value: AlertGroup) {
        this.group = value.group ?: ""
        this.alerts = value.alerts ?: mutableListOf()
    }

    constructor(group: String, alerts: List<Int?>) {
        this.group = group
        this.alerts = alerts
    }
}
