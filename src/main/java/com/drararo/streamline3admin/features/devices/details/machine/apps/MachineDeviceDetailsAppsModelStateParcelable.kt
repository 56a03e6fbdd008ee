/*
 * Writes the apps model state to an Android Parcel and reads it back. Each instance gets an int
 * identity in an IdentityCollection. The first time an instance is written, its identity is
 * followed by its device info and page index. Any later write of the same instance stores only the
 * identity. read mirrors this order, and CREATOR builds the wrapper from a parcel.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.details.common.`DeviceInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `MachineDeviceDetailsAppsModelState$$Parcelable`(private val modelState: MachineDeviceDetailsAppsModelState)
    : Parcelable,
    ParcelWrapper<MachineDeviceDetailsAppsModelState> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MachineDeviceDetailsAppsModelState$$Parcelable`> =
            object : Parcelable.Creator<`MachineDeviceDetailsAppsModelState$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `MachineDeviceDetailsAppsModelState$$Parcelable` =
                    `MachineDeviceDetailsAppsModelState$$Parcelable`(read(source, IdentityCollection()))

                override fun newArray(size: Int): Array<`MachineDeviceDetailsAppsModelState$$Parcelable`?> = arrayOfNulls(size)
            }

        // An already seen identity is resolved from the collection instead of being read again
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MachineDeviceDetailsAppsModelState {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    // A reserved identity that is not yet filled in means the object refers back
                    // to itself while it is still being built.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<MachineDeviceDetailsAppsModelState>(identity)
            }
            // The slot is reserved before nested fields are read, so a loop back to this instance
            // hits the reserved check above.
            val reservation = identityMap.reserve()
            val deviceInfo = `DeviceInfoModel$$Parcelable`.read(parcel, identityMap)
            // Reads must follow the write order: device info first, then page index.
            val pageIndex = parcel.readInt()
            val state = MachineDeviceDetailsAppsModelState(deviceInfo, pageIndex)
            identityMap.put(reservation, state)
            identityMap.put(identity, state)
            return state
        }

        // An already written instance is stored only by its identity
        @JvmStatic
        fun write(state: MachineDeviceDetailsAppsModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(state)
            // -1 means this instance has not been written yet in this parcel.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns a new identity to the instance and returns it.
                parcel.writeInt(identityMap.put(state))
                `DeviceInfoModel$$Parcelable`.write(state.deviceInfo, parcel, flags, identityMap)
                parcel.writeInt(state.pageIndex)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MachineDeviceDetailsAppsModelState {
        return modelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh collection per top-level write keeps identities local to this parcel, matching
        // the fresh collection in createFromParcel.
        write(modelState, parcel, flags, IdentityCollection())
    }
}
