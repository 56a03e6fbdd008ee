/*
 * Parceler wrapper that flattens a ProfileInfoAndDetailsModelState into an Android Parcel and
 * rebuilds it. Each object is written as an int id, followed by its fields only the first time it
 * is seen; here the only field is userInfo, handled by the UserInfoModel wrapper. An
 * IdentityCollection shared by the nested read and write calls maps ids to instances, so a
 * repeated reference comes back as the same object.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ProfileInfoAndDetailsModelState$$Parcelable`(private val profileInfoAndDetailsModelState: ProfileInfoAndDetailsModelState?) : Parcelable, ParcelWrapper<ProfileInfoAndDetailsModelState> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ProfileInfoAndDetailsModelState$$Parcelable`> = object : Parcelable.Creator<`ProfileInfoAndDetailsModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ProfileInfoAndDetailsModelState$$Parcelable` {
                // Each top-level unparcel starts a fresh IdentityCollection, so ids only have
                // meaning within one parcel.
                return `ProfileInfoAndDetailsModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ProfileInfoAndDetailsModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ProfileInfoAndDetailsModelState {
            val id = parcel.readInt()
            // An id already seen returns the same instance; if that id is still reserved, the
            // object is mid-construction and a cycle is reported instead.
            if (identityMap.containsKey(id)) {
                if(identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<ProfileInfoAndDetailsModelState>(id)
            }

            // The instance is registered under a reservation before its fields are read, so nested
            // reads can refer back to it; only then is it filed under the parcel's id.
            val reservation = identityMap.reserve()
            val instance = ProfileInfoAndDetailsModelState()
            identityMap.put(reservation, instance)

            instance.userInfo = `UserInfoModel$$Parcelable`.read(parcel, identityMap)
            identityMap.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: ProfileInfoAndDetailsModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet written; a known one is written as just its
            // id, which read resolves as a back-reference.
            val id = identityMap.getKey(instance)
            if(id != -1 ) {
                parcel.writeInt(id)
            } else {
                // The order here (new id, then userInfo) must match the order read consumes them
                // in.
                parcel.writeInt(identityMap.put(instance))

                `UserInfoModel$$Parcelable`.write(instance!!.userInfo,  parcel,flags , identityMap)
            }
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the flags are 0.
        return 0
    }

    override fun getParcel(): ProfileInfoAndDetailsModelState? {
        return profileInfoAndDetailsModelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(profileInfoAndDetailsModelState, parcel, flags, IdentityCollection())
    }
}
