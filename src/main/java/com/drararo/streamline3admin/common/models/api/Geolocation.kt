/*
 * Gson model of a coordinate pair; BigDecimal keeps the JSON numbers' decimal digits exactly, and
 * both values default to null.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Geolocation(
    @field:Expose
    @field:SerializedName("longitude")
    val longitude: BigDecimal? = null,

    @field:Expose
    @field:SerializedName("latitude")
    val latitude: BigDecimal? = null
)
