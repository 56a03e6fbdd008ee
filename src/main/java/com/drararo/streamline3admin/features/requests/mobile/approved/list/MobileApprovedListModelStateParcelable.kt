/*
 * Writes a list state into an Android Parcel and reads it back through Parceler's identity
 * tracking. Within one parcel, each state instance is written in full once; later references to
 * the same instance write only its identity key. The read side consumes values in exactly the
 * order that write emits them, so any field added to one method must be added at the same position
 * in the other.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.list

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.requests.mobile.approved.common.`MobileApprovedRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one state instance for Android's Parcelable APIs; getParcel returns that same instance.
 */
class `MobileApprovedListModelState$$Parcelable`(
    private val mobileApprovedListModelState: MobileApprovedListModelState
) : Parcelable, ParcelWrapper<MobileApprovedListModelState> {

    override fun describeContents(): Int = 0

    override fun getParcel(): MobileApprovedListModelState = mobileApprovedListModelState

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection is used for each top-level write, so identity keys are numbered
        // afresh for each parcel.
        write(mobileApprovedListModelState, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`MobileApprovedListModelState$$Parcelable`> =
            object : Parcelable.Creator<`MobileApprovedListModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `MobileApprovedListModelState$$Parcelable` =
                    `MobileApprovedListModelState$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`MobileApprovedListModelState$$Parcelable`?> =
                    arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MobileApprovedListModelState {
            // The first int is always the identity key. After it come either nothing, for a repeat
            // of an instance already written, or the full field list.
            val identity = parcel.readInt()
            // Instance already read earlier in this parcel
            if (identityMap.containsKey(identity)) {
                // A key that is reserved but not yet filled belongs to an instance still being
                // built further up the call stack, so returning it would hand back an unfinished
                // object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as MobileApprovedListModelState
            }
            // Reserving before the nested row read lets a reference back to this state be detected
            // as a loop.
            val reservation = identityMap.reserve()
            val requestsHeaderCount = parcel.readInt()
            val requestsHeaderTitle = parcel.readString()
            val scrollPosition = parcel.readInt()
            val longPressPosition = parcel.readInt()
            val firstVisibleRow = parcel.readInt()
            val firstVisiblePosition = parcel.readInt()
            val lastVisiblePosition = parcel.readInt()
            val selectedRowPosition = parcel.readInt()
            // The selected row shares this identity map, so a row instance written twice in the
            // parcel is read back as one object.
            val selectedRowItem = `MobileApprovedRowModel$$Parcelable`.read(parcel, identityMap)
            val state = MobileApprovedListModelState(
                requestsHeaderCount,
                requestsHeaderTitle,
                scrollPosition,
                longPressPosition,
                firstVisibleRow,
                firstVisiblePosition,
                lastVisiblePosition,
                selectedRowPosition,
                selectedRowItem
            )
            // The state is stored under its reservation before the trailing fields are read.
            identityMap.put(reservation, state)
            // Booleans travel as ints, and any value other than 1 reads as false.
            state.setDataLoaded(parcel.readInt() == 1)
            state.searchBoxFocused = parcel.readInt() == 1
            state.searchText = parcel.readString()!!
            state.keyboardVisible = parcel.readInt() == 1
            state.searchBoxOpened = parcel.readInt() == 1
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(
            state: MobileApprovedListModelState,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet written. Writing the same state twice into
            // one parcel therefore emits the key plus all fields the first time and only the key
            // the second time.
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(state))
                parcel.writeInt(state.getRequestsHeaderCount())
                parcel.writeString(state.getRequestsHeaderTitle())
                parcel.writeInt(state.scrollPosition)
                parcel.writeInt(state.longPressPosition)
                parcel.writeInt(state.getFirstVisibleRow())
                parcel.writeInt(state.firstVisiblePosition)
                parcel.writeInt(state.lastVisiblePosition)
                parcel.writeInt(state.getSelectedRowPosition())
                // The row item goes through the same identity map, and the five trailing fields
                // follow it in the order read expects.
                `MobileApprovedRowModel$$Parcelable`.write(state.getSelectedRowItem(), parcel, flags, identityMap)
                parcel.writeInt(if (state.isDataLoaded()) 1 else 0)
                parcel.writeInt(if (state.searchBoxFocused) 1 else 0)
                parcel.writeString(state.searchText)
                parcel.writeInt(if (state.keyboardVisible) 1 else 0)
                parcel.writeInt(if (state.searchBoxOpened) 1 else 0)
            }
        }
    }
}
