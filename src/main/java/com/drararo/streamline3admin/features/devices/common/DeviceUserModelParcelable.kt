/*
 * Parcels a DeviceUserModel as an identity key followed by its id and name, and rebuilds it in the
 * same order. Through the shared IdentityCollection, one user object referenced by several devices
 * in a list is written once and read back as a single shared instance.
 */
package com.drararo.streamline3admin.features.devices.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceUserModel$$Parcelable`(private val parcel: DeviceUserModel) : Parcelable, ParcelWrapper<DeviceUserModel> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceUserModel$$Parcelable`> = object : Parcelable.Creator<`DeviceUserModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceUserModel$$Parcelable` {
                return `DeviceUserModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceUserModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceUserModel {
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The slot is reserved before the fields are read and filled once the model exists,
            // the same pattern the other model wrappers follow.
            val reservation = identityMap.reserve()
            val id = parcel.readInt()
            val name = parcel.readString()
            // A null name string in the parcel makes this assertion throw.
            val deviceUserModel = DeviceUserModel(id, name!!)
            identityMap.put(reservation, deviceUserModel)
            // Registering under the identity read from the parcel lets later references carrying
            // the same key resolve to this object.
            identityMap.put(identity, deviceUserModel)
            return deviceUserModel
        }

        @JvmStatic
        fun write(model: DeviceUserModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns and returns the key for a first-seen model; read relies on that key
                // coming first, then id, then name.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.id)
                parcel.writeString(model.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DeviceUserModel {
        return parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }
}
