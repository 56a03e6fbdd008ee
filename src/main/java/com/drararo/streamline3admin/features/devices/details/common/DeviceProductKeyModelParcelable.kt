/*
 * Wraps a DeviceProductKeyModel so Android can carry it in a Parcel, writing and reading the same
 * sequence: an identity int, then product, then key. writeToParcel and CREATOR each start with a
 * fresh IdentityCollection. The static read and write accept a shared one, so an instance met
 * twice in one parcel is stored once and read back as the same object. read must consume fields in
 * exactly the order write emits them.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceProductKeyModel$$Parcelable`(private val deviceProductKeyModel: DeviceProductKeyModel) : Parcelable, ParcelWrapper<DeviceProductKeyModel>
{
    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceProductKeyModel = deviceProductKeyModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new map for each top-level write means identities are shared only within this one
        // parcel.
        write(deviceProductKeyModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceProductKeyModel$$Parcelable`> = object : Parcelable.Creator<`DeviceProductKeyModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceProductKeyModel$$Parcelable` {
                return `DeviceProductKeyModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceProductKeyModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // The identity map resolves instances already read and detects construction loops.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceProductKeyModel {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity means that instance is still being built further up the read
                // stack.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DeviceProductKeyModel>(identity)
            }
            val reservation = identityMap.reserve()
            val product = parcel.readString()
            val key = parcel.readString()
            // Both strings were written from non-null properties, so the assertions hold for
            // parcels produced by write.
            val model = DeviceProductKeyModel(product!!, key!!)
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceProductKeyModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model.product)
                parcel.writeString(model.key)
            }
        }
    }
}
