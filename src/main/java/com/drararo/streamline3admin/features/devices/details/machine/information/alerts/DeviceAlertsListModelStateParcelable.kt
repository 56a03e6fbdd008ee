/*
 * Writes DeviceAlertsListModelState to an Android Parcel and reads it back, in Parceler's wrapper
 * form. write and read share one layout: an identity id, then the list size or -1, then each
 * DeviceStatusModel through its own wrapper, then the status name. An IdentityCollection passed
 * through both lets an object that has already been seen be written once and referenced later by
 * its id alone.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import org.parceler.IdentityCollection
import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel
import com.drararo.streamline3admin.features.devices.details.common.`DeviceStatusModel$$Parcelable`
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceAlertsListModelState$$Parcelable`(
    private val parcel: DeviceAlertsListModelState
) : Parcelable, ParcelWrapper<DeviceAlertsListModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DeviceAlertsListModelState {
        return parcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh registry, so ids only have meaning within one
        // parcel.
        write(parcel, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceAlertsListModelState$$Parcelable`> = object :
            Parcelable.Creator<`DeviceAlertsListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceAlertsListModelState$$Parcelable` {
                return `DeviceAlertsListModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceAlertsListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): DeviceAlertsListModelState {
            val id = parcel.readInt()
            // An unseen id is read in full. A slot is reserved first so that nested reads see the
            // object as in progress, and the finished state is then stored under both the reserved
            // id and the written id.
            return if (!registry.containsKey(id)) {
                val nextId = registry.reserve()
                val alertList: MutableList<DeviceStatusModel>?
                val size = parcel.readInt()
                // a negative size marks a null list
                if (size < 0) {
                    alertList = null
                } else {
                    alertList = ArrayList(size)
                    for (i in 0 until size) {
                        alertList.add(`DeviceStatusModel$$Parcelable`.read(parcel, registry))
                    }
                }

                val statusName = parcel.readString()!!

                val state = DeviceAlertsListModelState(alertList!!, statusName)
                registry.put(nextId, state)
                registry.put(id, state)
                state
            } else if (registry.isReserved(id)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            } else {
                registry.get(id) as DeviceAlertsListModelState
            }
        }

        @JvmStatic
        fun write(obj: DeviceAlertsListModelState?, dest: Parcel, flags: Int, registry: IdentityCollection) {
            val id = registry.getKey(obj)

            // An object already in the registry is written as its id alone, and read then returns
            // the stored instance for that id.
            if (id != -1) {
                dest.writeInt(id)
                return
            }

            // The id returned by put is the one that read later checks against its own registry.
            dest.writeInt(registry.put(obj))

            if (obj!!.alertList == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(obj.alertList.size)
                    for (alertList in obj.alertList) {
                        `DeviceStatusModel$$Parcelable`.write(alertList, dest, flags, registry)
                    }
                }
            dest.writeString(obj.statusName)
        }
    }
}
