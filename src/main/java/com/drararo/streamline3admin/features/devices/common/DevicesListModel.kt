/*
 * Holds one page of the devices list: paging counts, DeviceModel entries and two billing and
 * registration flags. It is built from an API DeviceSummaryPage or from explicit values.
 */
package com.drararo.streamline3admin.features.devices.common

import com.drararo.streamline3admin.common.models.api.DeviceSummaryPage

import java.util.ArrayList

class DevicesListModel() {
    constructor(result: DeviceSummaryPage): this() {
        this.totalCount = result.totalCount
        this.totalRegisteredCount = result.totalRegisteredCount
        this.page = result.page
        this.count = result.count

        this.devicesList = mutableListOf()
        // A null devices list from the API leaves an empty list; otherwise each DeviceDetails is
        // converted in order into a list presized to its count.
        result.devices?.let {
            this.devicesList = ArrayList(it.size)

            for (device in it) {
                this.devicesList.add(DeviceModel(device))
            }
        }

        // Missing flags in the response read as false.
        this.anyRegisteredNotBilled = result.anyRegisteredNotBilled ?: false
        this.anyBilledNotRegistered = result.anyBilledNotRegistered ?: false
    }

    constructor(
        totalCount: Int,
        totalRegisteredCount: Int,
        page: Int,
        count: Int,
        devicesList: MutableList<DeviceModel>,
        anyBilledNotRegistered: Boolean,
        anyRegisteredNotBilled: Boolean
    ) : this() {
        this.totalCount = totalCount
        this.totalRegisteredCount = totalRegisteredCount
        this.page = page
        this.count = count
        // Stores the caller's list itself, so later changes through either reference are seen by
        // both.
        this.devicesList = devicesList
        this.anyBilledNotRegistered = anyBilledNotRegistered
        this.anyRegisteredNotBilled = anyRegisteredNotBilled
    }

    @JvmField var totalCount: Int = 0
    /**
     * Defaults to 1, while the other counts default to 0.
     */
    @JvmField var page: Int = 1
    @JvmField var count: Int = 0
    @JvmField var devicesList: MutableList<DeviceModel> = mutableListOf()
    @JvmField var anyBilledNotRegistered: Boolean = false
    @JvmField var anyRegisteredNotBilled: Boolean = false
    @JvmField var totalRegisteredCount: Int = 0
}
