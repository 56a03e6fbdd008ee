/*
 * Parcels a DeviceSimCardInfoModel field by field in the order phoneNumber, roaming, carrierName,
 * name. This differs from the constructor order, and read and write must keep matching it. Each
 * model is prefixed by an identity int from the shared IdentityCollection, so a repeated instance
 * is written as that int alone. Unlike the other wrappers here, read creates an empty model first
 * and registers it under its reservation before filling the properties.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceSimCardInfoModel$$Parcelable`(private val deviceSimCardInfoModel: DeviceSimCardInfoModel) : Parcelable, ParcelWrapper<DeviceSimCardInfoModel>
{
    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceSimCardInfoModel = deviceSimCardInfoModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deviceSimCardInfoModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceSimCardInfoModel$$Parcelable`> = object : Parcelable.Creator<`DeviceSimCardInfoModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceSimCardInfoModel$$Parcelable` {
                return `DeviceSimCardInfoModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceSimCardInfoModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // The identity map resolves instances already read and detects construction loops.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceSimCardInfoModel {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DeviceSimCardInfoModel>(identity)
            }
            val reservation = identityMap.reserve()
            val model = DeviceSimCardInfoModel()
            identityMap.put(reservation, model)
            // Assigns through the data class setters. The strings were written from non-null
            // properties, so the assertions hold for parcels from write.
            model.phoneNumber = parcel.readString()!!
            // A negative marker stands for a null roaming flag.
            model.roaming = if (parcel.readInt() < 0) null else parcel.readInt() == 1
            model.carrierName = parcel.readString()!!
            model.name = parcel.readString()!!
            // The identity read from the parcel is bound only after every field has been filled
            // in.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceSimCardInfoModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            // A model already written into this parcel costs just its identity int.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model.phoneNumber)
                val roaming = model.roaming
                // The nullable Boolean takes one or two ints: null writes -1, true writes 1 then
                // 1, and false writes 1 then 0. read decodes the pair by checking whether the
                // second value equals 1.
                if (roaming == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (roaming) 1 else 0)
                }
                parcel.writeString(model.carrierName)
                parcel.writeString(model.name)
            }
        }
    }
}
