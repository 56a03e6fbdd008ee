/*
 * Writes a UsersListModelState to a Parcel and reads it back using Parceler's identity tracking.
 * Each instance's fields are written once, and later references to it are written as its identity
 * number only. write puts out the identity, then the user list, the search text and three flags as
 * 1/0 ints. read must take these back in exactly that order. CREATOR rebuilds the wrapper through
 * read, and writeToParcel calls write with a fresh IdentityCollection.
 */
package com.drararo.streamline3admin.features.users

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import com.drararo.streamline3admin.common.search.SearchModelState
import com.drararo.streamline3admin.features.users.common.`UserListModel$$Parcelable`

open class `UsersListModelState$$Parcelable`(private val usersListModelState: UsersListModelState?) : Parcelable, ParcelWrapper<UsersListModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UsersListModelState? {
        return usersListModelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(usersListModelState, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UsersListModelState$$Parcelable`> = object : Parcelable.Creator<`UsersListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UsersListModelState$$Parcelable` {
                return `UsersListModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UsersListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UsersListModelState? {
            // The identity comes first, so a repeated reference can be resolved before any fields
            // are read.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity means this instance is still being built further up the call
                // stack, so returning it would give back an unfinished object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as UsersListModelState?
            }
            // reserve a slot so nested references to this instance can be resolved
            val reservation = identityMap.reserve()
            // The fields must be read in the same order that write puts them out.
            val users = `UserListModel$$Parcelable`.read(parcel, identityMap)
            val searchText = parcel.readString()
            val searchBoxFocused = parcel.readInt() == 1
            val searchBoxOpened = parcel.readInt() == 1
            val keyboardVisible = parcel.readInt() == 1
            // searchText!! throws if a null string was read at this position.
            val state = UsersListModelState(users, searchText!!, searchBoxFocused, searchBoxOpened, keyboardVisible)
            identityMap.put(reservation, state)
            // The state is stored under both the reserved slot and the identity, so later
            // references with either key find it.
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: UsersListModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not been written yet in this parcel.
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The new identity is written before the fields, so read can reserve a slot before
                // it reads them.
                parcel.writeInt(identityMap.put(state))
                `UserListModel$$Parcelable`.write(state!!.users, parcel, flags, identityMap)
                // These fields are declared in SearchModelState, so they are read reflectively
                // from that class.
                parcel.writeString(InjectionUtil.getField(String::class.java, SearchModelState::class.java, state, "searchText"))
                // Each flag is written as 1 or 0; read treats only 1 as true.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, SearchModelState::class.java, state, "searchBoxFocused")) 1 else 0)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, SearchModelState::class.java, state, "searchBoxOpened")) 1 else 0)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, SearchModelState::class.java, state, "keyboardVisible")) 1 else 0)
            }
        }
    }

}
