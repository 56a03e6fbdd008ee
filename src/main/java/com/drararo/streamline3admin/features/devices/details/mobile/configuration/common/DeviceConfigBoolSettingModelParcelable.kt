/*
 * Writes a DeviceConfigBoolSettingModel into an Android Parcel and reads it back, wrapping the
 * model so it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the companion write and read. Those two must agree on the
 * record layout: identity int, key, name, then value as 0 or 1. The identity int lets an instance
 * already written in the same pass be emitted again as a bare reference instead of repeating its
 * fields.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceConfigBoolSettingModel$$Parcelable`(private val deviceConfigBoolSettingModel: DeviceConfigBoolSettingModel) :
        Parcelable, ParcelWrapper<DeviceConfigBoolSettingModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceConfigBoolSettingModel = deviceConfigBoolSettingModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deviceConfigBoolSettingModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceConfigBoolSettingModel$$Parcelable`> =
                object : Parcelable.Creator<`DeviceConfigBoolSettingModel$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `DeviceConfigBoolSettingModel$$Parcelable` =
                            `DeviceConfigBoolSettingModel$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int): Array<`DeviceConfigBoolSettingModel$$Parcelable`?> =
                            arrayOfNulls(size)
                }

        // Instances already read are looked up by identity to keep shared references intact
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceConfigBoolSettingModel {
            // Every record starts with the identity int; a known identity means write sent no
            // fields after it.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity is one whose read has started but not finished, so meeting
                // it here means the data refers back to an object still being built.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DeviceConfigBoolSettingModel>(identity)
            }
            // Reserving before reading the fields marks this read as in progress for the check
            // above.
            val reservation = identityMap.reserve()
            // write always stores the model's non-null key and name, so both reads expect a
            // string.
            val key = parcel.readString()!!
            val name = parcel.readString()!!
            // Any int other than 1 reads as false.
            val value = parcel.readInt() == 1
            val model = DeviceConfigBoolSettingModel(key, name, value)
            // Storing under both the reservation and the wire identity lets later references in
            // the same parcel resolve to this same instance.
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceConfigBoolSettingModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not yet been written in the current pass.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns the identity that read will see first, followed by the fields in
                // exactly the order read consumes them.
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model.key)
                parcel.writeString(model.name)
                parcel.writeInt(if (model.value) 1 else 0)
            }
        }
    }
}
