/*
 * Writes a UserTypeModel to a Parcel as an identity int followed by id, name, type and
 * description, and reads it back in that same order. The caller's IdentityCollection is shared, so
 * an instance already written in the same parcel is stored only as its identity. For example, one
 * UserTypeModel object used as both type and previousType of a row produces a single record plus
 * one identity reference. Standalone parceling through writeToParcel or CREATOR uses a fresh map
 * each time.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserTypeModel$$Parcelable`(
    private val userTypeModel: UserTypeModel?
) : Parcelable, ParcelWrapper<UserTypeModel> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UserTypeModel? {
        return userTypeModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userTypeModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserTypeModel$$Parcelable`> =
            object : Parcelable.Creator<`UserTypeModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `UserTypeModel$$Parcelable` {
                    return `UserTypeModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UserTypeModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UserTypeModel? {
            val identity = parcel.readInt()
            // A known identity refers to an instance that was already read, or is still being built
            if (identityMap.containsKey(identity)) {
                // A reserved but unfilled identity means a loop back to a type that is still being
                // built, so reading cannot continue.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as UserTypeModel?
            }
            // The slot is reserved before reading, keeping the key sequence in step with the
            // writer's put.
            val reservation = identityMap.reserve()
            val id = parcel.readInt()
            val name = parcel.readString()
            val type = parcel.readString()
            val description = parcel.readString()
            // A null name, type or description in the stream makes the matching !! throw a
            // NullPointerException.
            val model = UserTypeModel(id, name!!, type!!, description!!)
            identityMap.put(reservation, model)
            // The type is stored under its stream identity so later references return this same
            // object.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: UserTypeModel?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key of -1 means not yet written, so the full record follows.
            val identity = identityMap.getKey(model)
            // An instance written before is only referenced by its identity
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The new identity precedes the four fields, which match the read order.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model!!.id)
                parcel.writeString(model.name)
                parcel.writeString(model.type)
                parcel.writeString(model.description)
            }
        }
    }
}
