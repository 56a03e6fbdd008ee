/*
 * Writes a MobileDeniedListModelState to an Android Parcel and rebuilds it from one, serving
 * Parceler through the ParcelWrapper interface. write and read walk the same fields in the same
 * order, so any change to one must be mirrored in the other. An IdentityCollection, shared with
 * the nested row-model read and write, gives each instance an integer id. An object reached twice
 * is written once and afterwards referenced by its id. CREATOR lets Android rebuild the wrapper by
 * calling read with a fresh collection.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.requests.mobile.denied.common.`MobileDeniedRowModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MobileDeniedListModelState$$Parcelable`(private val state: MobileDeniedListModelState) : Parcelable, ParcelWrapper<MobileDeniedListModelState> {

    override fun getParcel() = state

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each top-level write starts a fresh identity collection, so ids only have meaning within
     * this one parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`MobileDeniedListModelState$$Parcelable`> = object : Parcelable.Creator<`MobileDeniedListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MobileDeniedListModelState$$Parcelable` {
                return `MobileDeniedListModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MobileDeniedListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, reg: IdentityCollection): MobileDeniedListModelState {
            // The id comes first. A known id means the instance was already read earlier in this
            // parcel.
            val id = parcel.readInt()
            if (reg.containsKey(id)) {
                // A reserved id belongs to an object still being built, so returning it would hand
                // back an incomplete instance.
                if (reg.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return reg.get(id) as MobileDeniedListModelState
            } else {
                // The slot is reserved before the nested reads, so a reference back to this object
                // during them is detected.
                val loopId = reg.reserve()
                val requestsHeaderCount = parcel.readInt()
                // readString returns null if null was written, and the !! then throws; the same
                // holds for the search text below.
                val requestsHeaderTitle = parcel.readString()!!
                val scrollPosition = parcel.readInt()
                val longPressPosition = parcel.readInt()
                val firstVisibleRow = parcel.readInt()
                val firstVisiblePosition = parcel.readInt()
                val lastVisiblePosition = parcel.readInt()
                val selectedRowPosition = parcel.readInt()
                // Read through the same collection, so a row model that appears more than once in
                // the parcel resolves to one instance.
                val selectedRowItem = `MobileDeniedRowModel$$Parcelable`.read(parcel, reg)
                var res = MobileDeniedListModelState(requestsHeaderCount, requestsHeaderTitle, scrollPosition,
                        longPressPosition, firstVisibleRow, firstVisiblePosition, lastVisiblePosition, selectedRowPosition,
                        selectedRowItem)
                // Registered under the reserved id once it is built. The remaining flags are set
                // afterwards because the constructor does not take them.
                reg.put(loopId, res)
                res.isDataLoaded = parcel.readInt() == 1
                res.searchBoxFocused = parcel.readInt() == 1
                res.searchText = parcel.readString()!!
                res.keyboardVisible = parcel.readInt() == 1
                res.searchBoxOpened = parcel.readInt() == 1

                reg.put(id, res)
                return res
            }
        }

        @JvmStatic
        fun write(state: MobileDeniedListModelState, parcel: Parcel, flags: Int, reg: IdentityCollection) {
            // getKey returns -1 for an object not yet written. Otherwise only its id is written,
            // and read resolves it from the collection.
            val previousRegId = reg.getKey(state)
            if (previousRegId != -1) {
                parcel.writeInt(previousRegId)
            } else {
                // put assigns the new id. It is written first so that read can check it before the
                // fields.
                parcel.writeInt(reg.put(state))
                parcel.writeInt(state.requestsHeaderCount)
                parcel.writeString(state.requestsHeaderTitle)
                parcel.writeInt(state.scrollPosition)
                parcel.writeInt(state.longPressPosition)
                parcel.writeInt(state.firstVisibleRow)
                parcel.writeInt(state.firstVisiblePosition)
                parcel.writeInt(state.lastVisiblePosition)
                parcel.writeInt(state.selectedRowPosition)
                `MobileDeniedRowModel$$Parcelable`.write(state.selectedRowItem, parcel, flags, reg)

                // Booleans go out as 1 or 0 and are read back by comparing with 1.
                parcel.writeInt(if (state.isDataLoaded) 1 else 0)
                parcel.writeInt(if (state.searchBoxFocused) 1 else 0)
                parcel.writeString(state.searchText)
                parcel.writeInt(if (state.keyboardVisible) 1 else 0)
                parcel.writeInt(if (state.searchBoxOpened) 1 else 0)
            }
        }
    }
}
