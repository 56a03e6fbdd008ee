/*
 * Writes and restores a MachineDeviceDetailsInformationModelState through an Android Parcel using
 * Parceler's identity scheme. Each instance is written as an integer id followed, on first
 * appearance only, by its type name, device id and device info. Reading consumes that same
 * sequence in the same order. One IdentityCollection is passed down into
 * DeviceInfoModel$$Parcelable so nested instances share the id space. CREATOR and writeToParcel
 * each start a fresh collection, so ids mean nothing across separate parcels.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import org.parceler.ParcelerRuntimeException
import org.parceler.ParcelWrapper
import org.parceler.IdentityCollection
import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.`DeviceInfoModel$$Parcelable`

class `MachineDeviceDetailsInformationModelState$$Parcelable`(
    private val state: MachineDeviceDetailsInformationModelState
) : Parcelable, ParcelWrapper<MachineDeviceDetailsInformationModelState> {

    override fun getParcel(): MachineDeviceDetailsInformationModelState = state

    override fun writeToParcel(parcel: Parcel, flags: Int)
        = write(state, parcel, flags, IdentityCollection())

    override fun describeContents(): Int = 0

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`MachineDeviceDetailsInformationModelState$$Parcelable`> = object: Parcelable.Creator<`MachineDeviceDetailsInformationModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MachineDeviceDetailsInformationModelState$$Parcelable` {
                val state = read(parcel, IdentityCollection())
                return `MachineDeviceDetailsInformationModelState$$Parcelable`(state)
            }

            override fun newArray(size: Int): Array<`MachineDeviceDetailsInformationModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identities: IdentityCollection): MachineDeviceDetailsInformationModelState {
            val identity = parcel.readInt()
            // An instance already read from this parcel is returned as is
            if(identities.containsKey(identity)) {
                if (identities.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identities.get(identity) as MachineDeviceDetailsInformationModelState
            }
            val reservedId = identities.reserve()
            val state = MachineDeviceDetailsInformationModelState()
            identities.put(reservedId, state)
            // Fields must be read in the exact order write emits them: type name, device id, then
            // device info. A null string fails at !! and an unknown name makes valueOf throw.
            state.type = DeviceModel.DeviceType.valueOf(parcel.readString()!!)
            state.deviceId = parcel.readInt()
            state.deviceInfo = `DeviceInfoModel$$Parcelable`.read(parcel, identities)
            // Also maps the id read from the parcel to the finished instance, so later references
            // to that id in the same parcel resolve to it.
            identities.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: MachineDeviceDetailsInformationModelState, parcel: Parcel, flags: Int, identities: IdentityCollection) {
            val existingId = identities.getKey(state)
            // An instance already written is stored only by its id
            if(existingId != -1) {
                parcel.writeInt(existingId)
                return
            }
            // Example: a first-time default state writes its new id, then "Unknown", then 0, then
            // deviceInfo's data; writing the same object again in that parcel writes only the id.
            val newId = identities.put(state)
            parcel.writeInt(newId)
            parcel.writeString(state.type.name)
            parcel.writeInt(state.deviceId)
            `DeviceInfoModel$$Parcelable`.write(state.deviceInfo, parcel, flags, identities)
        }
    }

}
