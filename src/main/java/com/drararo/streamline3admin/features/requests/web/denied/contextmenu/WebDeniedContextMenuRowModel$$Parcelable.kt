/*
 * Moves a WebDeniedContextMenuRowModel through an Android Parcel using Parceler's identity scheme.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the static write
 * and read. Those two must agree on one layout: an identity int, then icon, title and the
 * selection flag as an int. The wrapped model is held by reference and handed back unchanged by
 * getParcel.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable Wrapper for WebDeniedContextMenuRowModel
 */
open class `WebDeniedContextMenuRowModel$$Parcelable`(private val model: WebDeniedContextMenuRowModel) : Parcelable,
    ParcelWrapper<WebDeniedContextMenuRowModel> {

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun getParcel(): WebDeniedContextMenuRowModel {
        return model
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new collection for each call means identities are shared only within this one write.
        write(model, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`WebDeniedContextMenuRowModel$$Parcelable`> =
            object : Parcelable.Creator<`WebDeniedContextMenuRowModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `WebDeniedContextMenuRowModel$$Parcelable` {
                    // Mirrors writeToParcel with a fresh collection, so identities read here never
                    // collide with another parcel's.
                    return `WebDeniedContextMenuRowModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`WebDeniedContextMenuRowModel$$Parcelable`?> {
                    // Only allocates; every slot is null until the caller fills it.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): WebDeniedContextMenuRowModel {
            // The first int is the instance identity. A known identity means only the id follows,
            // not the fields.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved identity is still being read, so returning it would expose a
                // half-built model.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as WebDeniedContextMenuRowModel
            }
            // The empty model is registered before its fields are read, matching the other
            // Parceler wrappers.
            val reservation = identityMap.reserve()
            val model = WebDeniedContextMenuRowModel()
            identityMap.put(reservation, model)
            // The read order must match write: icon, title, then the selection flag.
            model.icon = parcel.readInt()
            // title is non-null on the model, so write never puts a null here; a null string read
            // at this point would throw at the assertion.
            model.title = parcel.readString()!!
            // The boolean is written as an int, 1 for true and 0 for false.
            model.isSelected = parcel.readInt() == 1
            // Replaces the reservation, so later occurrences of this identity return this model.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: WebDeniedContextMenuRowModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                // For a model already known, only its identity goes out, and read returns the
                // instance it already built for that identity.
                parcel.writeInt(identity)
            } else {
                // put assigns a new identity, and it is written first. A repeat of the same model
                // in this parcel then costs only that int.
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.icon)
                parcel.writeString(model.title)
                // Example: isSelected true writes 1; read turns any value other than 1 into false.
                parcel.writeInt(if (model.isSelected) 1 else 0)
            }
        }
    }
}
