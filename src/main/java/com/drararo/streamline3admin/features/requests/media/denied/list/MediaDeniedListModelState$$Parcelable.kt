/*
 * Writes a MediaDeniedListModelState into an Android Parcel and reads it back, with Parceler's
 * IdentityCollection mapping instances to integer identities. write puts the identity first and
 * then all fields, or only the identity when that instance was already written in the same pass;
 * read mirrors this, so both methods must keep the same field order. read reserves an identity and
 * registers the new instance before filling its fields, and a later reference to a still reserved
 * identity throws instead of looping.
 */
package com.drararo.streamline3admin.features.requests.media.denied.list

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.ParcelWrapper
import org.parceler.IdentityCollection

class `MediaDeniedListModelState$$Parcelable`(
    private val state: MediaDeniedListModelState
) : Parcelable, ParcelWrapper<MediaDeniedListModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MediaDeniedListModelState {
        return state
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each writeToParcel call starts a new identity map, so identities are only shared within
        // this one write.
        write(state, parcel, flags, IdentityCollection())
    }

    companion object CREATOR : Parcelable.Creator<`MediaDeniedListModelState$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `MediaDeniedListModelState$$Parcelable` {
            return `MediaDeniedListModelState$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`MediaDeniedListModelState$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MediaDeniedListModelState {
            // The first int is always the identity written by write, whether or not fields follow
            // it.
            val identity = parcel.readInt()
            // An already known identity refers to an instance that was read before
            if (identityMap.containsKey(identity)) {
                // A reserved identity belongs to an instance whose fields are still being read.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as MediaDeniedListModelState
            }
            val reservation = identityMap.reserve()
            val state = MediaDeniedListModelState()
            identityMap.put(reservation, state)
            // Fields are read in exactly the order write stores them; booleans were written as 1
            // or 0, and any other value reads as false.
            state.longPressPosition = parcel.readInt()
            state.firstVisiblePosition = parcel.readInt()
            state.scrollPosition = parcel.readInt()
            state.lastVisiblePosition = parcel.readInt()
            state.isDataLoaded = parcel.readInt() == 1
            state.firstVisibleRow = parcel.readInt()
            state.requestsHeaderTitle = parcel.readString()
            state.requestsHeaderCount = parcel.readInt()
            state.searchBoxFocused = parcel.readInt() == 1
            // A null string in the parcel becomes an empty search text.
            state.searchText = parcel.readString() ?: ""
            state.keyboardVisible = parcel.readInt() == 1
            state.searchBoxOpened = parcel.readInt() == 1
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: MediaDeniedListModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet in the map, and then the full field set is
            // written.
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put stores the instance and returns its new identity, which read later uses to
                // find it again.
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
