/*
 * Gson model for one capture date entry that Android can also pass in a Parcel; writeToParcel and
 * createFromParcel must keep the same sequence: the date string, then a presence flag and, only if
 * that flag is set, the isNew value.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScreenCapturesDatesResultItem(
    @field:Expose
    @field:SerializedName("capture_date")
    val captureDate: String? = null,

    @field:Expose
    @field:SerializedName("is_new")
    val isNew: Boolean? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScreenCapturesDatesResultItem> {
        override fun createFromParcel(parcel: Parcel): ScreenCapturesDatesResultItem {
            return ScreenCapturesDatesResultItem(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<ScreenCapturesDatesResultItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(captureDate)
        // A leading 1 marks a present value, 0 a null one
        if (isNew != null) {
            writeInt(1)
            writeInt(if (isNew) 1 else 0)
        } else {
            writeInt(0)
        }
    }
}
