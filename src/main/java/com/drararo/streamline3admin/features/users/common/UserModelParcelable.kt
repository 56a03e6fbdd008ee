/*
 * Writes a UserModel into an Android Parcel and reads it back, wrapping the instance so it can
 * travel as a Parcelable. write and read form a pair. write emits an int key, the scalar fields,
 * the five nested models through their own wrappers, and then the millisecond timestamp, and read
 * consumes exactly that sequence. One IdentityCollection is shared across a single write or a
 * single read, so an instance that appears twice is written once and then referenced by its key.
 * Any change to field order or type must be made in both methods together.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `UserModel$$Parcelable`(private val userModel: UserModel) : Parcelable, ParcelWrapper<UserModel>
{
    override fun getParcel(): UserModel
    {
        return userModel
    }

    override fun describeContents(): Int
    {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Each call uses a fresh registry, so keys only mean something inside this one parcel.
        write(userModel, parcel, flags, IdentityCollection())
    }

    companion object
    {
        // @JvmField exposes CREATOR as the public static field that Android looks up to rebuild
        // the wrapper.
        @JvmField
        val CREATOR: Parcelable.Creator<`UserModel$$Parcelable`> = object : Parcelable.Creator<`UserModel$$Parcelable`>
        {
            override fun createFromParcel(parcel: Parcel): `UserModel$$Parcelable`
            {
                return `UserModel$$Parcelable`(
                    read(
                        parcel, IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`UserModel$$Parcelable`?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): UserModel
        {
            // Every entry starts with an int key. For a key that registry.containsKey accepts, no fields
            // follow: the instance comes from the registry, or ParcelerRuntimeException is thrown when registry.isReserved
            // reports it.
            val hash: Int = parcel.readInt()
            if (registry.containsKey(hash))
            {
                return if (registry.isReserved(hash))
                {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                else
                {
                    registry.get(hash) as UserModel
                }
            }

            // The key is reserved before any nested model is read, and it is only filled by the
            // put below once the constructor has run.
            val localHash: Int = registry.reserve()
            val username: String = parcel.readString()!!
            val lastActive: Int = parcel.readInt()
            // Status travels as its enum name, and valueOf throws IllegalArgumentException for a
            // name that no constant has.
            val status: UserModel.AccountStatus = UserModel.AccountStatus.valueOf(parcel.readString()!!)
            val firstName: String = parcel.readString()!!
            val lastName: String = parcel.readString()!!
            val emailAddress: String = parcel.readString()!!
            val secondaryEmailAddress: String = parcel.readString()!!
            // Each nested read consumes its own key and fields from the same parcel and registry,
            // in the order write emits them.
            val options: UserOptionsModel = `UserOptionsModel$$Parcelable`.read(
                parcel, registry
            )
            val failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel = `UserFailedEmailDeliveryInfoModel$$Parcelable`.read(
                parcel, registry
            )
            val deactivatedInfo: UserDeactivatedInfoModel = `UserDeactivatedInfoModel$$Parcelable`.read(
                parcel, registry
            )
            val type: UserTypeModel = `UserTypeModel$$Parcelable`.read(
                parcel, registry
            )!!
            val previousType: UserTypeModel = `UserTypeModel$$Parcelable`.read(
                parcel, registry
            )!!
            // The constructor derives the millisecond field from lastActive (90 gives 90000). The
            // readLong below then overwrites it with the written value, so both fields come back
            // as they were sent even when they disagree.
            val userModel = UserModel(
                username,
                lastActive,
                status,
                firstName,
                lastName,
                emailAddress,
                secondaryEmailAddress,
                options,
                failedEmailDeliveryInfo,
                deactivatedInfo,
                type,
                previousType,
            )

            registry.put(localHash, userModel)
            userModel.lastActiveUtcDateTimeMilliseconds = parcel.readLong()
            // Storing the model under the key read from the parcel lets a later entry with the
            // same key resolve to this same instance.
            registry.put(hash, userModel)

            return userModel
        }

        @JvmStatic
        fun write(userModel: UserModel, parcel: Parcel, flags: Int, registry: IdentityCollection)
        {
            // A result of -1 from getKey means this instance has not yet been written into this
            // registry.
            val existingHash: Int = registry.getKey(userModel)
            if (existingHash != -1)
            {
                // Only the key is written here; read looks the key up in its registry and returns
                // the instance it built earlier.
                parcel.writeInt(existingHash)
            }
            else
            {
                val localHash: Int = registry.put(userModel)
                parcel.writeInt(localHash)
                parcel.writeString(userModel.username)
                parcel.writeInt(userModel.lastActive)
                parcel.writeString(userModel.status.name)
                parcel.writeString(userModel.firstName)
                parcel.writeString(userModel.lastName)
                parcel.writeString(userModel.emailAddress)
                parcel.writeString(userModel.secondaryEmailAddress)
                `UserOptionsModel$$Parcelable`.write(
                    userModel.options, parcel, flags, registry
                )
                `UserFailedEmailDeliveryInfoModel$$Parcelable`.write(
                    userModel.failedEmailDeliveryInfo, parcel, flags, registry
                )
                `UserDeactivatedInfoModel$$Parcelable`.write(
                    userModel.deactivatedInfo, parcel, flags, registry
                )
                `UserTypeModel$$Parcelable`.write(
                    userModel.type, parcel, flags, registry
                )
                `UserTypeModel$$Parcelable`.write(
                    userModel.previousType, parcel, flags, registry
                )
                // This value is written last, after the nested models, and read takes it from the
                // same position.
                parcel.writeLong(userModel.lastActiveUtcDateTimeMilliseconds)
            }
        }
    }

}
