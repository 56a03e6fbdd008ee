/*
 * Lets `UserFailedEmailDeliveryInfoModel` be sent through an Android `Parcel` using Parceler's
 * identity registry. On write, an instance already seen in the current pass is written as just its
 * key. A new one gets a fresh key, followed by its time and reason. `read` reverses this: a known
 * key returns the stored instance, and otherwise it reads a long and a string into the
 * two-argument constructor. `CREATOR` is what Android calls to rebuild the wrapper, and
 * `getParcel` hands back the model.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserFailedEmailDeliveryInfoModel$$Parcelable`(
    private val model: UserFailedEmailDeliveryInfoModel
) : Parcelable, ParcelWrapper<UserFailedEmailDeliveryInfoModel> {

    override fun describeContents(): Int {

        // 0 signals that no file descriptors are written.
        return 0
    }

    override fun getParcel(): UserFailedEmailDeliveryInfoModel {

        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Identity tracking covers only this one call, since the registry starts empty here.
        write(model, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`UserFailedEmailDeliveryInfoModel$$Parcelable`> {

            // Reading also begins with an empty registry, so the keys match those assigned during
            // the matching write.
            override fun createFromParcel(parcel: Parcel): `UserFailedEmailDeliveryInfoModel$$Parcelable` =
                `UserFailedEmailDeliveryInfoModel$$Parcelable`(
                    read(parcel, IdentityCollection())
                )

            override fun newArray(size: Int): Array<`UserFailedEmailDeliveryInfoModel$$Parcelable`?> {

                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): UserFailedEmailDeliveryInfoModel {

            return parcel.run {

                // The first int is always written. If registry.containsKey accepts it, read() returns
                // without reading the time or reason.
                val from = readInt()

                if (registry.containsKey(from)) {

                    // A key that is reserved but not yet filled points to an instance still under
                    // construction; that case is treated as a loop and throws.
                    if (registry.isReserved(from))

                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                    return@run registry.get(from) as UserFailedEmailDeliveryInfoModel

                }

                // reserve an identity slot before reading the fields
                registry.reserve().let { to ->

                    UserFailedEmailDeliveryInfoModel(readLong(), readString()!!).apply {

                        // Storing the instance under both the reserved slot and the incoming key
                        // lets any later back-reference to that key find it.
                        registry.put(to, this)
                        registry.put(from, this)
                    }
                }
            }
        }

        @JvmStatic
        fun write(model: UserFailedEmailDeliveryInfoModel, parcel: Parcel, flags: Int, registry: IdentityCollection) {

            parcel.run {

                // -1 from `getKey` marks an instance that has not been written yet in this pass.
                registry.getKey(model).let { from ->

                    if (from != -1) {

                        // A repeat is written as its key alone, and no fields follow it.
                        writeInt(from)

                        return@write
                    }

                    // The new key goes out before the fields, because `read` expects that int
                    // first.
                    writeInt(registry.put(model))

                    // The time and then the reason must stay in this order to match `readLong()`
                    // and `readString()` in `read`.
                    writeLong(model.utcDateTimeMilliseconds)
                    writeString(model.reason)
                }
            }
        }
    }
}
