/*
 * Writes and reads a MachineAppsModel to and from an Android Parcel with the Parceler runtime. For
 * a new instance, write emits a reference int, then totalCount, page and count, then the list
 * size, then each app through MachineAppsAppModel$$Parcelable with the same registry. read
 * consumes them in that order. Sharing one registry across the nested calls lets an app object
 * that appears twice be written once and restored as one instance.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MachineAppsModel$$Parcelable`(private val parcel: MachineAppsModel?) : Parcelable, ParcelWrapper<MachineAppsModel> {
    override fun getParcel() = parcel

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            `MachineAppsModel$$Parcelable`.write(parcel, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MachineAppsModel$$Parcelable`> =
                object : Parcelable.Creator<`MachineAppsModel$$Parcelable`> {
                    override fun createFromParcel(source: Parcel) =
                            `MachineAppsModel$$Parcelable`(
                                    `MachineAppsModel$$Parcelable`.read(source, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`MachineAppsModel$$Parcelable`>(size)
                }

        @JvmStatic
        fun read(source: Parcel, registry: IdentityCollection): MachineAppsModel {
            val reference = source.readInt()
            // A reference already in the registry is either finished and returned as is, or still
            // reserved by a read in progress, which means an object refers back to one still being
            // built.
            if (registry.containsKey(reference)) {
                if (registry.isReserved(reference)) {
                    throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return registry.get(reference) as MachineAppsModel
                }
            }

            val id = registry.reserve()
            val totalCount = source.readInt()
            val page = source.readInt()
            val count = source.readInt()
            // size is -1 when the writer saw a null list, and otherwise the number of app records
            // that follow. For example, 2 means two nested app records come next.
            val size = source.readInt()
            var apps: MutableList<MachineAppsAppModel>? = null
            if (size >= 0) {
                apps = java.util.ArrayList<MachineAppsAppModel>(size)
                // 0..size-1 is empty when size is 0, so an empty list round-trips as an empty
                // ArrayList.
                for (i in 0..size-1) {
                    apps!!.add(`MachineAppsAppModel$$Parcelable`.read(source, registry))
                }
            }
            val model = MachineAppsModel(totalCount, page, count, apps!!)
            // Both the reserved id and the writer's reference are mapped to the finished model, so
            // a later record carrying this reference returns it.
            registry.put(id, model)
            registry.put(reference, model)
            return model

        }

        @JvmStatic
        fun write(
                value: MachineAppsModel?,
                dest: Parcel,
                flags: Int,
                registry: IdentityCollection
        ) {
            val id = registry.getKey(value)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(registry.put(value))
                // The field order here must match read: three ints, then the list size or -1, then
                // the apps.
                dest.writeInt(value!!.totalCount)
                dest.writeInt(value!!.page)
                dest.writeInt(value!!.count)
                if (value!!.apps == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(value!!.apps!!.size)
                    for (app in value!!.apps) {
                        `MachineAppsAppModel$$Parcelable`.write(app, dest, flags, registry)
                    }
                }
            }
        }
    }
}
