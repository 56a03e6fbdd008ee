/*
 * Writes a DeviceModel into an Android Parcel and reads it back, using one fixed field order that
 * read and write must share exactly. An IdentityCollection spans one top-level write or read.
 * Within it, a model met again is written as its key alone and read back as the same object.
 * Nested filter and user models use the same collection through their own wrappers. CREATOR and
 * writeToParcel each start a fresh collection.
 */
package com.drararo.streamline3admin.features.devices.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceModel$$Parcelable`(private val parcel: DeviceModel) : Parcelable, ParcelWrapper<DeviceModel> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceModel$$Parcelable`> = object : Parcelable.Creator<`DeviceModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceModel$$Parcelable` {
                return `DeviceModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceModel {
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // Reserves a slot before the nested reads; a key still reserved when it is looked up
            // again triggers the loop error above.
            val reservation = identityMap.reserve()
            val id = parcel.readInt()
            val name = parcel.readString()
            // Enums travel as constant names, and valueOf throws for a name with no matching
            // constant, so renaming a constant breaks reading parcels that hold the old name.
            val type = parcel.readString()?.let { string -> DeviceModel.DeviceType.valueOf(string) }
            val subType = parcel.readString()?.let { string -> DeviceModel.DeviceSubType.valueOf(string) }
            val os = parcel.readString()
            val osVersion = parcel.readString()
            val lastOnline = parcel.readInt()
            val billedTo = parcel.readString()
            // Nested models share the identity map, so a filter or user object written for several
            // devices is read back as one shared instance.
            val filters = `DeviceFilterModel$$Parcelable`.read(parcel, identityMap)
            val user = `DeviceUserModel$$Parcelable`.read(parcel, identityMap)
            val criticalAlertCount = parcel.readInt()
            val importantAlertCount = parcel.readInt()
            // Because of the non-null assertions, a null string for any of these fields throws
            // here instead of producing a partial model.
            val deviceModel = DeviceModel(id, name!!, type!!, subType!!, os!!, osVersion!!, lastOnline, billedTo!!,
                filters, user, criticalAlertCount, importantAlertCount)
            identityMap.put(reservation, deviceModel)
            // This value is read last and assigned after construction, overriding the one the
            // constructor derived from lastOnline, so a time set through the DateTime setters
            // survives the round trip.
            deviceModel.lastOnlineUtcDateTimeMilliseconds = parcel.readLong()
            identityMap.put(identity, deviceModel)
            return deviceModel
        }

        @JvmStatic
        fun write(model: DeviceModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for a model not yet written; otherwise only its key is written, and
            // read returns the earlier instance.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.id)
                parcel.writeString(model.name)
                parcel.writeString(model.type?.name)
                parcel.writeString(model.subType?.name)
                parcel.writeString(model.os)
                parcel.writeString(model.osVersion)
                parcel.writeInt(model.lastOnline)
                parcel.writeString(model.billedTo)
                `DeviceFilterModel$$Parcelable`.write(model.filters, parcel, flags, identityMap)
                `DeviceUserModel$$Parcelable`.write(model.user, parcel, flags, identityMap)
                parcel.writeInt(model.criticalAlertCount)
                parcel.writeInt(model.importantAlertCount)
                parcel.writeLong(model.lastOnlineUtcDateTimeMilliseconds)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DeviceModel {
        return parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }
}
