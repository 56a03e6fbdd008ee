/*
 * Writes a UserOptionsModel into an Android Parcel and reads it back, using the same
 * keyed-registry scheme as the user wrapper. Each flag travels as an int, 1 for true and 0 for
 * false, in a fixed order that differs from the declaration order. read assigns the flags in that
 * same order, so the two lists must change together. An instance that repeats within one parcel is
 * written only as its key.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `UserOptionsModel$$Parcelable`(private val options: UserOptionsModel) : Parcelable, ParcelWrapper<UserOptionsModel>
{
    override fun getParcel(): UserOptionsModel
    {
        return options
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        write(options, parcel, flags, IdentityCollection())
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserOptionsModel$$Parcelable`> = object : Parcelable.Creator<`UserOptionsModel$$Parcelable`>
        {
            override fun createFromParcel(parcel: Parcel): `UserOptionsModel$$Parcelable`
            {
                return `UserOptionsModel$$Parcelable`(
                    read(
                        parcel, IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`UserOptionsModel$$Parcelable`?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): UserOptionsModel
        {
            val hash: Int = parcel.readInt()
            // A known key means this model was already read from the parcel, so no flag ints
            // follow the key.
            if (registry.containsKey(hash))
            {
                return if (registry.isReserved(hash))
                {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                else
                {
                    registry.get(hash) as UserOptionsModel
                }
            }

            val localHash: Int = registry.reserve()
            // The model is built empty and registered under the reserved key before its flags are
            // filled from the parcel.
            val options = UserOptionsModel()

            registry.put(localHash, options)
            // Only exactly 1 reads as true; any other int, such as 2, gives false.
            options.enableEmptyEmailReports = parcel.readInt() == 1
            options.administratorElevated = parcel.readInt() == 1
            options.enableEmailReports = parcel.readInt() == 1
            options.betaVersionAccess = parcel.readInt() == 1
            options.safeSearchAuthorized = parcel.readInt() == 1

            registry.put(hash, options)

            return options
        }

        @JvmStatic
        fun write(options: UserOptionsModel, parcel: Parcel, flags: Int, registry: IdentityCollection)
        {
            val existingHash: Int = registry.getKey(options)
            // A result of -1 from getKey means this instance is new to the registry, so its flags
            // must follow the key.
            if (existingHash != -1)
            {
                parcel.writeInt(existingHash)
            }
            else
            {
                val localHash: Int = registry.put(options)
                parcel.writeInt(localHash)
                parcel.writeInt(if (options.enableEmptyEmailReports) 1 else 0)
                parcel.writeInt(if (options.administratorElevated) 1 else 0)
                parcel.writeInt(if (options.enableEmailReports) 1 else 0)
                parcel.writeInt(if (options.betaVersionAccess) 1 else 0)
                parcel.writeInt(if (options.safeSearchAuthorized) 1 else 0)
            }
        }
    }

}
