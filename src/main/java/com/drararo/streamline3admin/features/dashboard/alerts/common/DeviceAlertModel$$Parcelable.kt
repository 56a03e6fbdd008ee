/*
 * Serializes a DeviceAlertModel for Parcelable transport with Parceler's IdentityCollection, in a
 * fixed order: registry id, name, subType, numeric id, type, version. Enum fields travel as
 * constant names and are rebuilt with valueOf, so renaming a DeviceType or DeviceSubType constant
 * breaks reading values written under the old name. Within one registry, a repeated object is
 * written as its id and read back as the same instance.
 */
package com.drararo.streamline3admin.features.dashboard.alerts.common

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceAlertModel$$Parcelable`(private val parcel: DeviceAlertModel) : Parcelable, ParcelWrapper<DeviceAlertModel> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DeviceAlertModel {
        return parcel
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // Uses a new registry per top-level write; the collection wrapper calls write directly
        // with its own registry so that its devices share ids with it.
        write(parcel, dest!!, flags, IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`DeviceAlertModel$$Parcelable`> {
            override fun newArray(size: Int) = arrayOfNulls<`DeviceAlertModel$$Parcelable`?>(size)
            override fun createFromParcel(parcel: Parcel?) =
                `DeviceAlertModel$$Parcelable`(read(parcel!!, IdentityCollection()))
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): DeviceAlertModel {
            // A known id means this device was already read from this parcel, and the stored
            // instance is returned.
            val existingId = parcel.readInt()
            if(registry.containsKey(existingId)){
                if(registry.isReserved(existingId)){
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(existingId) as DeviceAlertModel
            }

            // reserve an id first so nested reads can detect instance loops
            val id = registry.reserve()
            val entry = DeviceAlertModel()
            registry.put(id, entry)
            entry.name = parcel.readString()!!
            // valueOf throws IllegalArgumentException for a name that is not one of
            // DeviceSubType's constants, and the same holds for type below.
            entry.subType = parcel.readString()?.let { DeviceModel.DeviceSubType.valueOf(it) }!!
            entry.id = parcel.readInt()
            entry.type = parcel.readString()?.let { DeviceModel.DeviceType.valueOf(it) }!!
            entry.version = parcel.readString()!!
            // Also registers the entry under the writer's id, so later references to it in this
            // parcel resolve to this object.
            registry.put(existingId, entry)
            return entry
        }

        @JvmStatic
        fun write(parcel: DeviceAlertModel, dest: Parcel, flags: Int, registry: IdentityCollection) {
            var pid = registry.getKey(parcel)
            if(pid != -1){
                dest.writeInt(pid)
            }else{
                // put assigns the id that read will register this instance under.
                pid = registry.put(parcel)
                dest.writeInt(pid)
                // Order must match read exactly: name, subType, id, type, version.
                dest.writeString(parcel.name)
                dest.writeString(parcel.subType?.name)
                dest.writeInt(parcel.id)
                dest.writeString(parcel.type?.name)
                dest.writeString(parcel.version)
            }
        }

    }

}
