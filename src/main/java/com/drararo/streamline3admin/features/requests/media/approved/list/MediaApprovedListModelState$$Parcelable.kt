/*
 * Writes a MediaApprovedListModelState's list position, header, search and keyboard fields to a
 * Parcel and rebuilds the object from one, sharing instances through an IdentityCollection. write
 * emits the key the map assigns and, only for an unseen instance, the fields. Unlike
 * constructor-based wrappers, read builds an empty state first and then fills its properties.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.ParcelWrapper
import org.parceler.IdentityCollection

/**
 * Parcel wrapper for MediaApprovedListModelState. The field order in read() must match write()
 * exactly, because Parcel values carry no names.
 */
class `MediaApprovedListModelState$$Parcelable`(
    private val state: MediaApprovedListModelState
) : Parcelable, ParcelWrapper<MediaApprovedListModelState> {
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MediaApprovedListModelState {
        return state
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write uses a new map, so shared keys never reach across separate parcels.
        write(state, parcel, flags, IdentityCollection())
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field Android looks up, so this
     * object is the Parcelable.Creator itself.
     */
    companion object CREATOR : Parcelable.Creator<`MediaApprovedListModelState$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `MediaApprovedListModelState$$Parcelable` {
            return `MediaApprovedListModelState$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`MediaApprovedListModelState$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MediaApprovedListModelState {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as MediaApprovedListModelState
            }
            val reservation = identityMap.reserve()
            // The empty state is registered under the reservation before any field is read, so the
            // slot already points at this object while its fields are filled.
            val state = MediaApprovedListModelState()
            identityMap.put(reservation, state)
            state.longPressPosition = parcel.readInt()
            state.firstVisiblePosition = parcel.readInt()
            state.scrollPosition = parcel.readInt()
            state.lastVisiblePosition = parcel.readInt()
            // Flags are true only when the int read is exactly 1.
            state.isDataLoaded = parcel.readInt() == 1
            state.firstVisibleRow = parcel.readInt()
            // The header title is assigned as read and may be null, while a null searchText
            // becomes an empty string.
            state.requestsHeaderTitle = parcel.readString()
            state.requestsHeaderCount = parcel.readInt()
            state.searchBoxFocused = parcel.readInt() == 1
            state.searchText = parcel.readString() ?: ""
            state.keyboardVisible = parcel.readInt() == 1
            state.searchBoxOpened = parcel.readInt() == 1
            // The written key is added last, mapping it to the same finished state.
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: MediaApprovedListModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this map has not seen the state. Example: a state written twice through one
            // map produces its key and twelve fields, then only the key.
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(state))
                parcel.writeInt(state.longPressPosition)
                parcel.writeInt(state.firstVisiblePosition)
                parcel.writeInt(state.scrollPosition)
                parcel.writeInt(state.lastVisiblePosition)
                parcel.writeInt(if (state.isDataLoaded) 1 else 0)
                parcel.writeInt(state.firstVisibleRow)
                parcel.writeString(state.requestsHeaderTitle)
                parcel.writeInt(state.requestsHeaderCount)
                parcel.writeInt(if (state.searchBoxFocused) 1 else 0)
                parcel.writeString(state.searchText)
                parcel.writeInt(if (state.keyboardVisible) 1 else 0)
                parcel.writeInt(if (state.searchBoxOpened) 1 else 0)
            }
        }
    }
}
