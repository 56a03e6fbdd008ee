package com.drararo.streamline3admin.common.models.api

/**
 * All three agreements are optional, so an instance with none of them is valid.
 */
data class Agreements(
    val eula: ViewAgreement? = null,
    val terms_of_use: ViewAgreement? = null,
    val privacy_policy: ViewAgreement? = null
)
