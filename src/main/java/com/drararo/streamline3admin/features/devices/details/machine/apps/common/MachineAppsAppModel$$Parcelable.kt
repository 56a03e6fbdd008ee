package com.drararo.streamline3admin.features.devices.details.machine.apps.common

import android.os.Parcel
import android.os.Parcelable
import k.a.a
import k.a.e_2
import k.a.f_2

/**
 * Parcel wrapper for MachineAppsAppModel. The field order in write must match read exactly, or
 * every later value in the parcel is misread.
 */
class `MachineAppsAppModel$$Parcelable`(private val parcel: MachineAppsAppModel?) : Parcelable, e_2<MachineAppsAppModel> {
    override fun getParcel() = parcel

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            `MachineAppsAppModel$$Parcelable`.write(parcel, dest, flags, a())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MachineAppsAppModel$$Parcelable`> =
                object : Parcelable.Creator<`MachineAppsAppModel$$Parcelable`> {
                    override fun createFromParcel(source: Parcel) =
                            `MachineAppsAppModel$$Parcelable`(
                                    `MachineAppsAppModel$$Parcelable`.read(source, a()))

                    override fun newArray(size: Int) = arrayOfNulls<`MachineAppsAppModel$$Parcelable`>(size)
                }

        @JvmStatic
        fun read(source: Parcel, registry: a): MachineAppsAppModel {
            // One int always comes first. If registry.a accepts it, no fields follow it: the
            // instance comes from registry.b, or f_2 is thrown when registry.d also holds.
            val reference = source.readInt()
            if (registry.a(reference)) {
                if (registry.d(reference)) {
                    throw f_2(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return registry.b(reference) as MachineAppsAppModel
                }
            }

            val id = registry.g()
            val name = source.readString()
            // The name written is a non-null String, so the !! holds for parcels produced by
            // write.
            val model = MachineAppsAppModel(name!!)
            registry.f(id, model)
            registry.f(reference, model)
            return model

        }

        @JvmStatic
        fun write(
                value: MachineAppsAppModel?,
                dest: Parcel,
                flags: Int,
                registry: a
        ) {
            val id = registry.c(value)
            // Any result other than -1 writes only that int and skips the name, which matches the
            // early return in read.
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(registry.e(value))
                dest.writeString(value!!.name)
            }
        }
    }
}
