/*
 * Holds a product name and its license key as non-null strings, built empty, from an API
 * LicenseKey whose null fields become empty strings, or from both values directly.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.LicenseKey

class DeviceProductKeyModel {
    @JvmField
    var product: String
    @JvmField
    var key: String

    constructor() {
        this.product = ""
        this.key = ""
    }

    constructor(value: LicenseKey) {
        this.product = value.product ?: ""
        this.key = value.key ?: ""
    }

    constructor(product: String, key: String) {
        this.product = product
        this.key = key
    }
}
