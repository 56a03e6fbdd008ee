/*
 * Parcels the deactivate state, whose only field is the user row. It writes a key and then hands
 * the row to its own wrapper under the same IdentityCollection. writeToParcel and CREATOR each use
 * a fresh registry. A state or row already written under it is emitted as a key alone, and read
 * returns the same instance for it.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for DeactivateUserModelState. Read and write must keep the same field order.
 */
class `DeactivateUserModelState$$Parcelable`(private val state: DeactivateUserModelState?) : Parcelable, ParcelWrapper<DeactivateUserModelState> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeactivateUserModelState? = state

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeactivateUserModelState$$Parcelable`> = object : Parcelable.Creator<`DeactivateUserModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeactivateUserModelState$$Parcelable` = `DeactivateUserModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`DeactivateUserModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeactivateUserModelState? {
            val identity = parcel.readInt()
            // A reserved key has no object yet, so the read throws rather than loop.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as DeactivateUserModelState?
            }
            val reservation = identityMap.reserve()
            // The row must come back non-null; !! throws otherwise.
            val userRowModel = `UserRowModel$$Parcelable`.read(parcel, identityMap)!!
            val state = DeactivateUserModelState(userRowModel)
            // The slot reserved above is filled only after the row read, which can register keys
            // of its own.
            identityMap.put(reservation, state)
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: DeactivateUserModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put registers the state and returns its new key, which is written before the row
                // so that read sees the key first.
                parcel.writeInt(identityMap.put(state))
                `UserRowModel$$Parcelable`.write(state!!.userRowModel, parcel, flags, identityMap)
            }
        }
    }
}
