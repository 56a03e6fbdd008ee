/*
 * Converts a DeviceConfigBoolSettingModel to and from an Android Parcel by wrapping the model as a
 * Parcelable. writeToParcel and CREATOR each start a new IdentityCollection and pass the work to
 * the companion's write and read. Those two must keep the same field order: an identity int, then
 * key, then name, then value as an int. The identity map means an instance written twice in one
 * pass comes back as a single shared instance.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * @see DeviceConfigBoolSettingModel
 */
class `DeviceConfigBoolSettingModel$$Parcelable`(private val deviceConfigBoolSettingModel: DeviceConfigBoolSettingModel?) :
    Parcelable, ParcelWrapper<DeviceConfigBoolSettingModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceConfigBoolSettingModel? = deviceConfigBoolSettingModel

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

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceConfigBoolSettingModel {
            // The leading int is the instance identity. If this identityMap has already seen it,
            // the object was read earlier in this pass, so the cached instance is returned and no
            // fields are read.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                val existing: Any? = identityMap.get(identity)
                return existing as DeviceConfigBoolSettingModel
            }
            // Reserving marks an object as under construction. The isReserved check above turns a
            // later reference to an unfinished object into an error.
            val reservation = identityMap.reserve()
            val key = parcel.readString()
            val name = parcel.readString()
            // Only 1 reads as true. Because write only emits 1 or 0, any other int would read as
            // false.
            val value = parcel.readInt() == 1
            val model = DeviceConfigBoolSettingModel(key!!, name!!, value)
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceConfigBoolSettingModel?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this pass. A known instance is
            // written as its identity alone, so a model written twice has its fields written only
            // once.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model!!.key)
                parcel.writeString(model.name)
                parcel.writeInt(if (model.value) 1 else 0)
            }
        }
    }
}
