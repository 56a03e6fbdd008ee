/*
 * Parcelable holder for the device, origin, loaded apps and search state of the installed-programs
 * screen.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import com.drararo.streamline3admin.features.devices.details.machine.apps.common.MachineAppsModel
import org.parceler.Parcel

@Parcel
class MachineDeviceDetailsInstalledProgramsModelState (
    @JvmField var deviceId: Int,
    @JvmField var appOrigin: String,
    @JvmField var machineApps: MachineAppsModel,
    @JvmField var searchText: String,
    @JvmField var searchBoxFocused: Boolean
){

    /**
     * The empty starting state: device -1, empty origin and search text, and an unfocused box.
     */
    constructor() : this(
        -1,
        "",
        MachineAppsModel(),
        "",
        false
    )

}
