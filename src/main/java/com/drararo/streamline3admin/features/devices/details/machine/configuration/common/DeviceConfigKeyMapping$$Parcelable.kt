/*
 * Converts a DeviceConfigKeyMapping to and from an Android Parcel by writing and reading its
 * string-to-string map. The wrapper's writeToParcel and CREATOR each open a new IdentityCollection
 * and pass the work to the companion's write and read. An instance written more than once in one
 * pass is therefore stored once and read back as the same object. The layout is an identity int,
 * then a size, then each entry as a key string followed by a value string.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * @see DeviceConfigKeyMapping
 */
class `DeviceConfigKeyMapping$$Parcelable`(private val deviceConfigKeyMapping: DeviceConfigKeyMapping?) :
    Parcelable, ParcelWrapper<DeviceConfigKeyMapping> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceConfigKeyMapping? = deviceConfigKeyMapping

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(deviceConfigKeyMapping, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceConfigKeyMapping$$Parcelable`> =
            object : Parcelable.Creator<`DeviceConfigKeyMapping$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `DeviceConfigKeyMapping$$Parcelable` =
                    `DeviceConfigKeyMapping$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`DeviceConfigKeyMapping$$Parcelable`?> =
                    arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceConfigKeyMapping {
            // A known identity returns the instance already rebuilt in this pass, without reading
            // any map data.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                val existing: Any? = identityMap.get(identity)
                return existing as DeviceConfigKeyMapping
            }
            val reservation = identityMap.reserve()
            // a negative size marks a map that was written as null
            val size = parcel.readInt()
            val configKeysMap: HashMap<String?, String?>?
            if (size < 0) {
                configKeysMap = null
            } else {
                // The HashMap is presized from the entry count. Entries are read in the order they
                // were written, key before value; for example, a size of 2 reads four strings:
                // key, value, key, value.
                configKeysMap = HashMap(MapsUtil.initialHashMapCapacity(size))
                for (i in 0 until size) {
                    configKeysMap.put(parcel.readString(), parcel.readString())
                }
            }
            @Suppress("UNCHECKED_CAST")
            val mapping = DeviceConfigKeyMapping(configKeysMap as Map<String, String>)
            identityMap.put(reservation, mapping)
            identityMap.put(identity, mapping)
            return mapping
        }

        @JvmStatic
        fun write(mapping: DeviceConfigKeyMapping?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A result of -1 means this mapping is new to the pass, so put assigns its identity
            // and the full map follows.
            val identity = identityMap.getKey(mapping)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(mapping))
                val configKeysMap: Map<String, String>? = mapping!!.configKeysMap
                if (configKeysMap == null) {
                    parcel.writeInt(-1)
                } else {
                    // The reader loops over exactly this count, so it must match the number of key
                    // and value pairs written below.
                    parcel.writeInt(configKeysMap.size)
                    for (entry in mapping.configKeysMap.entries) {
                        parcel.writeString(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
            }
        }
    }
}
