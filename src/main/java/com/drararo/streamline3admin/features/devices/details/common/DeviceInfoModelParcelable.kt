/*
 * Moves a DeviceInfoModel through an Android Parcel by writing its fields in a fixed order and
 * reading them back in exactly that order. writeToParcel and createFromParcel each start a fresh
 * IdentityCollection and pass it to write or read, which hand the same collection down to the
 * wrappers for nested items. Each model is prefixed with an identity number. An instance met again
 * in the same parcel is written as that number alone and read back as the object already built.
 * Reading rebuilds the model through its long constructor and then restores the stored
 * milliseconds fields, so a change to the field order on one side must be matched on the other.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one model so it can go where a Parcelable is needed; getParcel returns that same instance,
 * not a copy.
 */
class `DeviceInfoModel$$Parcelable`(private val deviceInfoModel: DeviceInfoModel) : Parcelable, ParcelWrapper<DeviceInfoModel> {

    /**
     * 0 tells Android the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DeviceInfoModel {
        return deviceInfoModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity collection for each call keeps identity numbers local to this parcel.
        write(deviceInfoModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceInfoModel$$Parcelable`> = object : Parcelable.Creator<`DeviceInfoModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DeviceInfoModel$$Parcelable` {
                // Reads with a fresh identity collection, matching writeToParcel, and wraps the
                // result.
                return `DeviceInfoModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceInfoModel$$Parcelable`?> {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DeviceInfoModel {
            // The first int is the identity number that write placed ahead of the fields.
            val identity = parcel.readInt()
            // A known identity means this model was already read from this parcel, or is still
            // being read.
            if (identityMap.containsKey(identity)) {
                // A reserved slot that is still unfilled means this model is being built further
                // up the call stack, so there is no finished object to return.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // Returns the earlier object, so two references to one model in the parcel are
                // still one object after reading.
                return identityMap.get<DeviceInfoModel>(identity)
            }
            // Reserves a slot before reading any fields, so a nested read that reaches this
            // identity again lands in the reserved check above.
            val reservation = identityMap.reserve()
            val id = parcel.readInt()
            // Strings are read with !! because the constructor takes non-null values; a null in
            // the stream throws a NullPointerException here.
            val name = parcel.readString()!!
            // Booleans are stored as 1 for true and 0 for false; any value other than 1 reads as
            // false.
            val nameIsEditMode = parcel.readInt() == 1
            val statusName = parcel.readString()
            // The enum is stored by constant name. A null name passes through to the !! at the
            // constructor call, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            val status = if (statusName == null) null else DeviceInfoModel.Status.valueOf(statusName)
            val timelockSerial = parcel.readString()!!
            val manufacturerSerial = parcel.readString()!!
            val typeName = parcel.readString()
            val type = if (typeName == null) null else DeviceModel.DeviceType.valueOf(typeName)
            val subTypeName = parcel.readString()
            val subType = if (subTypeName == null) null else DeviceModel.DeviceSubType.valueOf(subTypeName)
            val licenseType = parcel.readString()!!
            val licenseKey = parcel.readString()!!
            val version = parcel.readString()!!
            val os = parcel.readString()!!
            val osVersion = parcel.readString()!!
            val osBuildVersion = parcel.readString()!!
            val networkingName = parcel.readString()!!
            val domain = parcel.readString()!!
            val uuid = parcel.readString()!!
            val hdd1 = parcel.readString()!!

            // A negative size marks a null list.
            val hardDriveCount = parcel.readInt()
            // The count also sets the initial capacity. Each element is read by its own wrapper
            // with the shared identity collection, so items already seen in this parcel come back
            // as the same objects.
            val hardDrives: ArrayList<DeviceInfoHardDriveModel>? = if (hardDriveCount < 0) null else {
                val list = ArrayList<DeviceInfoHardDriveModel>(hardDriveCount)
                for (i in 0 until hardDriveCount) {
                    list.add(`DeviceInfoHardDriveModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            val networkAdapterCount = parcel.readInt()
            val networkAdapters: ArrayList<String>? = if (networkAdapterCount < 0) null else {
                val list = ArrayList<String>(networkAdapterCount)
                for (i in 0 until networkAdapterCount) {
                    // Adapter names are plain strings with no identity prefix, so equal strings
                    // are read as separate objects.
                    list.add(parcel.readString()!!)
                }
                list
            }
            val language = parcel.readString()!!
            val modelName = parcel.readString()!!
            // The eight seconds values arrive in the order write uses. The constructor derives
            // milliseconds from them, and those derived values are replaced further down.
            val registeredDate = parcel.readInt()
            val lastOnline = parcel.readInt()
            val statusUpdated = parcel.readInt()
            val dispatchDate = parcel.readInt()
            val detailsUpdated = parcel.readInt()
            val updateInstalled = parcel.readInt()
            val deactivatedDate = parcel.readInt()
            val wipedDate = parcel.readInt()
            val userId = parcel.readInt()
            val userName = parcel.readString()!!
            // serverUsers and localUsers use the same wrapper, so only their position in the
            // stream tells them apart.
            val serverUserCount = parcel.readInt()
            val serverUsers: ArrayList<DeviceServerUserModel>? = if (serverUserCount < 0) null else {
                val list = ArrayList<DeviceServerUserModel>(serverUserCount)
                for (i in 0 until serverUserCount) {
                    list.add(`DeviceServerUserModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            val localUserCount = parcel.readInt()
            val localUsers: ArrayList<DeviceServerUserModel>? = if (localUserCount < 0) null else {
                val list = ArrayList<DeviceServerUserModel>(localUserCount)
                for (i in 0 until localUserCount) {
                    list.add(`DeviceServerUserModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            // The Windows and Office product key lists use one wrapper; their order must match
            // write.
            val windowsProductKeyCount = parcel.readInt()
            val windowsProductKeys: ArrayList<DeviceProductKeyModel>? = if (windowsProductKeyCount < 0) null else {
                val list = ArrayList<DeviceProductKeyModel>(windowsProductKeyCount)
                for (i in 0 until windowsProductKeyCount) {
                    list.add(`DeviceProductKeyModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            val officeProductKeyCount = parcel.readInt()
            val officeProductKeys: ArrayList<DeviceProductKeyModel>? = if (officeProductKeyCount < 0) null else {
                val list = ArrayList<DeviceProductKeyModel>(officeProductKeyCount)
                for (i in 0 until officeProductKeyCount) {
                    list.add(`DeviceProductKeyModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            // The three status lists share DeviceStatusModel and differ only by position:
            // internet, tamper, then validation.
            val internetStatusCount = parcel.readInt()
            val internetStatus: ArrayList<DeviceStatusModel>? = if (internetStatusCount < 0) null else {
                val list = ArrayList<DeviceStatusModel>(internetStatusCount)
                for (i in 0 until internetStatusCount) {
                    list.add(`DeviceStatusModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            val tamperStatusCount = parcel.readInt()
            val tamperStatus: ArrayList<DeviceStatusModel>? = if (tamperStatusCount < 0) null else {
                val list = ArrayList<DeviceStatusModel>(tamperStatusCount)
                for (i in 0 until tamperStatusCount) {
                    list.add(`DeviceStatusModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            val validationStatusCount = parcel.readInt()
            val validationStatus: ArrayList<DeviceStatusModel>? = if (validationStatusCount < 0) null else {
                val list = ArrayList<DeviceStatusModel>(validationStatusCount)
                for (i in 0 until validationStatusCount) {
                    list.add(`DeviceStatusModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            // SIM cards and graphics cards come last among the lists, in the same order as write.
            val simCardCount = parcel.readInt()
            val simCards: ArrayList<DeviceSimCardInfoModel>? = if (simCardCount < 0) null else {
                val list = ArrayList<DeviceSimCardInfoModel>(simCardCount)
                for (i in 0 until simCardCount) {
                    list.add(`DeviceSimCardInfoModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            val graphicsCardCount = parcel.readInt()
            val graphicsCards: ArrayList<DeviceGraphicCardModel>? = if (graphicsCardCount < 0) null else {
                val list = ArrayList<DeviceGraphicCardModel>(graphicsCardCount)
                for (i in 0 until graphicsCardCount) {
                    list.add(`DeviceGraphicCardModel$$Parcelable`.read(parcel, identityMap))
                }
                list
            }
            // The trailing strings and seconds values match the last five plain writes.
            val warrantyPeriod = parcel.readString()!!
            val safeSearchUser = parcel.readString()!!
            val safeSearchUserRecorded = parcel.readInt()
            val filterMode = parcel.readString()!!
            val filterModeRecorded = parcel.readInt()
            // Any list read as null, or any null enum, throws at its !!. The constructor sets each
            // milliseconds field to seconds times 1000, so 1,000 becomes 1,000,000, before the
            // stored values replace it.
            val model = DeviceInfoModel(id, name, nameIsEditMode, status!!, timelockSerial, manufacturerSerial,
                    type!!, subType!!, licenseType, licenseKey, version, os, osVersion, osBuildVersion,
                    networkingName, domain, uuid, hdd1, hardDrives!!, networkAdapters!!, language, modelName,
                    registeredDate, lastOnline, statusUpdated, dispatchDate, detailsUpdated, updateInstalled,
                    deactivatedDate, wipedDate, userId, userName, serverUsers!!, localUsers!!,
                    windowsProductKeys!!, officeProductKeys!!, internetStatus!!, tamperStatus!!,
                    validationStatus!!, simCards!!, graphicsCards!!, warrantyPeriod, safeSearchUser,
                    safeSearchUserRecorded, filterMode, filterModeRecorded)
            // Fills the slot reserved earlier, which ends its reserved state, before the remaining
            // values are read.
            identityMap.put(reservation, model)
            // The ten milliseconds values come last and replace what the constructor computed. A
            // value set through a DateTime setter, which can differ from its seconds value times
            // 1000, is therefore kept across the round trip.
            model.detailsUpdatedUtcDateTimeMilliseconds = parcel.readLong()
            model.safeSearchUserRecordedUtcDateTimeMilliseconds = parcel.readLong()
            model.updateInstalledUtcDateTimeMilliseconds = parcel.readLong()
            model.dispatchDateUtcDateTimeMilliseconds = parcel.readLong()
            model.filterModeRecordedUtcDateTimeMilliseconds = parcel.readLong()
            model.lastOnlineUtcDateTimeMilliseconds = parcel.readLong()
            model.statusUpdatedUtcDateTimeMilliseconds = parcel.readLong()
            model.deactivatedDateUtcDateTimeMilliseconds = parcel.readLong()
            model.registeredUtcDateTimeMilliseconds = parcel.readLong()
            model.wipedDateUtcDateTimeMilliseconds = parcel.readLong()
            // Records the model under the identity number read at the start, so later references
            // with that number return this object.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DeviceInfoModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this model has not yet been written into this parcel.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                // Only the identity is written; read finds it already in its map and returns the
                // earlier object without reading any fields.
                parcel.writeInt(identity)
            } else {
                // put assigns and returns a new identity number. It goes first so read can look it
                // up and register the model under it.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.id)
                parcel.writeString(model.name)
                // Written as 1 or 0 to match the == 1 test in read.
                parcel.writeInt(if (model.nameIsEditMode) 1 else 0)
                // Written as the constant name, or a null string when absent, to match valueOf on
                // the read side.
                val status: DeviceInfoModel.Status? = model.status
                parcel.writeString(status?.name)
                parcel.writeString(model.timelockSerial)
                parcel.writeString(model.manufacturerSerial)
                val type: DeviceModel.DeviceType? = model.type
                parcel.writeString(type?.name)
                val subType: DeviceModel.DeviceSubType? = model.subType
                parcel.writeString(subType?.name)
                parcel.writeString(model.licenseType)
                parcel.writeString(model.licenseKey)
                parcel.writeString(model.version)
                parcel.writeString(model.os)
                parcel.writeString(model.osVersion)
                parcel.writeString(model.osBuildVersion)
                parcel.writeString(model.networkingName)
                parcel.writeString(model.domain)
                parcel.writeString(model.uuid)
                parcel.writeString(model.hdd1)
                // Each list writes its size and then its items, with -1 standing for null,
                // mirroring the read loops. Nested items go through their own wrappers with the
                // same identity map, so an object that appears twice is written in full only once.
                val hardDrives: List<DeviceInfoHardDriveModel>? = model.hardDrives
                if (hardDrives == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(hardDrives.size)
                    for (hardDrive in hardDrives) {
                        `DeviceInfoHardDriveModel$$Parcelable`.write(hardDrive, parcel, flags, identityMap)
                    }
                }
                val networkAdapters: List<String>? = model.networkAdapters
                if (networkAdapters == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(networkAdapters.size)
                    // Adapter strings are written directly, without identity numbers.
                    for (networkAdapter in networkAdapters) {
                        parcel.writeString(networkAdapter)
                    }
                }
                parcel.writeString(model.language)
                parcel.writeString(model.modelName)
                // Same order as the eight seconds reads in read; swapping two of these would
                // silently exchange dates.
                parcel.writeInt(model.registeredDate)
                parcel.writeInt(model.lastOnline)
                parcel.writeInt(model.statusUpdated)
                parcel.writeInt(model.dispatchDate)
                parcel.writeInt(model.detailsUpdated)
                parcel.writeInt(model.updateInstalled)
                parcel.writeInt(model.deactivatedDate)
                parcel.writeInt(model.wipedDate)
                // userId and userName sit between the seconds values and the user lists, as in
                // read.
                parcel.writeInt(model.userId)
                parcel.writeString(model.userName)
                // Only position in the stream separates serverUsers from localUsers, since both
                // use DeviceServerUserModel.
                val serverUsers: List<DeviceServerUserModel>? = model.serverUsers
                if (serverUsers == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(serverUsers.size)
                    for (serverUser in serverUsers) {
                        `DeviceServerUserModel$$Parcelable`.write(serverUser, parcel, flags, identityMap)
                    }
                }
                val localUsers: List<DeviceServerUserModel>? = model.localUsers
                if (localUsers == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(localUsers.size)
                    for (localUser in localUsers) {
                        `DeviceServerUserModel$$Parcelable`.write(localUser, parcel, flags, identityMap)
                    }
                }
                // Windows keys are written before Office keys; read expects that order.
                val windowsProductKeys: List<DeviceProductKeyModel>? = model.windowsProductKeys
                if (windowsProductKeys == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(windowsProductKeys.size)
                    for (productKey in windowsProductKeys) {
                        `DeviceProductKeyModel$$Parcelable`.write(productKey, parcel, flags, identityMap)
                    }
                }
                val officeProductKeys: List<DeviceProductKeyModel>? = model.officeProductKeys
                if (officeProductKeys == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(officeProductKeys.size)
                    for (productKey in officeProductKeys) {
                        `DeviceProductKeyModel$$Parcelable`.write(productKey, parcel, flags, identityMap)
                    }
                }
                // Internet, tamper and validation status follow one another in this order.
                val internetStatus: List<DeviceStatusModel>? = model.internetStatus
                if (internetStatus == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(internetStatus.size)
                    for (statusItem in internetStatus) {
                        `DeviceStatusModel$$Parcelable`.write(statusItem, parcel, flags, identityMap)
                    }
                }
                val tamperStatus: List<DeviceStatusModel>? = model.tamperStatus
                if (tamperStatus == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(tamperStatus.size)
                    for (statusItem in tamperStatus) {
                        `DeviceStatusModel$$Parcelable`.write(statusItem, parcel, flags, identityMap)
                    }
                }
                val validationStatus: List<DeviceStatusModel>? = model.validationStatus
                if (validationStatus == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(validationStatus.size)
                    for (statusItem in validationStatus) {
                        `DeviceStatusModel$$Parcelable`.write(statusItem, parcel, flags, identityMap)
                    }
                }
                // SIM cards and then graphics cards close the list section.
                val simCards: List<DeviceSimCardInfoModel>? = model.simCards
                if (simCards == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(simCards.size)
                    for (simCard in simCards) {
                        `DeviceSimCardInfoModel$$Parcelable`.write(simCard, parcel, flags, identityMap)
                    }
                }
                val graphicsCards: List<DeviceGraphicCardModel>? = model.graphicsCards
                if (graphicsCards == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(graphicsCards.size)
                    for (graphicsCard in graphicsCards) {
                        `DeviceGraphicCardModel$$Parcelable`.write(graphicsCard, parcel, flags, identityMap)
                    }
                }
                // The remaining strings and seconds values, in read's order.
                parcel.writeString(model.warrantyPeriod)
                parcel.writeString(model.safeSearchUser)
                parcel.writeInt(model.safeSearchUserRecorded)
                parcel.writeString(model.filterMode)
                parcel.writeInt(model.filterModeRecorded)
                // The milliseconds fields are written last, in the order read assigns them after
                // construction. The DateTime properties are not written, since they are computed
                // from these fields.
                parcel.writeLong(model.detailsUpdatedUtcDateTimeMilliseconds)
                parcel.writeLong(model.safeSearchUserRecordedUtcDateTimeMilliseconds)
                parcel.writeLong(model.updateInstalledUtcDateTimeMilliseconds)
                parcel.writeLong(model.dispatchDateUtcDateTimeMilliseconds)
                parcel.writeLong(model.filterModeRecordedUtcDateTimeMilliseconds)
                parcel.writeLong(model.lastOnlineUtcDateTimeMilliseconds)
                parcel.writeLong(model.statusUpdatedUtcDateTimeMilliseconds)
                parcel.writeLong(model.deactivatedDateUtcDateTimeMilliseconds)
                parcel.writeLong(model.registeredUtcDateTimeMilliseconds)
                parcel.writeLong(model.wipedDateUtcDateTimeMilliseconds)
            }
        }
    }
}
