/*
 * Moves a DialogPosition through a Parcel as an id followed by four ints. writeToParcel and
 * CREATOR each start their own IdentityCollection and delegate to the companion read and write.
 * Other wrappers can call those two with a shared collection when a position sits inside a larger
 * object. Within one pass the same position instance is written once, and every later reference
 * reads back as that one instance.
 */
package com.drararo.streamline3admin.features.requests.web.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable Wrapper for DialogPosition
 */
open class `DialogPosition$$Parcelable`(private val model: DialogPosition) : Parcelable,
    ParcelWrapper<DialogPosition> {

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun getParcel(): DialogPosition {
        return model
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(model, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DialogPosition$$Parcelable`> =
            object : Parcelable.Creator<`DialogPosition$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `DialogPosition$$Parcelable` {
                    return `DialogPosition$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`DialogPosition$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DialogPosition {
            // The first int is the instance identity. A known identity means only the id follows,
            // not the fields.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity is still being read, so returning it would expose a
                // half-built model.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as DialogPosition
            }
            // The empty model is registered before its fields are read, matching the other
            // Parceler wrappers.
            val reservation = identityMap.reserve()
            // The default constructor gives all four values 0, and the reads below replace them.
            val model = DialogPosition()
            identityMap.put(reservation, model)
            // The read order must match write: top, left, width, height.
            model.top = parcel.readInt()
            model.left = parcel.readInt()
            model.width = parcel.readInt()
            model.height = parcel.readInt()
            // Replaces the reservation, so later occurrences of this identity return this model.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DialogPosition, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this position has not been written with this collection yet.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns a new identity, and it is written first. A repeat of the same model
                // in this parcel then costs only that int.
                parcel.writeInt(identityMap.put(model))
                // Example: top 10, left 20, width 300, height 400 goes out as the new id, then 10,
                // 20, 300, 400.
                parcel.writeInt(model.top)
                parcel.writeInt(model.left)
                parcel.writeInt(model.width)
                parcel.writeInt(model.height)
            }
        }
    }
}
