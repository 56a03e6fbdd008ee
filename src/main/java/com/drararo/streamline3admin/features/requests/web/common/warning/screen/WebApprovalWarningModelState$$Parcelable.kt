/*
 * Flattens a WebApprovalWarningModelState into a Parcel and rebuilds it, wrapped for Parceler.
 * write and read walk the same order: an id, the row count, each row through
 * WebCommonRowModel$$Parcelable, then the action. An IdentityCollection shared with the row code
 * lets an object that was already written be sent as its id alone. On read, that id returns the
 * same instance.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.`WebCommonRowModel$$Parcelable`

open class `WebApprovalWarningModelState$$Parcelable`(

        private val modelState: WebApprovalWarningModelState

) : Parcelable, org.parceler.ParcelWrapper<WebApprovalWarningModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): WebApprovalWarningModelState {
        return modelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a fresh registry, so sharing by id spans only this one
        // parcel.
        `WebApprovalWarningModelState$$Parcelable`.write(modelState, parcel, flags, org.parceler.IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`WebApprovalWarningModelState$$Parcelable`>
                = object : Parcelable.Creator<`WebApprovalWarningModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `WebApprovalWarningModelState$$Parcelable` {
                return `WebApprovalWarningModelState$$Parcelable`(`WebApprovalWarningModelState$$Parcelable`.read(parcel, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`WebApprovalWarningModelState$$Parcelable`?> {
                return arrayOfNulls<`WebApprovalWarningModelState$$Parcelable`?>(size)
            }
        }

        @JvmStatic
        fun write(target: WebApprovalWarningModelState, parcel: Parcel, flags: Int, registry: org.parceler.IdentityCollection) {
            // A result of -1 means target has not been written yet in this parcel.
            val parcelId = registry.getKey(target)

            // When registry.getKey gives an id other than -1, only that id is written and no fields
            // follow.
            if (parcelId != -1) {
                parcel.writeInt(parcelId)
            } else {

                // Registers target before its rows, so a row that refers back to it writes only
                // the id.
                parcel.writeInt(registry.put(target))

                // For two rows the parcel holds: the id, 2, the two row records, then the action.
                parcel.writeInt(target.rowItems.size)
                target.rowItems.forEach { it ->
                    `WebCommonRowModel$$Parcelable`.write(it, parcel, flags, registry)
                }

                parcel.writeString(target.action)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: org.parceler.IdentityCollection): WebApprovalWarningModelState {
            val parcelId = parcel.readInt()

            // An id that registry.containsKey accepts has no fields after it, matching the id-only branch of
            // write().
            if (registry.containsKey(parcelId)) {
                // A reserved id belongs to an instance that is still being read and whose fields
                // are not set yet.
                if (registry.isReserved(parcelId)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return registry.get(parcelId)
            }

            // Reserving and registering before reading the rows lets nested references resolve to
            // this instance.
            val indexId = registry.reserve()

            val instance: WebApprovalWarningModelState = WebApprovalWarningModelState()
            registry.put(indexId, instance)

            val rowItemsSize = parcel.readInt()

            // A negative count yields null, which the !! below rejects with an exception; a count
            // of 0 gives the empty range 0..-1 and an empty list.
            val rowItemsList = if (rowItemsSize < 0) {
                null
            } else {
                mutableListOf<WebCommonRowModel>().apply {
                    for (index in 0..(rowItemsSize - 1)) {
                        add(`WebCommonRowModel$$Parcelable`.read(parcel, registry))
                    }
                }
            }

            instance.rowItems = rowItemsList!!

            // Read last because write puts the action after all the rows.
            instance.action = parcel.readString()!!

            // Maps the written id to the instance as well as the reserved index.
            registry.put(parcelId, instance)

            return instance
        }
    }
}
