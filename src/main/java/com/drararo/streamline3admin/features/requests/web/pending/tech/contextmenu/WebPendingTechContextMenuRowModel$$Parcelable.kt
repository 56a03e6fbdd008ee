/*
 * Packs a WebPendingTechContextMenuRowModel into an Android Parcel and rebuilds it, tracking
 * instances with Parceler's IdentityCollection. The entry points writeToParcel and CREATOR each
 * start an empty collection and call the static write and read. Those two share the order:
 * identity int, icon int, title string. The model passed in is kept by reference, and getParcel
 * gives back that same object.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable Wrapper for WebPendingTechContextMenuRowModel
 */
open class `WebPendingTechContextMenuRowModel$$Parcelable`(private val model: WebPendingTechContextMenuRowModel) : Parcelable,
    ParcelWrapper<WebPendingTechContextMenuRowModel> {

    override fun describeContents(): Int {
        // Zero, because only an int and a string are stored.
        return 0
    }

    override fun getParcel(): WebPendingTechContextMenuRowModel {
        return model
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses one collection per parcel, so a model that appears twice within it is written in
        // full only once.
        write(model, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`WebPendingTechContextMenuRowModel$$Parcelable`> =
            object : Parcelable.Creator<`WebPendingTechContextMenuRowModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `WebPendingTechContextMenuRowModel$$Parcelable` {
                    // A fresh collection means the leading identity is never already known on this
                    // path.
                    return `WebPendingTechContextMenuRowModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`WebPendingTechContextMenuRowModel$$Parcelable`?> {
                    // Only allocates; nothing is read.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): WebPendingTechContextMenuRowModel {
            // The first int is the instance identity. A known identity means only the id follows,
            // not the fields.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity is still being read, so returning it would expose a
                // half-built model.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as WebPendingTechContextMenuRowModel
            }
            // The empty model is registered before its fields are read, matching the other
            // Parceler wrappers.
            val reservation = identityMap.reserve()
            // Starts with icon -1 and an empty title; both are replaced by the parcel values
            // below.
            val model = WebPendingTechContextMenuRowModel()
            identityMap.put(reservation, model)
            // The read order must match write: icon, then title.
            model.icon = parcel.readInt()
            // Throws if the string read is null, which write does not produce from a non-null
            // title.
            model.title = parcel.readString()!!
            // Replaces the reservation, so later occurrences of this identity return this model.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: WebPendingTechContextMenuRowModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                // Example: writing the same model twice in one collection emits its full fields
                // the first time and just the identity the second time.
                parcel.writeInt(identity)
            } else {
                // put assigns a new identity, and it is written first. A repeat of the same model
                // in this parcel then costs only that int.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.icon)
                // Nothing follows the title, so read stops after one int and one string.
                parcel.writeString(model.title)
            }
        }
    }
}
