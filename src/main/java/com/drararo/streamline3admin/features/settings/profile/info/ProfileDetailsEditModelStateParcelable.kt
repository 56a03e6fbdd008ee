/*
 * Writes and reads ProfileDetailsEditModelState as a Parcelable in Parceler's identity-tracking
 * format. write emits an identity int and, the first time an object is met, its user info and
 * email-editable flag; read takes them back in the same order. An IdentityCollection maps
 * identities to objects, so an object met twice in one parcel comes back as one instance, and
 * CREATOR starts a fresh collection for each parcel.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ProfileDetailsEditModelState$$Parcelable`(
    private val state: ProfileDetailsEditModelState
) : Parcelable,
    ParcelWrapper<ProfileDetailsEditModelState> {

    override fun getParcel() = state

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(state, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmStatic
        fun read(source: Parcel, registry: IdentityCollection): ProfileDetailsEditModelState {
            // The first int is the identity written by write; a key already in the registry means
            // this object was read earlier in the same parcel.
            val identity = source.readInt()
            if (registry.containsKey(identity)) {
                // A reserved key has no finished object yet, which means a reference cycle reached
                // an object that is still being built.
                if (registry.isReserved(identity)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                } else {
                    return registry.get(identity) as ProfileDetailsEditModelState
                }
            } else {
                // A slot is reserved and filled with the new empty instance before any field is
                // read, so nested reads that point back to it can resolve it.
                val instance = registry.reserve()
                val item = ProfileDetailsEditModelState()
                registry.put(instance, item)
                // Fields are read in the order write emits them: user info first, then the flag
                // stored as an int where 1 means true.
                item.userInfo = `UserInfoModel$$Parcelable`.read(source, registry)
                item.isEmailEditable = source.readInt() == 1

                // Also stored under the identity read from the parcel, which is the key that later
                // back-references carry.
                registry.put(identity, item)
                return item
            }
        }

        @JvmStatic
        fun write(
            model: ProfileDetailsEditModelState,
            dest: Parcel,
            flags: Int,
            registry: IdentityCollection
        ) {
            // getKey returns -1 for an object not yet written; put then assigns its key, which is
            // written before the fields so read can register the object.
            val identity = registry.getKey(model)
            if (identity != -1) {
                // Back-reference: only the key is written, with no fields, and read returns the
                // object it already has.
                dest.writeInt(identity)
            } else {
                dest.writeInt(registry.put(model))
                `UserInfoModel$$Parcelable`.write(model.userInfo, dest, flags, registry)
                dest.writeInt(if (model.isEmailEditable) 1 else 0)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`ProfileDetailsEditModelState$$Parcelable`> {
            // Each top-level parcel gets a new IdentityCollection, so identities are shared only
            // within one parcel.
            override fun createFromParcel(source: Parcel) =
                `ProfileDetailsEditModelState$$Parcelable`(
                    read(source, IdentityCollection())
                )

            override fun newArray(size: Int): Array<`ProfileDetailsEditModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
