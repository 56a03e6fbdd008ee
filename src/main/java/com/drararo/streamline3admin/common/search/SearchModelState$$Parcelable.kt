/*
 * Makes SearchModelState Parcelable through Parceler: the wrapper hands its instance to write, and
 * CREATOR rebuilds one with read, each call using a fresh IdentityCollection. write puts an id
 * first and then the fields, but only the first time that instance is seen in the registry; read
 * looks up that id and either returns the stored instance or builds a new one. Both sides must
 * keep the same field order.
 */
package com.drararo.streamline3admin.common.search

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `SearchModelState$$Parcelable`(private val searchModelState: SearchModelState) :
    Parcelable,
    ParcelWrapper<SearchModelState> {

    override fun getParcel(): SearchModelState = searchModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(searchModelState, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SearchModelState$$Parcelable`> =
            object : Parcelable.Creator<`SearchModelState$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `SearchModelState$$Parcelable` {
                    return `SearchModelState$$Parcelable`(
                        read(source, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`SearchModelState$$Parcelable`?> = arrayOfNulls(
                    size
                )
            }

        @JvmStatic
        fun read(
            parcel: Parcel,
            registry: IdentityCollection
        ): SearchModelState {
            val id = parcel.readInt()

            // A known id means the instance was already read; if that id is still only reserved,
            // its fields are still being read and the instance would be incomplete, so reading
            // stops with an exception.
            if (registry.containsKey(id)) {
                if (registry.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return registry.get(id) as SearchModelState
            } else {
                val reservedId: Int = registry.reserve()
                val obj: SearchModelState = SearchModelState()
                registry.put(reservedId, obj)

                // The order must match write: focused, text, keyboard, opened; an int of 1 means
                // true and any other value false.
                obj.searchBoxFocused = parcel.readInt() == 1
                obj.searchText = parcel.readString()!!
                obj.keyboardVisible = parcel.readInt() == 1
                obj.searchBoxOpened = parcel.readInt() == 1
                // The object is registered again under the id taken from the parcel, which later
                // references to this instance use.
                registry.put(id, obj)
                return obj
            }

        }

        @JvmStatic
        fun write(
            obj: SearchModelState,
            parcel: Parcel,
            flags: Int,
            registry: IdentityCollection
        ) {
            val checkId: Int = registry.getKey(obj)
            // An already written instance is stored as a reference to its id
            if (checkId != -1) {
                parcel.writeInt(checkId)
            } else {
                val reservedId: Int = registry.put(obj)
                parcel.writeInt(reservedId)
                parcel.writeInt(if (obj.searchBoxFocused) 1 else 0)
                parcel.writeString(obj.searchText)
                parcel.writeInt(if (obj.keyboardVisible) 1 else 0)
                parcel.writeInt(if (obj.searchBoxOpened) 1 else 0)

            }
        }
    }
}
