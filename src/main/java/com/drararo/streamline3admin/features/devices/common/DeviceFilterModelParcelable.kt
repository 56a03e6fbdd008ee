/*
 * Serialises a DeviceFilterModel as an integer key followed by one int per flag, and rebuilds it
 * from the same sequence. read hands the thirteen values to the constructor by position, so the
 * written order, online through billedNotRegistered, must match the constructor's parameter order,
 * or values land in the wrong filters without any error. The IdentityCollection comes from the
 * caller, such as the DevicesListModelState wrapper, so a filter shared within one parcel is
 * written once and then referred to by key.
 */
package com.drararo.streamline3admin.features.devices.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for DeviceFilterModel. Layout is the identity key, then the thirteen flags in constructor order; read and write must
 * keep this order.
 */
class `DeviceFilterModel$$Parcelable`(private val parcel: DeviceFilterModel) : Parcelable, ParcelWrapper<DeviceFilterModel> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceFilterModel$$Parcelable`> = object : Parcelable.Creator<`DeviceFilterModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceFilterModel$$Parcelable` {
                // Uses a new collection per parcel, matching the one that writeToParcel starts.
                return `DeviceFilterModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceFilterModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceFilterModel {
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                // A reserved key belongs to an object whose read has not finished, so returning it
                // would hand back an incomplete instance.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            val reservation = identityMap.reserve()
            // Example: after the key, the ints 1, 0, 0 and then ten more 0s give online true and
            // every other flag false. Any value other than 1 reads as false.
            val model = DeviceFilterModel(
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1
            )
            // Registered under the reservation and under the key read at the start, so later key
            // references resolve to this instance.
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceFilterModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                // This instance was already written in this parcel, so only its key is stored.
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                // Each flag is stored as a full int, 1 or 0.
                parcel.writeInt(if (model.online) 1 else 0)
                parcel.writeInt(if (model.offline) 1 else 0)
                parcel.writeInt(if (model.deactivated) 1 else 0)
                parcel.writeInt(if (model.mobiles) 1 else 0)
                parcel.writeInt(if (model.machines) 1 else 0)
                parcel.writeInt(if (model.registered) 1 else 0)
                parcel.writeInt(if (model.billed) 1 else 0)
                parcel.writeInt(if (model.isDirtyMobiles) 1 else 0)
                parcel.writeInt(if (model.isDirtyMachines) 1 else 0)
                parcel.writeInt(if (model.criticalAlerts) 1 else 0)
                parcel.writeInt(if (model.importantAlerts) 1 else 0)
                parcel.writeInt(if (model.registeredNotBilled) 1 else 0)
                parcel.writeInt(if (model.billedNotRegistered) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DeviceFilterModel {
        return parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }
}
