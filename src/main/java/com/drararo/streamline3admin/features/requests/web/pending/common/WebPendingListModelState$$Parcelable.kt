/*
 * Writes WebPendingListModelState into an Android Parcel and reads it back, using the Parceler
 * IdentityCollection so that an instance written twice is stored once and restored as the same
 * object. write and read must keep the same field order: a registry key, then isDataLoaded as 1 or
 * 0, then pageIndex.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `WebPendingListModelState$$Parcelable` (
    private val webPendingListModelState: WebPendingListModelState
) : Parcelable, ParcelWrapper<WebPendingListModelState> {

    override fun writeToParcel(dest: Parcel, flags: Int) =
        write(webPendingListModelState, dest, flags, IdentityCollection())

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun getParcel() = webPendingListModelState

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild the wrapper, and each wrapper it
         * creates starts a fresh IdentityCollection.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<`WebPendingListModelState$$Parcelable`> =
            object : Parcelable.Creator<`WebPendingListModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `WebPendingListModelState$$Parcelable` =
                    `WebPendingListModelState$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`WebPendingListModelState$$Parcelable`?> =
                    arrayOfNulls(size)
            }

        @JvmStatic
        fun read(dest: Parcel, registry: IdentityCollection): WebPendingListModelState {
            val id = dest.readInt()
            // A known id that is still only reserved means this instance is being read inside its
            // own read, so reading stops with an exception; a completed id returns the earlier
            // instance.
            if (registry.containsKey(id)) {
                if (registry.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(id)
            }

            val reserved = registry.reserve()
            val instance = WebPendingListModelState()

            registry.put(reserved, instance)
            instance.isDataLoaded = dest.readInt() == 1
            instance.pageIndex = dest.readInt()
            registry.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(webPendingListModelState: WebPendingListModelState, dest: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey returns -1 for an unseen instance, and a seen one is written as its key
            // alone, which read resolves through the registry.
            registry.getKey(webPendingListModelState).let {
                if (it != -1) {
                    dest.writeInt(it)
                    return
                }
            }
            dest.writeInt(registry.put(webPendingListModelState))
            dest.writeInt(if (webPendingListModelState.isDataLoaded) 1 else 0)
            dest.writeInt(webPendingListModelState.pageIndex)
        }
    }
}
