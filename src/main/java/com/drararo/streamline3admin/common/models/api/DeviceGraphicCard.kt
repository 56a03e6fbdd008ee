/*
 * Gson model for a device graphics card, with its name and memory both kept as optional strings.
 */
package com.drararo.streamline3admin.common.models.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceGraphicCard(
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("memory")
    val memory: String? = null
)
