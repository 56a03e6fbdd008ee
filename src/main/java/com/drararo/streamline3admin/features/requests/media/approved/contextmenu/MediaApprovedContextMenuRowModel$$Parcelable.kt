/*
 * Writes a single context-menu entry to a Parcel and reads it back. It shares the Parceler
 * identity registry with the enclosing state, so a repeated entry is stored once as an id. A new
 * entry is laid out as its id, the icon, the title and the selected flag as an int, and read()
 * takes them in that same order.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `MediaApprovedContextMenuRowModel$$Parcelable`(private val parcel: MediaApprovedContextMenuRowModel)
        : Parcelable, ParcelWrapper<MediaApprovedContextMenuRowModel> {

    override fun getParcel(): MediaApprovedContextMenuRowModel = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = write(parcel, writeTo, flags, IdentityCollection())

    companion object {
        // Used by the platform to rebuild the wrapper; each rebuild starts with an empty registry.
        @JvmField val CREATOR: Parcelable.Creator<`MediaApprovedContextMenuRowModel$$Parcelable`> = object : Parcelable.Creator<`MediaApprovedContextMenuRowModel$$Parcelable`> {
            override fun newArray(size: Int): Array<`MediaApprovedContextMenuRowModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): `MediaApprovedContextMenuRowModel$$Parcelable` {
                return `MediaApprovedContextMenuRowModel$$Parcelable`(read(source, IdentityCollection()))
            }
        }

        @JvmStatic
        fun read(source: Parcel, registry: IdentityCollection): MediaApprovedContextMenuRowModel {
            val nextId = source.readInt()

            // An id already seen in this parcel returns the earlier instance without reading any
            // fields.
            if (registry.containsKey(nextId)) {
                // A reserved id means the instance is still being built
                if (registry.isReserved(nextId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return registry.get(nextId)
            }

            val instanceId = registry.reserve()
            val instance = MediaApprovedContextMenuRowModel()
            // Registered under a reserved id before its fields are read, then re-registered under
            // the parcel id below.
            registry.put(instanceId, instance)

            instance.icon = source.readInt()
            // The title must be present: a null string here throws NullPointerException, while
            // write() always writes the non-null title.
            instance.title = source.readString()!!
            // Only 1 maps to true: a written true becomes 1 and reads back as true, and any other
            // int reads as false.
            instance.isSelected = source.readInt() == 1
            registry.put(nextId, instance)

            return instance
        }

        @JvmStatic
        fun write(instance: MediaApprovedContextMenuRowModel, dest: Parcel, flags: Int, registry: IdentityCollection) {
            val instanceId = registry.getKey(instance)

            // -1 marks an instance not yet written to this parcel
            if (instanceId != -1) {
                dest.writeInt(instanceId)
            } else {
                val nextId = registry.put(instance)
                dest.writeInt(nextId)

                dest.writeInt(instance.icon)
                dest.writeString(instance.title)
                dest.writeInt(if (instance.isSelected) 1 else 0)
            }
        }
    }
}
