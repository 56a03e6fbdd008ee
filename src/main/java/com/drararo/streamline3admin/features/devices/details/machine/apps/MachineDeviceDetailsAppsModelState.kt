/*
 * Holds the apps screen state: the device info and the selected tab index, which defaults to the
 * installed-programs page; the constants give both tab indices.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel

class MachineDeviceDetailsAppsModelState(
    @JvmField var deviceInfo: DeviceInfoModel = DeviceInfoModel(),
    @JvmField var pageIndex: Int = MachineDeviceDetailsAppsModelState.INSTALLED_PROGRAMS_PAGE_INDEX) {
    companion object {
        const val INSTALLED_PROGRAMS_PAGE_INDEX             = 0
        const val INSTALLED_WINDOWS_STORE_PAGE_INDEX        = 1
    }

}
