/*
 * Wraps one non-null user name, taken from a NamedEntry with null mapped to empty; toString
 * returns the bare name.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.NamedEntry

class DeviceServerUserModel {
    @JvmField
    var name: String

    constructor() {
        this.name = ""
    }

    constructor(value: NamedEntry) {
        this.name = value.name ?: ""
    }

    constructor(name: String) {
        this.name = name
    }

    override fun toString(): String {
        return this.name
    }
}
