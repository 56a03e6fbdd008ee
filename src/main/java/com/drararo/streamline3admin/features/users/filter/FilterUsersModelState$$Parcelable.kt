/*
 * Wraps FilterUsersModelState for a Parcel through Parceler's ParcelWrapper contract. write and
 * read mirror each other: first an int id, then, for a first occurrence only, the nested filters
 * handled by UserFiltersModel$$Parcelable. An IdentityCollection, shared with that nested writer
 * and reader, maps instances to ids. Because of this, an instance met twice is written once and
 * read back as the same object.
 */
package com.drararo.streamline3admin.features.users.filter

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.users.common.`UserFiltersModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FilterUsersModelState$$Parcelable`(
    private val parcel: FilterUsersModelState
) : Parcelable, ParcelWrapper<FilterUsersModelState> {

    override fun getParcel() = parcel

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Each top-level write starts a fresh identity registry, which is shared only with the
        // nested writes.
        write(this.parcel, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`FilterUsersModelState$$Parcelable`> {

            // A fresh registry per read matches the fresh registry used for each write.
            override fun createFromParcel(parcel: Parcel) =
                `FilterUsersModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`FilterUsersModelState$$Parcelable`>(size)

        }

        @JvmStatic
        fun write(
            parcel: FilterUsersModelState,
            dest: Parcel,
            flags: Int,
            registry: IdentityCollection
        ) {
            parcel.also { state ->
                registry.getKey(state).also { id ->
                    // an already written instance is referenced by its id only
                    if (id != -1) {
                        // Only the id is written for an instance already in the registry, so
                        // shared instances and reference cycles are not repeated in the parcel.
                        dest.writeInt(id)
                    } else {
                        // put assigns the new id, which is written ahead of the filters so read
                        // sees it first.
                        dest.writeInt(registry.put(state))
                        `UserFiltersModel$$Parcelable`.write(
                            state.filters,
                            dest,
                            flags,
                            registry
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun read(src: Parcel, registry: IdentityCollection): FilterUsersModelState {
            src.readInt().let { id ->
                if (registry.containsKey(id)) {
                    // A reserved id belongs to an instance that is still being built, so meeting
                    // it again means a reference loop.
                    if (registry.isReserved(id)) {
                        throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                    "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                        )
                    }
                    return registry.get(id) as FilterUsersModelState
                } else {
                    // A slot is reserved before the nested filters are read. An id found reserved
                    // during that nested read triggers the loop error above.
                    registry.reserve().let { mapId ->
                        val filters = `UserFiltersModel$$Parcelable`.read(src, registry)
                        return FilterUsersModelState(
                            filters = filters
                        ).also { parcel ->
                            registry.put(mapId, parcel)
                            // The object is stored under both the reserved slot and the id read
                            // from the stream, so later references by either id resolve to it.
                            registry.put(id, parcel)
                        }
                    }
                }
            }
        }

    }

}
