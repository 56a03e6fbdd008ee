/*
 * Parcelable Gson model for a screen capture dates response: the time_zone string and the list of
 * date items, either of which may be absent.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScreenCapturesDatesResult(
    @Expose
    @SerializedName("time_zone")
    val timeZone: String? = null,
    @Expose
    @SerializedName("dates")
    val dates: List<ScreenCapturesDatesResultItem>? = null
) : Parcelable
