/*
 * Parcels a DeviceStatusModel as an identity int, the group string, and then the alert list,
 * encoded as a size followed by a marker/value pair for each element. write records each new model
 * in the IdentityCollection and emits only the identity for repeats. read returns the cached
 * instance for a known identity. The model is constructed only after the group and list are fully
 * read, then registered under its reservation and its identity.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceStatusModel$$Parcelable`(private val deviceStatusModel: DeviceStatusModel) : Parcelable, ParcelWrapper<DeviceStatusModel>
{
    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceStatusModel = deviceStatusModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deviceStatusModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceStatusModel$$Parcelable`> = object : Parcelable.Creator<`DeviceStatusModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceStatusModel$$Parcelable` {
                return `DeviceStatusModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceStatusModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // The identity map resolves instances already read and detects construction loops.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceStatusModel {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DeviceStatusModel>(identity)
            }
            val reservation = identityMap.reserve()
            val group = parcel.readString()
            // A negative size stands for a null list, a negative marker for a null element.
            val size = parcel.readInt()
            var alerts: ArrayList<Int?>? = null
            if (size >= 0) {
                // Pre-sized to the written count; each element consumes one int when null or two
                // when present.
                alerts = ArrayList(size)
                for (index in 0 until size) {
                    alerts.add(if (parcel.readInt() < 0) null else parcel.readInt())
                }
            }
            // The alerts property is non-null, so write emits a non-negative size and the list is
            // present here.
            val model = DeviceStatusModel(group!!, alerts!!)
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceStatusModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 from getKey means this model has not yet been written into this parcel.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                // The group comes first so read can take it before the list size.
                parcel.writeString(model.group)
                val alerts = model.alerts
                if (alerts == null) {
                    parcel.writeInt(-1)
                } else {
                    // Example: alerts [5, null, 7] writes 3, then 1 and 5, then -1, then 1 and 7.
                    parcel.writeInt(alerts.size)
                    for (alert in alerts) {
                        if (alert == null) {
                            parcel.writeInt(-1)
                            continue
                        }
                        parcel.writeInt(1)
                        parcel.writeInt(alert)
                    }
                }
            }
        }
    }
}
