/*
 * Parcels a DevicesListModel as an identity key, four counts, a size-prefixed run of DeviceModel
 * entries and two flags stored as ints, and reads them back in the same order. Each device is
 * written through its own wrapper with the same IdentityCollection. Devices and nested users that
 * appear more than once are therefore written once and come back shared.
 */
package com.drararo.streamline3admin.features.devices.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import java.util.ArrayList

class `DevicesListModel$$Parcelable`(private val parcel: DevicesListModel) : Parcelable, ParcelWrapper<DevicesListModel> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DevicesListModel$$Parcelable`> = object : Parcelable.Creator<`DevicesListModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DevicesListModel$$Parcelable` {
                return `DevicesListModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DevicesListModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DevicesListModel {
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            val reservation = identityMap.reserve()
            // The order here mirrors write: totalCount, totalRegisteredCount, page, count. All
            // four are ints, so swapping any two would silently misassign values.
            val totalCount = parcel.readInt()
            val totalRegisteredCount = parcel.readInt()
            val page = parcel.readInt()
            val count = parcel.readInt()

            // A negative size marks a null list
            val arraySize = parcel.readInt()
            val buffer: ArrayList<DeviceModel>?

            if (arraySize < 0) {
                buffer = null
            } else {
                // Presized to the count just read, and each entry consumes its own identity key
                // and fields in turn; a size of 3 reads three DeviceModel records.
                buffer = ArrayList(arraySize)
                for (i in 0 until arraySize) {
                    buffer.add(`DeviceModel$$Parcelable`.read(parcel, identityMap))
                }
            }
            // Booleans are stored as ints: exactly 1 means true, and any other value means false.
            val anyBilledNotRegistered = parcel.readInt() == 1
            val anyRegisteredNotBilled = parcel.readInt() == 1

            // The list reaches the constructor as-is; a negative size, which leaves buffer null,
            // makes the assertion throw.
            val devicesListModel = DevicesListModel(totalCount, totalRegisteredCount, page, count, buffer!!, anyBilledNotRegistered, anyRegisteredNotBilled)
            identityMap.put(reservation, devicesListModel)
            identityMap.put(identity, devicesListModel)
            return devicesListModel
        }

        @JvmStatic
        fun write(model: DevicesListModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // A first-seen list gets a new key from put; a list already in the map is written
                // as its key alone and nothing more.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.totalCount)
                parcel.writeInt(model.totalRegisteredCount)
                parcel.writeInt(model.page)
                parcel.writeInt(model.count)

                if (model.devicesList == null) {
                    parcel.writeInt(-1)
                } else {
                    // The size comes first so read knows how many DeviceModel records to pull
                    // before the flags.
                    parcel.writeInt(model.devicesList.size)

                    model.devicesList.forEach { device ->
                        `DeviceModel$$Parcelable`.write(device, parcel, flags, identityMap)
                    }
                }

                // Written as 1 or 0 to match read's comparison with 1.
                parcel.writeInt(if (model.anyBilledNotRegistered) 1 else 0)
                parcel.writeInt(if (model.anyRegisteredNotBilled) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DevicesListModel {
        return parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }
}
