/*
 * Holds the fields of a feedback form (four strings, attachment Uris and file paths) and flattens
 * them to and from an Android Parcel. writeToParcel writes the four strings, then the attachment
 * count and each Uri, then the path list. The Parcel constructor reads them back in that same
 * order, using readAttachments for the Uris. The companion object serves as the CREATOR that
 * Android looks up, so any change to the order on one side must be matched on the other.
 */
package app.feedback

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FeedbackModelState(
    var productCode: String = "",
    var environment: String = "",
    var summary: String = "",
    var description: String = "",
    var attachments: List<Uri> = mutableListOf(),
    var attachmentsFilePath: MutableList<String> = mutableListOf()
) : Parcelable {

    /**
     * Each !! throws if that slot holds null; writeToParcel only writes non-null values there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        readAttachments(parcel),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(environment)
        parcel.writeString(summary)
        parcel.writeString(description)
        // The count goes first so readAttachments knows how many Uri entries follow; an empty list
        // writes 0 and no entries.
        parcel.writeInt(attachments.size)
        for (uri in attachments) {
            parcel.writeParcelable(uri, flags)
        }
        parcel.writeStringList(attachmentsFilePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackModelState> {
        override fun createFromParcel(parcel: Parcel): FeedbackModelState {
            return FeedbackModelState(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackModelState?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the attachment count followed by that many Uri parcelables
         */
        @Suppress("UNCHECKED_CAST")
        private fun readAttachments(parcel: Parcel): List<Uri> {
            val count = parcel.readInt()
            // The capacity is preset to the count, so a count of 0 returns an empty list.
            val uris = ArrayList<Uri?>(count)
            for (index in 0 until count) {
                uris.add(parcel.readParcelable(FeedbackModelState::class.java.classLoader))
            }
            return uris as List<Uri>
        }
    }

}
