/*
 * Gson model holding the optional EULA, terms of use and privacy policy agreements.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose

data class Agreements(
    @Expose val eula: ViewAgreement? = null,
    @Expose val terms_of_use: ViewAgreement? = null,
    @Expose val privacy_policy: ViewAgreement? = null
)
