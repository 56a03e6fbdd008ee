/*
 * Holds one app name for a machine's app list, built directly or from an AppSummary, where a null
 * name becomes an empty string.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps.common

import com.drararo.streamline3admin.common.models.api.AppSummary

class MachineAppsAppModel {
    @JvmField
    var name: String = "";

    constructor() {}

    constructor(name: String) {
        this.name = name
    }

    constructor(value: AppSummary) : this(value.name ?: "");
}
