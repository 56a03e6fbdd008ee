/*
 * Flattens a context-menu state into an Android Parcel and rebuilds it. It uses the Parceler
 * identity registry so that an object reached twice in one parcel is written once and read back as
 * one instance. Each state is laid out as its id, then, only on first sight, the menu item count,
 * each menu item record and the row item record. read() must consume these fields in exactly the
 * order write() produces them.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.requests.media.approved.common.`MediaApprovedRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList

open class `MediaApprovedContextMenuListModelState$$Parcelable`(private val parcel: MediaApprovedContextMenuListModelState)
        : Parcelable, ParcelWrapper<MediaApprovedContextMenuListModelState> {

    override fun getParcel(): MediaApprovedContextMenuListModelState = parcel

    override fun describeContents(): Int = 0

    /**
     * Each top-level write starts a new registry, so ids are shared only within this one parcel.
     */
    override fun writeToParcel(writeTo: Parcel, flags: Int) = write(parcel, writeTo, flags, IdentityCollection())

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`MediaApprovedContextMenuListModelState$$Parcelable`> = object : Parcelable.Creator<`MediaApprovedContextMenuListModelState$$Parcelable`> {
            override fun newArray(size: Int): Array<`MediaApprovedContextMenuListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): `MediaApprovedContextMenuListModelState$$Parcelable` {
                // Reads with a new registry, matching the one started by writeToParcel().
                return `MediaApprovedContextMenuListModelState$$Parcelable`(read(source, IdentityCollection()))
            }
        }

        @JvmStatic
        fun read(source: Parcel, registry: IdentityCollection): MediaApprovedContextMenuListModelState {
            val nextId = source.readInt()

            if (registry.containsKey(nextId)) {
                // A reserved id means the instance is still being built
                if (registry.isReserved(nextId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                // Back-reference: an id already registered returns the object built earlier
                // instead of reading fields again.
                return registry.get(nextId)
            }

            val instanceId = registry.reserve()
            val instance = MediaApprovedContextMenuListModelState()
            // Registered under the reserved id while its fields are read, then stored again under
            // the parcel's id so later back-references to it resolve.
            registry.put(instanceId, instance)

            val size1 = source.readInt()
            val menuItems = if (size1 < 0) {
                null
            } else {
                // Capacity is set to the count read; for example, a count of 2 means two row-model
                // records are read next.
                val mutableList = ArrayList<MediaApprovedContextMenuRowModel>(size1)
                repeat(size1) { mutableList.add(`MediaApprovedContextMenuRowModel$$Parcelable`.read(source, registry)) }
                mutableList
            }
            instance.menuItems = menuItems!!
            instance.rowItem = `MediaApprovedRowModel$$Parcelable`.read(source, registry)
            registry.put(nextId, instance)

            return instance
        }

        @JvmStatic
        fun write(instance: MediaApprovedContextMenuListModelState, dest: Parcel, flags: Int, registry: IdentityCollection) {
            val instanceId = registry.getKey(instance)

            // -1 marks an instance not yet written to this parcel
            if (instanceId != -1) {
                dest.writeInt(instanceId)
            } else {
                val nextId = registry.put(instance)
                dest.writeInt(nextId)

                dest.writeInt(if (instance.menuItems == null) -1 else instance.menuItems.size)

                // Example: a state with two menu items writes its id, then 2, then two row
                // records, then the row item record.
                instance.menuItems.forEach { `MediaApprovedContextMenuRowModel$$Parcelable`.write(it, dest, flags, registry) }
                `MediaApprovedRowModel$$Parcelable`.write(instance.rowItem, dest, flags, registry)
            }
        }
    }
}
