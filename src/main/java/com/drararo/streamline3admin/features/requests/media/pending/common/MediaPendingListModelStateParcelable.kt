/*
 * Writes MediaPendingListModelState to a Parcel and reads it back, following Parceler's wrapper
 * scheme. Each record starts with an identity key from an IdentityCollection, followed by
 * isDataLoaded as 1 or 0 and then pageIndex. An instance met again in the same pass is written as
 * its key alone and read back as the same object. CREATOR rebuilds the wrapper through read, and
 * getParcel returns the wrapped state.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.ParcelWrapper
import org.parceler.IdentityCollection

class `MediaPendingListModelState$$Parcelable`(private val mediaPendingListModelState: MediaPendingListModelState) :
        Parcelable, ParcelWrapper<MediaPendingListModelState?> {

    /**
     * Each write uses a new registry, so back-references only apply within this single parcel
     * operation.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(mediaPendingListModelState, dest, flags, IdentityCollection())
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MediaPendingListModelState {
        return mediaPendingListModelState
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MediaPendingListModelState$$Parcelable`?> = object : Parcelable.Creator<`MediaPendingListModelState$$Parcelable`?> {
            override fun createFromParcel(source: Parcel): `MediaPendingListModelState$$Parcelable`? {
                // A new registry is used per read, matching the one used in writeToParcel.
                return `MediaPendingListModelState$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MediaPendingListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): MediaPendingListModelState {
            val mediaPendingListModelState: MediaPendingListModelState
            val index = parcel.readInt()
            if (registry.containsKey(index)) {
                if (registry.isReserved(index)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val obj: Any? = registry.get(index)
                    return obj as MediaPendingListModelState
                }
            } else {
                // Reserving a slot before building marks the object as in progress for the loop
                // check above.
                val mediaPendingListModelState_INDEX: Int = registry.reserve()
                var mediaPendingListModelState_DATA_LOADED: Boolean = false
                val isDataLoadedValue = parcel.readInt()
                // Any value other than 1 reads as false.
                if (isDataLoadedValue == 1) {
                    mediaPendingListModelState_DATA_LOADED = true
                }
                val pageIndex = parcel.readInt()
                mediaPendingListModelState = MediaPendingListModelState()
                // The new object is registered under both the reserved slot and the key from the
                // parcel, so either one resolves later.
                registry.put(mediaPendingListModelState_INDEX, mediaPendingListModelState)
                mediaPendingListModelState.isDataLoaded = mediaPendingListModelState_DATA_LOADED
                mediaPendingListModelState.pageIndex = pageIndex
                registry.put(index, mediaPendingListModelState)
                return mediaPendingListModelState
            }
        }

        @JvmStatic
        fun write(state: MediaPendingListModelState, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey gives -1 for an instance not yet written in this pass.
            val key = registry.getKey(state)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val mediaPendingListModelState_INDEX = registry.put(state)
                parcel.writeInt(mediaPendingListModelState_INDEX)
                val mediaPendingListModelState_DATA_LOADED = state.isDataLoaded
                parcel.writeInt(if (mediaPendingListModelState_DATA_LOADED) 1 else 0)
                val pageIndex = state.pageIndex
                parcel.writeInt(pageIndex)
            }
        }
    }
}
