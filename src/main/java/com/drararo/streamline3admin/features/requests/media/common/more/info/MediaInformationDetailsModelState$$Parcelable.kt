/*
 * Writes and reads MediaInformationDetailsModelState to and from an Android Parcel in the Parceler
 * wrapper format, and hands the nested row model to MediaCommonRowModel$$Parcelable. One
 * IdentityCollection is shared across a whole write or read call tree. It maps each object to an
 * integer handle, so an instance met twice is stored once and is read back as the same object.
 */
package com.drararo.streamline3admin.features.requests.media.common.more.info

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.requests.media.common.`MediaCommonRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `MediaInformationDetailsModelState$$Parcelable`(private val state: MediaInformationDetailsModelState?): Parcelable, ParcelWrapper<MediaInformationDetailsModelState> {

    override fun getParcel(): MediaInformationDetailsModelState? {
        return state
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        write(state, out, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`MediaInformationDetailsModelState$$Parcelable`> {

            override fun newArray(size: Int): Array<`MediaInformationDetailsModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }


            override fun createFromParcel(source: Parcel?): `MediaInformationDetailsModelState$$Parcelable` {
                return `MediaInformationDetailsModelState$$Parcelable`(read(source!!, IdentityCollection()))
            }
        }

        @JvmStatic
        fun write(state: MediaInformationDetailsModelState?, out: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key of -1 means this instance has not yet been written in this call tree.
            // Otherwise only its handle is written, and the reader resolves that handle to the
            // object it has already built.
            val handle = identityMap.getKey(state)
            if (handle != -1) {
                out.writeInt(handle)
                return
            }
            out.writeInt(identityMap.put(state))
            `MediaCommonRowModel$$Parcelable`.write(state!!.rowModel, out, flags, identityMap)
        }

        @JvmStatic
        fun read(input: Parcel, identityMap: IdentityCollection): MediaInformationDetailsModelState? {
            val handle = input.readInt()
            if (identityMap.containsKey(handle)) {
                if (identityMap.isReserved(handle)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityMap.get(handle) as MediaInformationDetailsModelState?
            }
            val state: MediaInformationDetailsModelState
            // The new state is registered under a fresh reserved slot before its row model is
            // read, and under its written handle only afterwards. A handle that is still reserved
            // when met again is rejected above by throwing.
            val __stableRef = identityMap.reserve()
            state = MediaInformationDetailsModelState()
            identityMap.put(__stableRef, state)
            state.rowModel = `MediaCommonRowModel$$Parcelable`.read(input, identityMap)
            identityMap.put(handle, state)
            return state
        }
    }
}
