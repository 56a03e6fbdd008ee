package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import k.a.a
import k.a.e_2
import k.a.f_2

/**
 * write() and read() must agree on field order: the long time first, then reason. Changing either
 * side alone misreads the parcel.
 */
class `UserFailedEmailDeliveryInfoModel$$Parcelable`(
    private val model: UserFailedEmailDeliveryInfoModel
) : Parcelable, e_2<UserFailedEmailDeliveryInfoModel> {

    override fun describeContents(): Int {

        return 0
    }

    override fun getParcel(): UserFailedEmailDeliveryInfoModel {

        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A new registry is created per top-level write, matching the new one createFromParcel
        // hands to read().
        write(model, dest, flags, a())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`UserFailedEmailDeliveryInfoModel$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `UserFailedEmailDeliveryInfoModel$$Parcelable` =
                `UserFailedEmailDeliveryInfoModel$$Parcelable`(
                    read(parcel, a())
                )

            override fun newArray(size: Int): Array<`UserFailedEmailDeliveryInfoModel$$Parcelable`?> {

                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: a): UserFailedEmailDeliveryInfoModel {

            return parcel.run {

                // The first int is always written. If registry.a accepts it, read() returns
                // without reading the time or reason.
                val from = readInt()

                if (registry.a(from)) {

                    if (registry.d(from))

                        throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                    return@run registry.b(from) as UserFailedEmailDeliveryInfoModel

                }

                // reserve an identity slot before reading the fields
                registry.g().let { to ->

                    UserFailedEmailDeliveryInfoModel(readLong(), readString()!!).apply {

                        registry.f(to, this)
                        registry.f(from, this)
                    }
                }
            }
        }

        @JvmStatic
        fun write(model: UserFailedEmailDeliveryInfoModel, parcel: Parcel, flags: Int, registry: a) {

            parcel.run {

                registry.c(model).let { from ->

                    if (from != -1) {

                        // Only the index is written. The matching read() branch consumes nothing
                        // more for this value.
                        writeInt(from)

                        return@write
                    }

                    writeInt(registry.e(model))

                    writeLong(model.utcDateTimeMilliseconds)
                    // reason is a non-null String, so the readString()!! in read() holds for
                    // parcels written here.
                    writeString(model.reason)
                }
            }
        }
    }
}
