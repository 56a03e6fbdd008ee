package com.drararo.streamline3admin.features.requests.media.pending.admin

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries a possibly null state across a Parcel. write and read must keep exactly the same field
 * order.
 */
class `MediaPendingAdminListModelState$$Parcelable`(
        private val modelState: MediaPendingAdminListModelState?
) : Parcelable, k.a.e_2<MediaPendingAdminListModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MediaPendingAdminListModelState? {
        return modelState
    }

    /**
     * Uses a new identity map for each top-level write, as createFromParcel does for read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(modelState, parcel, flags, k.a.a())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MediaPendingAdminListModelState$$Parcelable`> =
                object : Parcelable.Creator<`MediaPendingAdminListModelState$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `MediaPendingAdminListModelState$$Parcelable` {
                        return `MediaPendingAdminListModelState$$Parcelable`(read(parcel, k.a.a()))
                    }

                    override fun newArray(size: Int): Array<`MediaPendingAdminListModelState$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        /**
         * When the identity is already known to the map, no fields follow it. This matches write,
         * which emits only the key for a state it has already written.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: k.a.a): MediaPendingAdminListModelState? {
            val identity = parcel.readInt()
            if (identityMap.a(identity)) {
                if (identityMap.d(identity)) {
                    throw k.a.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.b(identity) as MediaPendingAdminListModelState?
            }
            // Reserve the identity slot before reading the fields
            val reservation = identityMap.g()
            // Starts from the constructor defaults, then every field below is overwritten from the
            // parcel.
            val state = MediaPendingAdminListModelState()
            identityMap.f(reservation, state)
            // Reads must follow write's order: five position ints, then the base-class fields. One
            // swapped read shifts every later value.
            state.verticalScrollOffset = parcel.readInt()
            state.longPressPosition = parcel.readInt()
            state.firstVisiblePosition = parcel.readInt()
            state.scrollPosition = parcel.readInt()
            state.lastVisiblePosition = parcel.readInt()
            // Booleans travel as ints: 1 reads as true and any other value as false.
            state.isDataLoaded = parcel.readInt() == 1
            // Strings can come back null when null was written.
            state.requestsHeaderTitle = parcel.readString()
            state.requestsHeaderCount = parcel.readInt()
            state.searchBoxFocused = parcel.readInt() == 1
            state.searchText = parcel.readString()
            state.keyboardVisible = parcel.readInt() == 1
            state.searchBoxOpened = parcel.readInt() == 1
            identityMap.f(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: MediaPendingAdminListModelState?, parcel: Parcel, flags: Int, identityMap: k.a.a) {
            val key = identityMap.c(state)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.e(state))
                parcel.writeInt(state!!.verticalScrollOffset)
                parcel.writeInt(state.longPressPosition)
                parcel.writeInt(state.firstVisiblePosition)
                parcel.writeInt(state.scrollPosition)
                parcel.writeInt(state.lastVisiblePosition)
                parcel.writeInt(if (state.isDataLoaded) 1 else 0)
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
