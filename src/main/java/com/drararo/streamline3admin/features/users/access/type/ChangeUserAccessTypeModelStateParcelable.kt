/*
 * Moves a ChangeUserAccessTypeModelState through a Parcel. Its row and user-info fields go to
 * their own Parceler wrappers under the same IdentityCollection, so an instance met twice in one
 * write is emitted once and read back as one object. writeToParcel and CREATOR each start a fresh
 * registry, while the static read and write can be reused under a parent's registry.
 */
package com.drararo.streamline3admin.features.users.access.type

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserRowModel$$Parcelable`
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for ChangeUserAccessTypeModelState. Read and write must keep the same field order.
 */
class `ChangeUserAccessTypeModelState$$Parcelable`(private val state: ChangeUserAccessTypeModelState?) : Parcelable, ParcelWrapper<ChangeUserAccessTypeModelState> {

    override fun describeContents(): Int = 0

    override fun getParcel(): ChangeUserAccessTypeModelState? = state

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ChangeUserAccessTypeModelState$$Parcelable`> = object : Parcelable.Creator<`ChangeUserAccessTypeModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ChangeUserAccessTypeModelState$$Parcelable` = `ChangeUserAccessTypeModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`ChangeUserAccessTypeModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ChangeUserAccessTypeModelState? {
            val identity = parcel.readInt()
            // A key already in the map returns the earlier instance. A reserved key means the
            // object is still being built, so the read stops with an error.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as ChangeUserAccessTypeModelState?
            }
            // The slot is reserved before the nested reads, which can add keys of their own, and
            // is filled only once the state is constructed.
            val reservation = identityMap.reserve()
            // The row must read back non-null; !! throws otherwise.
            val userRow = `UserRowModel$$Parcelable`.read(parcel, identityMap)!!
            val position = parcel.readInt()
            val userInfo = `UserInfoModel$$Parcelable`.read(parcel, identityMap)
            // Booleans travel as ints: 1 reads as true, and any other value reads as false.
            val isUserInfo = parcel.readInt() == 1
            // The layout matches write: key, row, position int, user info, flag int. For example,
            // position 3 with isUserInfo true puts 3 after the row and 1 last.
            val state = ChangeUserAccessTypeModelState(userRow, position, userInfo, isUserInfo)
            identityMap.put(reservation, state)
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: ChangeUserAccessTypeModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means the state is new to this registry; otherwise only its key is written.
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(state))
                `UserRowModel$$Parcelable`.write(state!!.userRow, parcel, flags, identityMap)
                parcel.writeInt(state!!.position)
                `UserInfoModel$$Parcelable`.write(state!!.userInfo, parcel, flags, identityMap)
                parcel.writeInt(if (state!!.isUserInfo) 1 else 0)
            }
        }
    }
}
