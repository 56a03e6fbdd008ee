package com.drararo.streamline3admin.features.requests.media.pending.common

import android.os.Parcel
import android.os.Parcelable
import k.a.a
import k.a.e_2
import k.a.f_2

/**
 * Parcel layout: one key int. For a state not yet written, that is followed by isDataLoaded as 1
 * or 0, then pageIndex.
 */
class `MediaPendingListModelState$$Parcelable`(private val mediaPendingListModelState: MediaPendingListModelState) :
        Parcelable, e_2<MediaPendingListModelState?> {

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A null dest throws NullPointerException here.
        write(mediaPendingListModelState, dest!!, flags, a())
    }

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
                return `MediaPendingListModelState$$Parcelable`(read(source, a()))
            }

            override fun newArray(size: Int): Array<`MediaPendingListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: a): MediaPendingListModelState {
            val mediaPendingListModelState: MediaPendingListModelState
            val index = parcel.readInt()
            // This path reads no fields. It matches write, which sends only the key for a state
            // the registry already knows.
            if (registry.a(index)) {
                if (registry.d(index)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val obj: Any? = registry.b(index)
                    return obj as MediaPendingListModelState
                }
            } else {
                val mediaPendingListModelState_INDEX: Int = registry.g()
                var mediaPendingListModelState_DATA_LOADED: Boolean = false
                val isDataLoadedValue = parcel.readInt()
                // Only 1 counts as true. Every other value reads as false.
                if (isDataLoadedValue == 1) {
                    mediaPendingListModelState_DATA_LOADED = true
                }
                val pageIndex = parcel.readInt()
                mediaPendingListModelState = MediaPendingListModelState()
                // The instance is registered before its fields are filled in.
                registry.f(mediaPendingListModelState_INDEX, mediaPendingListModelState)
                mediaPendingListModelState.isDataLoaded = mediaPendingListModelState_DATA_LOADED
                mediaPendingListModelState.pageIndex = pageIndex
                registry.f(index, mediaPendingListModelState)
                return mediaPendingListModelState
            }
        }

        @JvmStatic
        fun write(state: MediaPendingListModelState, parcel: Parcel, flags: Int, registry: a) {
            val key = registry.c(state)
            // A key of -1 means this state has not been written to this parcel yet, so its fields
            // follow.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val mediaPendingListModelState_INDEX = registry.e(state)
                parcel.writeInt(mediaPendingListModelState_INDEX)
                val mediaPendingListModelState_DATA_LOADED = state.isDataLoaded
                parcel.writeInt(if (mediaPendingListModelState_DATA_LOADED) 1 else 0)
                val pageIndex = state.pageIndex
                parcel.writeInt(pageIndex)
            }
        }
    }
}
