/*
 * Wraps a ReactivateUserModelState for Parceler so it can travel in a Parcel. writeToParcel and
 * CREATOR call write and read with a fresh IdentityCollection. The two must keep the same order:
 * an identity int, then the nested UserInfoModel. An instance already seen in the same parcel is
 * written as its key alone and read back as the same object.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ReactivateUserModelState$$Parcelable`(
    private val reactivateUserModelState: ReactivateUserModelState
): Parcelable, ParcelWrapper<ReactivateUserModelState> {
    override fun getParcel(): ReactivateUserModelState = reactivateUserModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(reactivateUserModelState, parcel, flags, IdentityCollection())
    }

    companion object WriteRead {
        @JvmField
        val CREATOR: Parcelable.Creator<`ReactivateUserModelState$$Parcelable`> =
            object : Parcelable.Creator<`ReactivateUserModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ReactivateUserModelState$$Parcelable` {
                    return `ReactivateUserModelState$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ReactivateUserModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ReactivateUserModelState {
            // Every record starts with this identity, whether or not a body follows.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity means the instance is still being built
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as ReactivateUserModelState
            }
            // Reserving before reading the nested model lets a reference back to this identity be
            // detected as a loop.
            val reservation = identityMap.reserve()
            val userModel: UserInfoModel = `UserInfoModel$$Parcelable`.read(parcel, identityMap)
            val state = ReactivateUserModelState(userModel)
            identityMap.put(reservation, state)
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(
            state: ReactivateUserModelState,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // A key of -1 means the state has not been written yet in this parcel. For example,
            // writing the same state twice puts its key and body first, then only the key.
            val key = identityMap.getKey(state)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The new key is written before the body, matching the order that read expects.
                parcel.writeInt(identityMap.put(state))
                `UserInfoModel$$Parcelable`.write(state.userModel, parcel, flags, identityMap)
            }
        }
    }
}
