/*
 * Saves and restores MobileDeviceDetailsConfigModelState in an Android Parcel through Parceler's
 * wrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection and delegate
 * to write and read. These two must handle fields in the same order: identity, reset flag as 1 or
 * 0, type name, list size and entries, device id, then device info. Nested settings and device
 * info go through their own wrappers with the same registry, so an object met twice is written
 * once and read back as one instance.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.`DeviceInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.`DeviceConfigBoolSettingModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wrapper class to implement [Parcelable] contract for `MobileDeviceDetailsConfigModelState` class.
 */
class `MobileDeviceDetailsConfigModelState$$Parcelable`(private var state: MobileDeviceDetailsConfigModelState) : ParcelWrapper<MobileDeviceDetailsConfigModelState>, Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MobileDeviceDetailsConfigModelState {
        return state
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR, and JvmField exposes this one as a plain
         * static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`MobileDeviceDetailsConfigModelState$$Parcelable`> = object : Parcelable.Creator<`MobileDeviceDetailsConfigModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MobileDeviceDetailsConfigModelState$$Parcelable` {
                return `MobileDeviceDetailsConfigModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MobileDeviceDetailsConfigModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads a `MobileDeviceDetailsConfigModelState` from the parcel. Instances that were already read
         * are returned from the identity collection.
         */
        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): MobileDeviceDetailsConfigModelState {
            // Each record starts with an identity; a known identity means the object was already
            // read from this parcel.
            val identity = parcel.readInt()
            if (registry.containsKey(identity)) {
                // A reserved entry means the instance is still being built, so reading stops with
                // an error instead of returning a half-filled object.
                if (registry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(identity) as MobileDeviceDetailsConfigModelState
            }

            val item = MobileDeviceDetailsConfigModelState()
            // The new instance is registered before its fields are read, then filed under the
            // parcel's identity once it is complete.
            registry.put(registry.reserve(), item)
            // Mirrors write: 1 means true, and any other value means false.
            item.resetPasswordButtonEnabled = (parcel.readInt() == 1)
            // Restored by enum name; valueOf throws on a name that is not a DeviceType constant,
            // and the !! throws on a null string.
            item.type = DeviceModel.DeviceType.valueOf(parcel.readString()!!)
            val configListSize = parcel.readInt()
            // A size of -1 marks a null list; configList cannot hold null, so the !! below throws
            // in that case.
            val configList = when {
                configListSize < 0 -> null
                else -> MutableList(configListSize, { i ->
                    `DeviceConfigBoolSettingModel$$Parcelable`.read(parcel, registry)
                })
            }
            item.configList = configList!!
            item.deviceId = parcel.readInt()
            item.deviceInfo = `DeviceInfoModel$$Parcelable`.read(parcel, registry)
            registry.put(identity, item)
            return item
        }

        /**
         * Writes a `MobileDeviceDetailsConfigModelState` to the parcel. Instances that were already written
         * are written as their identity only.
         */
        @JvmStatic
        fun write(item: MobileDeviceDetailsConfigModelState, parcel: Parcel, parcelFlags: Int, registry: IdentityCollection) {
            // -1 means this registry has not seen the item, so it gets a new identity and a full
            // record; otherwise only the identity is written. For example, writing the same state
            // twice with one registry gives a full record and then only its key k, and read
            // returns the first instance for k.
            val identity = registry.getKey(item)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(registry.put(item))

                parcel.writeInt(if (item.resetPasswordButtonEnabled) 1 else 0)
                parcel.writeString(item.type.name)
                if (item.configList == null) {
                    parcel.writeInt(-1)
                } else {
                    // The size comes first so read knows how many entries follow.
                    parcel.writeInt(item.configList.size)
                    for (entry in item.configList) {
                        `DeviceConfigBoolSettingModel$$Parcelable`.write(entry, parcel, parcelFlags, registry)
                    }
                }
                parcel.writeInt(item.deviceId)
                `DeviceInfoModel$$Parcelable`.write(item.deviceInfo, parcel, parcelFlags, registry)
            }
        }
    }

}
