/*
 * Wraps `UserDeactivatedInfoModel` so it can travel in an Android `Parcel`, using Parceler's
 * identity scheme. `write` first emits an identity key and writes the fields only the first time
 * the registry sees that instance. `read` mirrors this by returning an already built instance when
 * the key is known. The field order must be the same in `write`, `read` and the four-argument
 * constructor: long time, `by`, `byId`, `notes`. Android rebuilds the wrapper through `CREATOR`,
 * and `getParcel` unwraps the model.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserDeactivatedInfoModel$$Parcelable`(
    private val model: UserDeactivatedInfoModel
) : Parcelable, ParcelWrapper<UserDeactivatedInfoModel> {

    override fun describeContents(): Int {

        // Returning 0 declares that the parcel carries no file descriptors.
        return 0
    }

    override fun getParcel(): UserDeactivatedInfoModel {

        return model
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A new `IdentityCollection` is created for each top-level write, so repeated instances
        // are shared only within a single `writeToParcel` call.
        write(model, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`UserDeactivatedInfoModel$$Parcelable`> {

            // Each unparcel likewise starts with an empty registry, which matches the fresh one
            // used on write.
            override fun createFromParcel(parcel: Parcel): `UserDeactivatedInfoModel$$Parcelable` =
                `UserDeactivatedInfoModel$$Parcelable`(
                    read(parcel, IdentityCollection())
                )

            override fun newArray(size: Int): Array<`UserDeactivatedInfoModel$$Parcelable`?> {

                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): UserDeactivatedInfoModel {

            return parcel.run {

                // This leading int is always present. When registry.containsKey accepts it, no fields
                // follow, which mirrors the early return in write().
                val from = readInt()

                if (registry.containsKey(from)) {

                    // A reserved key means an instance under that key is still being built, so
                    // resolving it would create a cycle; this case throws instead.
                    if (registry.isReserved(from))

                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                    return@run registry.get(from) as UserDeactivatedInfoModel

                }

                // reserve an identity slot before reading the fields
                registry.reserve().let { to ->

                    UserDeactivatedInfoModel(readLong(), readString()!!, readInt(), readString()!!).apply {

                        // The new instance is registered under both the reserved slot and the key
                        // read from the parcel, so later back-references to `from` resolve to it.
                        registry.put(to, this)
                        registry.put(from, this)
                    }
                }
            }
        }

        @JvmStatic
        fun write(model: UserDeactivatedInfoModel, parcel: Parcel, flags: Int, registry: IdentityCollection) {

            parcel.run {

                // `getKey` yields -1 for an instance not yet written in this pass.
                registry.getKey(model).let { from ->

                    if (from != -1) {

                        // For a repeated instance, only its key is written as a back-reference.
                        writeInt(from)

                        return@write
                    }

                    // `put` assigns and returns a new key. Writing it before the fields gives
                    // `read` the key it registers the rebuilt instance under.
                    writeInt(registry.put(model))

                    // This order has to match the argument order of the constructor call in
                    // `read`.
                    writeLong(model.utcDateTimeMilliseconds)
                    writeString(model.by)
                    writeInt(model.byId)
                    writeString(model.notes)
                }
            }
        }
    }
}
