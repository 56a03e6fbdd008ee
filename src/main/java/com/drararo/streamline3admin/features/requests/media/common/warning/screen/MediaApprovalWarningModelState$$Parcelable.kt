/*
 * Reads and writes MediaApprovalWarningModelState to an Android Parcel in Parceler's format. write
 * outputs an identity id, then the row count (or -1 for no list), then each row through
 * MediaCommonRowModel$$Parcelable, then the action string. read consumes the fields in exactly
 * that order. One IdentityCollection is shared through the nested row calls. An instance that was
 * already written is stored as just its id, and on reading that id resolves back to the same
 * object. writeToParcel and CREATOR each begin a top-level pass with a fresh collection.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.common.`MediaCommonRowModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `MediaApprovalWarningModelState$$Parcelable`(private val parcel: MediaApprovalWarningModelState) :
        Parcelable, ParcelWrapper<MediaApprovalWarningModelState> {
  override fun getParcel(): MediaApprovalWarningModelState = this.parcel

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) =
    write(this.parcel, parcel, flags, IdentityCollection())

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`MediaApprovalWarningModelState$$Parcelable`> =
      object : Parcelable.Creator<`MediaApprovalWarningModelState$$Parcelable`> {

      override fun createFromParcel(parcel: Parcel): `MediaApprovalWarningModelState$$Parcelable` {
        val parcelable: `MediaApprovalWarningModelState$$Parcelable` =
          `MediaApprovalWarningModelState$$Parcelable`(read(parcel, IdentityCollection()))
          return parcelable
      }

      override fun newArray(size: Int): Array<`MediaApprovalWarningModelState$$Parcelable`?> {
          return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, registry: IdentityCollection): MediaApprovalWarningModelState {
      // The first int is always the identity id that write emitted.
      val parcelId: Int = parcel.readInt()
      if (registry.containsKey(parcelId)) {
        // A reserved id means this object is still being built further up the same read, so
        // returning it would create a cycle.
        if (registry.isReserved(parcelId)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot " +
                  "continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }

        return registry.get(parcelId) as MediaApprovalWarningModelState
      } else {
        // The slot is reserved before the rows are read, so a nested reference back to this object
        // is detected as a loop.
        val reservedId: Int = registry.reserve()
        var rowItems: List<MediaCommonRowModel>? = null
        // A count of -1 is the marker for a null list. For example, 2 means two row records
        // follow.
        val rowItemssize: Int = parcel.readInt()
        if (rowItemssize >= 0) {
          val values: MutableList<MediaCommonRowModel> = kotlin.collections.ArrayList(rowItemssize)
          for (it in 0 until rowItemssize) {
            values.add((`MediaCommonRowModel$$Parcelable`.read(parcel, registry)))
          }

          rowItems = values
        }

        val action: String = parcel.readString()!!
        val object_ : MediaApprovalWarningModelState = MediaApprovalWarningModelState(rowItems!!, action)
        // Both the reserved slot and the written id map to the finished object, so later
        // references resolve to it.
        registry.put(reservedId, object_)
        registry.put(parcelId, object_)
        return object_
      }
    }

    @JvmStatic
    fun write(instance: MediaApprovalWarningModelState, parcel: Parcel, flags: Int, registry: IdentityCollection) {
      // getKey returns -1 when this instance has not been written in this pass yet.
      val id: Int = registry.getKey(instance)
      if (id != -1) {
        parcel.writeInt(id)
      } else {
        // A new id is assigned and written before the fields, to match read, which takes the id
        // first.
        parcel.writeInt(registry.put(instance))
        val rowItems: List<MediaCommonRowModel>? = instance.rowItems
        if (rowItems == null) {
          parcel.writeInt(-1)
        } else {
          // With three rows this writes 3, followed by three row records, each with its own
          // identity id.
          parcel.writeInt(rowItems.size)
          for (v in instance.rowItems) {
            `MediaCommonRowModel$$Parcelable`.write(v, parcel, flags, registry)
          }
        }

        // The action is written last. Reordering these writes would break read.
        parcel.writeString(instance.action)
      }
    }
  }
}
