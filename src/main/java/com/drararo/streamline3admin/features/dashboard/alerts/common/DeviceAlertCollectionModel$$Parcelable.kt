/*
 * Wraps a DeviceAlertCollectionModel for Parcelable transport, using Parceler's IdentityCollection
 * to track instances. On the first sight of an object, write emits an id, the alert value, and the
 * device list, passing each device to the DeviceAlertModel wrapper with the same registry. read
 * follows the same order, so the two must change together. An object met again is written as its
 * id alone and read back as the instance already built.
 */
package com.drararo.streamline3admin.features.dashboard.alerts.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceAlertCollectionModel$$Parcelable`(private val parcel: DeviceAlertCollectionModel) : Parcelable, ParcelWrapper<DeviceAlertCollectionModel> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DeviceAlertCollectionModel {
        return parcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new registry, so ids are shared only among the objects
        // nested in this one call.
        write(parcel, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`DeviceAlertCollectionModel$$Parcelable`> {
            override fun newArray(size: Int) = arrayOfNulls<`DeviceAlertCollectionModel$$Parcelable`?>(size)
            override fun createFromParcel(parcel: Parcel?) =
                `DeviceAlertCollectionModel$$Parcelable`(read(parcel!!, IdentityCollection()))
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): DeviceAlertCollectionModel {
            // The first int is the id the writer assigned; a known id means this instance was
            // already read from this parcel.
            val existingId = parcel.readInt()
            if(registry.containsKey(existingId)){
                if(registry.isReserved(existingId)){
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(existingId) as DeviceAlertCollectionModel
            }

            // reserve an id first so nested reads can detect instance loops
            val id = registry.reserve()
            val entry = DeviceAlertCollectionModel()
            registry.put(id, entry)
            entry.alert = parcel.readInt()
            // Devices are read in the order write emitted them, all through the same registry, so
            // a device that appears twice comes back as one object.
            val devicesSize = parcel.readInt()
            // a negative size marks a list that was written as null
            val devices = if (devicesSize < 0) null else ArrayList<DeviceAlertModel>(devicesSize).let {
                for( i in 0 until devicesSize){
                    it.add(`DeviceAlertModel$$Parcelable`.read(parcel, registry))
                }
                it
            }
            entry.devices = devices!!
            // Also registers the entry under the writer's id, which is the id that later
            // back-references in this parcel carry.
            registry.put(existingId, entry)
            return entry
        }

        @JvmStatic
        fun write(parcel: DeviceAlertCollectionModel, dest: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey gives -1 for an object not yet written with this registry.
            var pid = registry.getKey(parcel)
            if(pid != -1){
                dest.writeInt(pid)
            }else{
                // put assigns the id that read will later register this instance under.
                pid = registry.put(parcel)
                dest.writeInt(pid)
                // Field order must match read: id, alert, list size, then each device.
                dest.writeInt(parcel.alert)
                if(parcel.devices == null){
                    dest.writeInt(-1)
                }else{
                    dest.writeInt(parcel.devices.size)
                    parcel.devices.forEach {
                        `DeviceAlertModel$$Parcelable`.write(it, dest, flags, registry)
                    }
                }
            }
        }

    }

}
