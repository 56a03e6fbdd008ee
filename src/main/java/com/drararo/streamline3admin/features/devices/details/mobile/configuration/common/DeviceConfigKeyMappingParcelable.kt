/*
 * Parcels a DeviceConfigKeyMapping in the same way as the bool setting wrapper: an identity int,
 * then, on first occurrence, the map size followed by each key and value string in iteration
 * order. read and write must keep that layout in step, and both share an IdentityCollection per
 * pass so a repeated instance is sent as its identity only. read rebuilds the map as a HashMap, so
 * the insertion order of the LinkedHashMap used by the default constructor is not carried across a
 * round trip.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceConfigKeyMapping$$Parcelable`(private val deviceConfigKeyMapping: DeviceConfigKeyMapping) :
        Parcelable, ParcelWrapper<DeviceConfigKeyMapping> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceConfigKeyMapping = deviceConfigKeyMapping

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

        // Instances already read are looked up by identity to keep shared references intact
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceConfigKeyMapping {
            val identity = parcel.readInt()
            // A known identity means write emitted only the reference, so the stored instance is
            // returned.
            if (identityMap.containsKey(identity)) {
                // A reserved identity is still being read, which means the data loops back on
                // itself.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DeviceConfigKeyMapping>(identity)
            }
            // Reserving first marks this mapping as in progress for the loop check above.
            val reservation = identityMap.reserve()
            // A negative size marks a null map
            val size = parcel.readInt()
            val map: HashMap<String?, String?>?
            if (size < 0) {
                map = null
            } else {
                // MapsUtil sizes the map for the expected number of entries.
                map = HashMap(MapsUtil.initialHashMapCapacity(size))
                for (index in 0 until size) {
                    // The key is read before its value, matching the order write uses for each
                    // pair.
                    map[parcel.readString()] = parcel.readString()
                }
            }
            @Suppress("UNCHECKED_CAST")
            val mapping = DeviceConfigKeyMapping(map as Map<String, String>)
            // Storing under both the reservation and the wire identity lets later references
            // resolve to this instance.
            identityMap.put(reservation, mapping)
            identityMap.put(identity, mapping)
            return mapping
        }

        @JvmStatic
        fun write(mapping: DeviceConfigKeyMapping, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(mapping)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The identity must come first because read checks it before anything else.
                parcel.writeInt(identityMap.put(mapping))
                val configKeysMap: Map<String, String>? = mapping.configKeysMap
                if (configKeysMap == null) {
                    // A size of -1 is what read treats as a null map.
                    parcel.writeInt(-1)
                } else {
                    // The size precedes the entries so read knows how many pairs follow; for
                    // example, two entries are written as 2, key1, value1, key2, value2.
                    parcel.writeInt(configKeysMap.size)
                    for ((key, value) in mapping.configKeysMap) {
                        parcel.writeString(key)
                        parcel.writeString(value)
                    }
                }
            }
        }
    }
}
