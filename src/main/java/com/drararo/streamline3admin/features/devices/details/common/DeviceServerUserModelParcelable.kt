/*
 * Parcels a DeviceServerUserModel as an identity int followed by its name, using the same
 * identity-tracked read and write as the other model wrappers here. CREATOR and writeToParcel each
 * open a new IdentityCollection. Callers that nest this model inside another parcel pass their own
 * map to read and write, so repeated references collapse to one identity.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceServerUserModel$$Parcelable`(private val deviceServerUserModel: DeviceServerUserModel) : Parcelable, ParcelWrapper<DeviceServerUserModel>
{
    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceServerUserModel = deviceServerUserModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deviceServerUserModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceServerUserModel$$Parcelable`> = object : Parcelable.Creator<`DeviceServerUserModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceServerUserModel$$Parcelable` {
                return `DeviceServerUserModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceServerUserModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // The identity map resolves instances already read and detects construction loops.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceServerUserModel {
            val identity = parcel.readInt()
            // A known identity returns the earlier instance instead of reading fields again,
            // because write emitted only the int for it.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DeviceServerUserModel>(identity)
            }
            // The reservation is held while the name is read. Then both the reservation slot and
            // the written identity map to the finished model.
            val reservation = identityMap.reserve()
            val name = parcel.readString()
            val model = DeviceServerUserModel(name!!)
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceServerUserModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            // getKey yields -1 for an unseen model; put assigns and returns its new identity,
            // which is written before the name.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model.name)
            }
        }
    }
}
