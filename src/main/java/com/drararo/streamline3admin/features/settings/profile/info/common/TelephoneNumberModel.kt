/*
 * Holds a number, an area code and a country code id; the secondary constructor copies a possibly
 * null TelephoneNumber, using "" and -1 for missing values.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.TelephoneNumber

data class TelephoneNumberModel(
        var number: String = "",
        var areaCode: String = "",
        var countryCodeId: Int = -1
) {
    constructor(telephone: TelephoneNumber?) : this() {
        this.number = telephone?.number ?: ""
        this.areaCode = telephone?.areaCode ?: ""
        this.countryCodeId = telephone?.countryCodeId ?: -1
    }
}
