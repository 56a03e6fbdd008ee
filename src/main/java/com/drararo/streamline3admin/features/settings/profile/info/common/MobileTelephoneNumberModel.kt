/*
 * Holds a mobile number and a country code id; the secondary constructor copies a possibly null
 * MobileTelephone, using "" and -1 for missing values.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.MobileTelephone

data class MobileTelephoneNumberModel(
        var number: String = "",
        var countryCodeId: Int = -1
) {
    constructor(mobileTelephone: MobileTelephone?) : this() {
        this.number = mobileTelephone?.number ?: ""
        this.countryCodeId = mobileTelephone?.countryCodeId ?: -1
    }
}
