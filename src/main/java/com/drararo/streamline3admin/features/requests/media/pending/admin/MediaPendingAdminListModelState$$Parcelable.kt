/*
 * Writes a MediaPendingAdminListModelState to an Android Parcel and restores it, in the Parceler
 * wrapper format. write and read use the same fixed field order. Each instance is preceded by an
 * integer identity from an IdentityCollection, so a state already seen in the same pass is encoded
 * only as its key. The wrapper is built around a state for writing, and CREATOR rebuilds one
 * through read when the system unparcels it.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.ParcelWrapper
import org.parceler.IdentityCollection

class `MediaPendingAdminListModelState$$Parcelable`(
        private val modelState: MediaPendingAdminListModelState?
) : Parcelable, ParcelWrapper<MediaPendingAdminListModelState> {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MediaPendingAdminListModelState? {
        return modelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a new IdentityCollection, so identity keys only have meaning
        // inside this one parcel.
        write(modelState, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MediaPendingAdminListModelState$$Parcelable`> =
                object : Parcelable.Creator<`MediaPendingAdminListModelState$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `MediaPendingAdminListModelState$$Parcelable` {
                        // A fresh collection mirrors writeToParcel, so keys read back refer only
                        // to this pass.
                        return `MediaPendingAdminListModelState$$Parcelable`(read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`MediaPendingAdminListModelState$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MediaPendingAdminListModelState? {
            // The first int is always the identity key from write, whether a full record follows
            // it or not.
            val identity = parcel.readInt()
            // A known key means this instance was already read in this pass. If the key is
            // reserved but not yet filled, a state is referring back to itself while it is still
            // being built.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as MediaPendingAdminListModelState?
            }
            // Reserve the identity slot before reading the fields
            val reservation = identityMap.reserve()
            // The instance is registered under the reservation before its fields are read, so any
            // back-reference made while reading resolves to it.
            val state = MediaPendingAdminListModelState()
            identityMap.put(reservation, state)
            // Fields must be read in exactly the order write emits them: offset, long-press, first
            // visible, scroll, last visible, then the base fields. Swapping two ints would
            // silently assign the wrong values.
            state.verticalScrollOffset = parcel.readInt()
            state.longPressPosition = parcel.readInt()
            state.firstVisiblePosition = parcel.readInt()
            state.scrollPosition = parcel.readInt()
            state.lastVisiblePosition = parcel.readInt()
            // Booleans travel as ints: 1 means true and any other value means false.
            state.isDataLoaded = parcel.readInt() == 1
            state.requestsHeaderTitle = parcel.readString()
            state.requestsHeaderCount = parcel.readInt()
            state.searchBoxFocused = parcel.readInt() == 1
            // A null search text becomes an empty string, while a null header title stays null.
            state.searchText = parcel.readString() ?: ""
            state.keyboardVisible = parcel.readInt() == 1
            state.searchBoxOpened = parcel.readInt() == 1
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: MediaPendingAdminListModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this pass. Otherwise only its
            // key is written, and read later returns the earlier instance.
            val key = identityMap.getKey(state)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put registers the instance and returns its new key, which is written ahead of
                // the fields.
                parcel.writeInt(identityMap.put(state))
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
