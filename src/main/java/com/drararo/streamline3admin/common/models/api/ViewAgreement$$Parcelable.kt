/*
 * Writes a ViewAgreement into an Android Parcel and reads it back. Each one is written as a key
 * from a shared IdentityCollection, followed by its title and content the first time that instance
 * appears. A repeated instance is written as the bare key, and read then returns the object
 * already registered under that key instead of building another. Agreements$$Parcelable calls read
 * and write directly with its own registry, while CREATOR and writeToParcel each start a new one.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**

 * Implementation of [Parcelable] used to wrap the provided object.

 */
class `ViewAgreement$$Parcelable`(private val viewAgreement: ViewAgreement) : Parcelable, ParcelWrapper<ViewAgreement> {

    override fun getParcel(): ViewAgreement {
        return viewAgreement
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(viewAgreement, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ViewAgreement$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ViewAgreement$$Parcelable` {
                return `ViewAgreement$$Parcelable`(`ViewAgreement$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ViewAgreement$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): ViewAgreement {
            val identityHash = parcel.readInt()
            if (registry.containsKey(identityHash)) {
                if (registry.isReserved(identityHash)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building "
                                + "Parcelable and deseralization cannot continue.  This error is most like"
                                + "ly due to using @ParcelConstructor or @ParcelFactory."
                    )
                }

                return registry.get<com.drararo.streamline3admin.common.models.api.ViewAgreement>(identityHash)
            }

            val nextId = registry.reserve()

            // Title then content must match the write order below; the non-null assertions turn a
            // missing string into an exception.
            val instance = com.drararo.streamline3admin.common.models.api.ViewAgreement(
                title = parcel.readString()!!,
                content = parcel.readString()!!
            )
            registry.put(nextId, instance)
            registry.put(identityHash, instance)

            return instance
        }

        @JvmStatic
        fun write(input: ViewAgreement, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            val identityHash = registry.getKey(input)
            // -1 means this instance has not been written yet with this registry; any other key is
            // enough for read to find it again.
            if (identityHash != -1) {
                parcel.writeInt(identityHash)
                return
            }

            parcel.writeInt(registry.put(input))

            parcel.writeString(input.title)
            parcel.writeString(input.content)
        }

    }

}
