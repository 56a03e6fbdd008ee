/*
 * Carries a UserDeviceModel across a Parcel as an identity int plus five values. writeToParcel and
 * CREATOR.createFromParcel delegate to the companion's read and write, each with its own empty
 * IdentityCollection. @JvmField and @JvmStatic expose CREATOR, read and write as Java statics,
 * which is how the Android runtime finds CREATOR and how Java wrappers can call the other two. An
 * instance already seen in a collection is written and read as its key alone.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Carries a UserDeviceModel across a Parcel. write and read must agree on the order id, type,
 * name, modelName, dateRegisteredUtcDateTimeMilliseconds.
 */
class `UserDeviceModel$$Parcelable`(
        private val userDeviceModel: UserDeviceModel
) : Parcelable, ParcelWrapper<UserDeviceModel> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UserDeviceModel {
        return userDeviceModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userDeviceModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserDeviceModel$$Parcelable`> =
                object : Parcelable.Creator<`UserDeviceModel$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `UserDeviceModel$$Parcelable` {
                        return `UserDeviceModel$$Parcelable`(read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`UserDeviceModel$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UserDeviceModel {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // Returns the model already built for this key, so the same instance is shared
                // rather than rebuilt.
                return identityMap.get(identity)
            }
            val reservation = identityMap.reserve()
            val model = UserDeviceModel()
            identityMap.put(reservation, model)
            model.id = parcel.readInt()
            // The !! turns a null string at this position into a NullPointerException, so write
            // must only ever put non-null type, name and modelName here.
            model.type = parcel.readString()!!
            model.name = parcel.readString()!!
            model.modelName = parcel.readString()!!
            model.dateRegisteredUtcDateTimeMilliseconds = parcel.readLong()
            // Only after all five values are read is the model stored under the identity from the
            // parcel.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: UserDeviceModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns and returns the key that read takes first; the fields follow in the
                // order read expects: an int, three strings, then a long.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.id)
                parcel.writeString(model.type)
                parcel.writeString(model.name)
                parcel.writeString(model.modelName)
                parcel.writeLong(model.dateRegisteredUtcDateTimeMilliseconds)
            }
        }
    }
}
