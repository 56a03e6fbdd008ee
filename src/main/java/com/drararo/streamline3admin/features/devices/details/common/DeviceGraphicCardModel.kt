/*
 * Holds a graphics card's name and memory as editable strings; the API constructor turns null
 * values into empty strings, and the no-argument constructor leaves both empty.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.DeviceGraphicCard

data class DeviceGraphicCardModel(

    var name: String,
    var memory: String
) {


    constructor(value: DeviceGraphicCard): this(
        name = value.name ?: "",
        memory = value.memory ?: ""
    )

    constructor(): this(
        name = "",
        memory = ""
    )

}
