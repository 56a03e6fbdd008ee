/*
 * Writes a UserInfoModel to an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so an instance met twice is written once and restored as the same object.
 * write emits an identity int, then the fields in a fixed order, with nested models handled by
 * their own Parcelable helpers and lastActive last; read must take values in exactly that order.
 * The wrapper class and its CREATOR tie these static methods to Android's Parcelable contract,
 * each top-level write or read starting with a fresh IdentityCollection.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserDeactivatedInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.`UserFailedEmailDeliveryInfoModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.`UserOptionsModel$$Parcelable`
import com.drararo.streamline3admin.features.users.common.`UserTypeModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Carries one possibly null UserInfoModel across a Parcel; getParcel hands back the wrapped
 * instance.
 */
open class `UserInfoModel$$Parcelable`(
    private val userInfoModel: UserInfoModel?
) : Parcelable, ParcelWrapper<UserInfoModel?> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UserInfoModel? {
        return userInfoModel
    }

    /**
     * A new IdentityCollection per top-level write means identities are shared only within this
     * one model's graph.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userInfoModel, parcel, flags, IdentityCollection())
    }

    companion object {
        /**
         * Android looks up a static CREATOR field on Parcelable classes, and JvmField exposes this
         * companion property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`UserInfoModel$$Parcelable`> =
            object : Parcelable.Creator<`UserInfoModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `UserInfoModel$$Parcelable` {
                    return `UserInfoModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UserInfoModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UserInfoModel {
            // The identity comes first: a known, finished id returns the instance already built,
            // so shared references come back shared, while a still-reserved id means the graph
            // refers to an object under construction.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<UserInfoModel>(identity)
            }
            // Reserved while the instance is built so that a nested reference to it is detected as a loop
            val reservation = identityMap.reserve()
            // Each read below must match the order in write exactly; one step out of place shifts
            // every later value.
            val selectedUserId = parcel.readInt()
            val username = parcel.readString()
            val dateCreatedUtcDateTimeMilliseconds = parcel.readLong()
            val createdBy = parcel.readString()
            val lastActiveUtcDateTimeMilliseconds = parcel.readLong()
            val statusName = parcel.readString()
            var devices: ArrayList<UserDeviceModel>? = null
            // A null name gives a null status; a name not in AccountStatus makes valueOf throw
            // IllegalArgumentException.
            val status = if (statusName == null) null else UserModel.AccountStatus.valueOf(statusName)
            val accountName = parcel.readString()
            val accessName = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val emailAddress = parcel.readString()
            val secondaryEmailAddress = parcel.readString()
            val timeZone = parcel.readString()
            val telephone = `TelephoneNumberModel$$Parcelable`.read(parcel, identityMap)
            val mobile = `MobileTelephoneNumberModel$$Parcelable`.read(parcel, identityMap)
            val language = parcel.readString()
            // A size of -1 is how write marks a null list, leaving devices null here.
            val devicesSize = parcel.readInt()
            if (devicesSize >= 0) {
                devices = ArrayList(devicesSize)
                for (i in 0 until devicesSize) {
                    devices.add(`UserDeviceModel$$Parcelable`.read(parcel, identityMap))
                }
            }
            val options = `UserOptionsModel$$Parcelable`.read(parcel, identityMap)
            val failedEmailDeliveryInfo = `UserFailedEmailDeliveryInfoModel$$Parcelable`.read(parcel, identityMap)
            val deactivatedInfo = `UserDeactivatedInfoModel$$Parcelable`.read(parcel, identityMap)
            val type = `UserTypeModel$$Parcelable`.read(parcel, identityMap)!!
            val previousType = `UserTypeModel$$Parcelable`.read(parcel, identityMap)!!
            val userInfoModel = UserInfoModel(
                selectedUserId,
                username!!,
                dateCreatedUtcDateTimeMilliseconds,
                createdBy!!,
                lastActiveUtcDateTimeMilliseconds,
                status!!,
                accountName!!,
                accessName!!,
                firstName!!,
                lastName!!,
                emailAddress!!,
                secondaryEmailAddress!!,
                timeZone!!,
                telephone,
                mobile,
                language!!,
                devices!!,
                options,
                failedEmailDeliveryInfo,
                deactivatedInfo,
                type,
                previousType
            )
            // Replaces the reservation with the finished instance so the slot no longer counts as
            // in progress.
            identityMap.put(reservation, userInfoModel)
            // Read last because write puts it last; it overwrites the seconds value the
            // constructor derived from lastActiveUtcDateTimeMilliseconds.
            userInfoModel.lastActive = parcel.readInt()
            // Registers the instance under its identity so later references to the same id return
            // this object.
            identityMap.put(identity, userInfoModel)
            return userInfoModel
        }

        @JvmStatic
        fun write(model: UserInfoModel?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for a model not yet written; otherwise only its identity is written
            // and read resolves it to the earlier instance.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns the next identity and returns it, and that number is written before
                // the fields, matching the first readInt in read.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model!!.selectedUserId)
                parcel.writeString(model.username)
                parcel.writeLong(model.dateCreatedUtcDateTimeMilliseconds)
                parcel.writeString(model.createdBy)
                parcel.writeLong(model.lastActiveUtcDateTimeMilliseconds)
                // The enum goes by name, so a null status is written as a null string and read
                // back as null.
                parcel.writeString(model.status?.name)
                parcel.writeString(model.accountName)
                parcel.writeString(model.accessName)
                parcel.writeString(model.firstName)
                parcel.writeString(model.lastName)
                parcel.writeString(model.emailAddress)
                parcel.writeString(model.secondaryEmailAddress)
                parcel.writeString(model.timeZone)
                `TelephoneNumberModel$$Parcelable`.write(model.telephone, parcel, flags, identityMap)
                `MobileTelephoneNumberModel$$Parcelable`.write(model.mobile, parcel, flags, identityMap)
                parcel.writeString(model.language)
                val devices = model.devices
                // Writes -1 for a null list, else the size followed by each device, matching the
                // counted loop in read.
                if (devices == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(devices.size)
                    for (device in model.devices) {
                        `UserDeviceModel$$Parcelable`.write(device, parcel, flags, identityMap)
                    }
                }
                `UserOptionsModel$$Parcelable`.write(model.options, parcel, flags, identityMap)
                `UserFailedEmailDeliveryInfoModel$$Parcelable`.write(model.failedEmailDeliveryInfo, parcel, flags, identityMap)
                `UserDeactivatedInfoModel$$Parcelable`.write(model.deactivatedInfo, parcel, flags, identityMap)
                `UserTypeModel$$Parcelable`.write(model.type, parcel, flags, identityMap)
                `UserTypeModel$$Parcelable`.write(model.previousType, parcel, flags, identityMap)
                // Written after all nested models, as the final value read expects.
                parcel.writeInt(model.lastActive)
            }
        }
    }
}
