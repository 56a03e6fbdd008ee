/*
 * Writes and reads a MachineAppsAppModel to and from an Android Parcel through the Parceler
 * runtime. The wrapper class holds one model. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the companion's write and read. Those two must agree on field
 * order: an int reference, then the name string only when the instance is new in the registry.
 * Other Parcelable helpers can call write and read directly with a shared registry, so a model
 * repeated in one parcel is written once and read back as the same instance.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MachineAppsAppModel$$Parcelable`(private val parcel: MachineAppsAppModel?) : Parcelable, ParcelWrapper<MachineAppsAppModel> {
    override fun getParcel() = parcel

    /**
     * No file descriptors or other special contents are written, so the content flag mask is zero.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            `MachineAppsAppModel$$Parcelable`.write(parcel, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MachineAppsAppModel$$Parcelable`> =
                object : Parcelable.Creator<`MachineAppsAppModel$$Parcelable`> {
                    override fun createFromParcel(source: Parcel) =
                            `MachineAppsAppModel$$Parcelable`(
                                    `MachineAppsAppModel$$Parcelable`.read(source, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`MachineAppsAppModel$$Parcelable`>(size)
                }

        @JvmStatic
        fun read(source: Parcel, registry: IdentityCollection): MachineAppsAppModel {
            // One int always comes first. If registry.a accepts it, no fields follow it: the
            // instance comes from registry.get, or ParcelerRuntimeException is thrown when registry.isReserved also holds.
            val reference = source.readInt()
            if (registry.containsKey(reference)) {
                if (registry.isReserved(reference)) {
                    throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return registry.get(reference) as MachineAppsAppModel
                }
            }

            // The slot is reserved before the name is read, so a nested read that meets this id
            // while the model is unbuilt is caught by the isReserved check. For example, a first
            // write emits reference 1 and the name. A second write of the same object emits only
            // 1, and read returns the model stored under 1.
            val id = registry.reserve()
            val name = source.readString()
            // name!! throws on a null string, but write always emits value.name, which is declared
            // as a non-null String.
            val model = MachineAppsAppModel(name!!)
            registry.put(id, model)
            registry.put(reference, model)
            return model

        }

        @JvmStatic
        fun write(
                value: MachineAppsAppModel?,
                dest: Parcel,
                flags: Int,
                registry: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet in the registry. Any other value means the
            // instance was already written into this parcel, so only its id is emitted.
            val id = registry.getKey(value)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // registry.put assigns the new id and records the instance before its fields are
                // written. read must consume the same int and then the same string.
                dest.writeInt(registry.put(value))
                dest.writeString(value!!.name)
            }
        }
    }
}
