/*
 * Holds the descriptive fields of one alert code and can be passed between screens through
 * Parceler. It is built empty, from a code plus a comma-separated line of six values, or field by
 * field, which is the constructor Parceler uses to restore it.
 */
package com.drararo.streamline3admin.features.devices.common

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class DeviceAlertCodeItem {
    @JvmField
    var code: String = ""
    @JvmField
    var name: String = ""
    @JvmField
    var type: String = ""
    @JvmField
    var description: String = ""
    @JvmField
    var alertGroup: String = ""
    @JvmField
    var statusGroup: String = ""
    @JvmField
    var previousAlertCodeName: String = ""

    constructor()

    // line holds: name,type,description,alertGroup,statusGroup,previousAlertCodeName
    constructor(code: String, line: String) {
        // split keeps empty parts, so "a,,c,d,e,f" gives an empty type. A line with fewer than six
        // parts throws IndexOutOfBoundsException, and parts past the sixth are dropped, so values
        // cannot contain commas.
        val data = line.split(",")
        this.code = code
        this.name = data[0]
        this.type = data[1]
        this.description = data[2]
        this.alertGroup = data[3]
        this.statusGroup = data[4]
        this.previousAlertCodeName = data[5]
    }

    @ParcelConstructor
    constructor(code: String,
                name: String,
                type: String,
                description: String,
                alertGroup: String,
                statusGroup: String,
                previousAlertCodeName: String
    ) {
        this.code=code
        this.name=name
        this.type=type
        this.description=description
        this.alertGroup=alertGroup
        this.statusGroup=statusGroup
        this.previousAlertCodeName=previousAlertCodeName
    }
}
