/*
 * Lets a CountryCodesListModelState travel in a Parcel. Writing and reading share an
 * IdentityCollection so that the same instance is recorded once. Later references to it are
 * written as its id only. CREATOR rebuilds the wrapper by reading with a fresh collection.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CountryCodesListModelState$$Parcelable`(private val parcel :CountryCodesListModelState)
    : Parcelable, ParcelWrapper<CountryCodesListModelState> {
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): CountryCodesListModelState = parcel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmStatic
        fun write(composable: CountryCodesListModelState, dest: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey gives -1 for an instance not yet written. That case writes a new id followed
            // by responseCode. An instance already seen writes only its id. Writing the same state
            // twice therefore emits [id, responseCode] and then [id].
            val id = registry.getKey(composable)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(registry.put(composable))
                dest.writeInt(composable.responseCode)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): CountryCodesListModelState {
            // The first int is always the identity id, whichever branch of write produced it.
            val fieldId = parcel.readInt()

            // An already known identity is returned as is; a reserved one means it is still being built
            return if (registry.containsKey(fieldId)) {
                if (registry.isReserved(fieldId))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                registry.get<CountryCodesListModelState>(fieldId)
            } else {
                // The slot is reserved before responseCode is read. A read that meets this id
                // while it is still reserved hits the loop check above.
                val id = registry.reserve()
                val object_= CountryCodesListModelState()
                registry.put(id, object_)
                object_.responseCode = parcel.readInt()
                // Registering under the written id lets later occurrences of that id resolve to
                // this same object.
                registry.put(fieldId, object_)
                object_
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`CountryCodesListModelState$$Parcelable`> {
            // A null parcel throws here. Each parcel is decoded with its own new
            // IdentityCollection.
            override fun createFromParcel(parcel: Parcel?)
                    = `CountryCodesListModelState$$Parcelable`(read(parcel!!, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`CountryCodesListModelState$$Parcelable`>(size)
        }
    }
}
