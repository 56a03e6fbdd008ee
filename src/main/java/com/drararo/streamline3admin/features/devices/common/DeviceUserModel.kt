/*
 * Holds a device's user as an id and name, copied either from explicit values or from an API
 * UserInfo record.
 */
package com.drararo.streamline3admin.features.devices.common

import com.drararo.streamline3admin.common.models.api.UserInfo

class DeviceUserModel() {
    constructor(id: Int, name: String): this() {
        this.id = id
        this.name = name
    }

    constructor(deviceUser: UserInfo): this() {
        this.id = deviceUser.id
        this.name = deviceUser.name
    }

    @JvmField var id: Int = 0
    @JvmField var name: String = ""
}
