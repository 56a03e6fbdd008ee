/*
 * Parcels the context-menu state as a key, then the row through its own wrapper, then the position
 * and the refresh flag. One IdentityCollection is shared, so a row already written under the same
 * registry is emitted as just its key. writeToParcel and CREATOR start a new registry per parcel,
 * and the static read and write serve any caller that already holds one.
 */
package com.drararo.streamline3admin.features.users.contextmenu

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for UsersContextMenuModelState. Read and write must keep the same field order.
 */
class `UsersContextMenuModelState$$Parcelable`(private val state: UsersContextMenuModelState?) : Parcelable, ParcelWrapper<UsersContextMenuModelState> {

    override fun describeContents(): Int = 0

    override fun getParcel(): UsersContextMenuModelState? = state

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UsersContextMenuModelState$$Parcelable`> = object : Parcelable.Creator<`UsersContextMenuModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UsersContextMenuModelState$$Parcelable` = `UsersContextMenuModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`UsersContextMenuModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UsersContextMenuModelState? {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A known key returns the built instance, unless its slot is still reserved, which
                // means a reference looped back into an object being rebuilt.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as UsersContextMenuModelState?
            }
            val reservation = identityMap.reserve()
            // The row must read back non-null; !! throws otherwise.
            val rowItem = `UserRowModel$$Parcelable`.read(parcel, identityMap)!!
            val position = parcel.readInt()
            // The flag is written as 1 or 0, and only 1 reads back as true.
            val doRefresh = parcel.readInt() == 1
            val state = UsersContextMenuModelState(rowItem, position, doRefresh)
            // The reserved slot is filled only after the row read, which may register keys of its
            // own, has finished.
            identityMap.put(reservation, state)
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: UsersContextMenuModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns the new key and returns it, so a state met again under this registry
                // costs one int.
                parcel.writeInt(identityMap.put(state))
                `UserRowModel$$Parcelable`.write(state!!.rowItem, parcel, flags, identityMap)
                parcel.writeInt(state!!.position)
                parcel.writeInt(if (state!!.doRefresh) 1 else 0)
            }
        }
    }
}
