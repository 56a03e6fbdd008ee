package com.drararo.streamline3admin.features.devices.filter

import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel

/**
 * Every field is var with a default so the parcel reader can build an empty instance and then fill
 * it in place.
 */
data class FilterDevicesDialogModelState(
    var isDirty: Boolean = false, // whether the filter fields have been "touched" by the user; this drives the filter icon and label
    var filters: DeviceFilterModel = DeviceFilterModel(), // the filter object we'll pass backward
    var anyRegisteredNotBilled: Boolean = false, // should we show the Registered/Billed options?
    var anyBilledNotRegistered: Boolean = false // should we show the Registered/Billed options?
)
