/*
 * Moves a MachineDeviceDetailsInstalledProgramsModelState into a Parcel and back, passing the
 * nested machineApps to MachineAppsModel$$Parcelable with the same IdentityCollection so shared
 * instances keep their identity across both classes. write emits the model's key and, only the
 * first time that model is met, its fields; read turns a repeated key back into the object built
 * earlier. CREATOR and writeToParcel each start a fresh map.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.details.machine.apps.common.`MachineAppsModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for MachineDeviceDetailsInstalledProgramsModelState. Layout is the identity key, then deviceId, appOrigin, machineApps, searchText, searchBoxFocused; read and write must
 * keep this order.
 */
class `MachineDeviceDetailsInstalledProgramsModelState$$Parcelable`(private val parcel: MachineDeviceDetailsInstalledProgramsModelState) : Parcelable, ParcelWrapper<MachineDeviceDetailsInstalledProgramsModelState> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MachineDeviceDetailsInstalledProgramsModelState$$Parcelable`> = object : Parcelable.Creator<`MachineDeviceDetailsInstalledProgramsModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MachineDeviceDetailsInstalledProgramsModelState$$Parcelable` {
                return `MachineDeviceDetailsInstalledProgramsModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MachineDeviceDetailsInstalledProgramsModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MachineDeviceDetailsInstalledProgramsModelState {
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The reservation stays in place while the nested MachineAppsModel is read, so a
            // reference back to this model inside it hits the reserved check above and fails
            // rather than recursing.
            val reservation = identityMap.reserve()
            // Both strings must be non-null when written, as readString()!! throws
            // NullPointerException on a null entry; searchBoxFocused is true only when the int
            // read is 1.
            val model = MachineDeviceDetailsInstalledProgramsModelState(
                parcel.readInt(),
                parcel.readString()!!,
                `MachineAppsModel$$Parcelable`.read(parcel, identityMap),
                parcel.readString()!!,
                parcel.readInt() == 1
            )
            identityMap.put(reservation, model)
            // The written key is added after the reservation, so later repeats of that key in the
            // same parcel return this model.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: MachineDeviceDetailsInstalledProgramsModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // Example: writing one model twice through the same map gives its key and five fields,
            // then only the key.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.deviceId)
                parcel.writeString(model.appOrigin)
                // Shares this map, so an instance already seen in the outer model is written as a
                // key alone here too.
                `MachineAppsModel$$Parcelable`.write(model.machineApps, parcel, flags, identityMap)
                parcel.writeString(model.searchText)
                parcel.writeInt(if (model.searchBoxFocused) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MachineDeviceDetailsInstalledProgramsModelState {
        return parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }
}
