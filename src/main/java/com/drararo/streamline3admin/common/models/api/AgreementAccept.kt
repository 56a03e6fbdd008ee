/*
 * Gson model of an agreement acceptance: id, result, captured and a nested Geolocation, each
 * mapped to its JSON key, nullable and null by default.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AgreementAccept(
    @field:Expose
    @field:SerializedName("id")
    var id: Int? = null,

    @field:Expose
    @field:SerializedName("result")
    var result: String? = null,

    @field:Expose
    @field:SerializedName("captured")
    var captured: Int? = null,

    @field:Expose
    @field:SerializedName("geolocation")
    val geolocation: Geolocation? = null
)
