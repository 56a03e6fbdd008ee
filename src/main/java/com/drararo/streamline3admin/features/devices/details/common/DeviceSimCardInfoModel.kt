/*
 * Data class of SIM details whose text fields default to empty and whose roaming flag defaults to
 * null.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.SimInfo

data class DeviceSimCardInfoModel(
    var name: String = "",
    var carrierName: String = "",
    var phoneNumber: String = "",
    var roaming: Boolean? = null)
{
    /**
     * A null sim, or null fields in it, yields those same defaults.
     */
    constructor(sim: SimInfo?): this(
        name = sim?.name ?: "",
        carrierName = sim?.carrierName ?: "",
        phoneNumber = sim?.phoneNumber ?: "",
        roaming = sim?.roaming)
}
