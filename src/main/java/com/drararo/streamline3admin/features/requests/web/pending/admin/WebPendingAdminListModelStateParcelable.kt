/*
 * Writes a WebPendingAdminListModelState into an Android Parcel and rebuilds it. write and read
 * move the same twelve fields in the same order, so any field added or reordered must change in
 * both. An IdentityCollection maps each instance to an int id: write puts that id ahead of the
 * fields, or only the id if the instance was already written, and read returns the registered
 * instance for a known id. writeToParcel and the CREATOR each start a fresh registry, so ids are
 * only shared within one parcel.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import android.os.Parcel
import android.os.Parcelable

class `WebPendingAdminListModelState$$Parcelable`(
        private val state: WebPendingAdminListModelState
) : Parcelable, org.parceler.ParcelWrapper<WebPendingAdminListModelState> {
    /**
     * 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): WebPendingAdminListModelState {
        return state
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per call means only repeats within this one write collapse to ids.
        write(state, parcel, flags, org.parceler.IdentityCollection())
    }

    companion object {
        @JvmStatic
        fun write(
                state: WebPendingAdminListModelState,
                out: Parcel,
                flags: Int,
                registry: org.parceler.IdentityCollection
        ) {
            // See if we've already been parceled, and if so reuse the same object.
            val existingId = registry.getKey(state)
            // -1 means the instance is unseen; any other id means its fields are already in the
            // parcel, so the id alone lets read resolve it to the same object.
            if (existingId != -1) {
                out.writeInt(existingId)
                return
            }

            // Register the instance and write its new id ahead of its fields.
            val offset = registry.put(state)
            out.writeInt(offset)
            // The parcel holds no field names, so the order from here must match read exactly,
            // starting with verticalScrollOffset rather than the constructor order.
            val verticalScrollOffset = state.verticalScrollOffset
            out.writeInt(verticalScrollOffset)
            val longPressPosition = state.longPressPosition
            out.writeInt(longPressPosition)
            val firstVisiblePosition = state.firstVisiblePosition
            out.writeInt(firstVisiblePosition)
            val scrollPosition = state.scrollPosition
            out.writeInt(scrollPosition)
            val lastVisiblePosition = state.lastVisiblePosition
            out.writeInt(lastVisiblePosition)
            val dataLoaded = state.dataLoaded
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            out.writeInt(if (dataLoaded) 1 else 0)
            val requestsHeaderTitle = state.requestsHeaderTitle
            out.writeString(requestsHeaderTitle)
            val requestsHeaderCount =
                    state.requestsHeaderCount
            out.writeInt(requestsHeaderCount)
            val searchBoxFocused = state.searchBoxFocused
            out.writeInt(if (searchBoxFocused) 1 else 0)
            val searchText =
                    state.searchText
            out.writeString(searchText)
            val keyboardVisible = state.keyboardVisible
            out.writeInt(if (keyboardVisible) 1 else 0)
            val searchBoxOpened = state.searchBoxOpened
            out.writeInt(if (searchBoxOpened) 1 else 0)
        }

        @JvmStatic
        fun read(`in`: Parcel, registry: org.parceler.IdentityCollection): WebPendingAdminListModelState {
            // An id already in the registry is either finished or still being built.
            val id = `in`.readInt()
            // A reserved id belongs to an instance still being filled in by this same read, so it
            // throws rather than hand back a half-built object.
            if (registry.containsKey(id)) {
                return if (registry.isReserved(id)) {
                    throw org.parceler.ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                } else {
                    registry.get(id) as WebPendingAdminListModelState
                }
            }
            // Register the new instance before its fields are read, then again under the id from the parcel.
            val `object` = registry.reserve()
            val state = WebPendingAdminListModelState()
            registry.put(`object`, state)
            val verticalScrollOffset = `in`.readInt()
            state.verticalScrollOffset = verticalScrollOffset
            val longPressPosition = `in`.readInt()
            state.longPressPosition = longPressPosition
            // Third in the order, matching firstVisiblePosition in write.
            val i = `in`.readInt()
            state.firstVisiblePosition = i
            val scrollPosition = `in`.readInt()
            state.scrollPosition = scrollPosition
            val lastVisiblePosition = `in`.readInt()
            state.lastVisiblePosition = lastVisiblePosition
            // Any stored value other than 1, such as 0, becomes false.
            val dataLoaded = `in`.readInt() == 1
            state.dataLoaded = dataLoaded
            val requestsHeaderTitle =
                    `in`.readString()
            state.requestsHeaderTitle = requestsHeaderTitle
            val requestsHeaderCount =
                    `in`.readInt()
            state.requestsHeaderCount = requestsHeaderCount
            val searchBoxFocused = `in`.readInt() == 1
            state.searchBoxFocused = searchBoxFocused
            // searchText must be non-null in the parcel; a null here throws a
            // NullPointerException, while the header title above accepts null.
            val searchText =
                    `in`.readString()!!
            state.searchText = searchText
            val keyboardVisible = `in`.readInt() == 1
            state.keyboardVisible = keyboardVisible
            val searchBoxOpened = `in`.readInt() == 1
            state.searchBoxOpened = searchBoxOpened
            // Later lookups of this parcel id in the same read now return this finished instance.
            registry.put(id, state)
            return state
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`WebPendingAdminListModelState$$Parcelable`> = object :
                Parcelable.Creator<`WebPendingAdminListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `WebPendingAdminListModelState$$Parcelable` {
                // Each parcel gets its own registry, so ids are only matched within that parcel.
                return `WebPendingAdminListModelState$$Parcelable`(
                        read(
                                parcel,
                                org.parceler.IdentityCollection()
                        )
                )
            }

            override fun newArray(size: Int): Array<`WebPendingAdminListModelState$$Parcelable`?> {
                // Returns an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
