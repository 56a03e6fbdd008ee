/*
 * Lets LinkNewAccountModelState travel through an Android Parcel in the Parceler wrapper format.
 * writeToParcel passes the state to write with a new IdentityCollection, and
 * CREATOR.createFromParcel hands a new one to read. Each instance is written after an integer key
 * from the registry, and a key the registry already holds is written by itself. The parcel stores
 * no field names, so read must take the fields in exactly the order write emits them.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// The class name is resolved by Parceler at runtime, so it has to keep the "$$Parcelable" suffix.
class `LinkNewAccountModelState$$Parcelable`(
    private val linkNewAccountModelState: LinkNewAccountModelState): Parcelable,
    ParcelWrapper<LinkNewAccountModelState> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`LinkNewAccountModelState$$Parcelable`> = object : Parcelable.Creator<`LinkNewAccountModelState$$Parcelable`> {
            // The registry starts empty for each top-level read, so objects are shared only within
            // one parcel.
            override fun createFromParcel(parcel: Parcel) = `LinkNewAccountModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`LinkNewAccountModelState$$Parcelable`?> = arrayOfNulls(size)

        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): LinkNewAccountModelState {
            // This is the key that write emitted; a key already in the registry means the object
            // was already rebuilt from this parcel.
            val parcelHash = parcel.readInt()
            if(registry.containsKey(parcelHash)) {
                // A key that is still reserved points back to an instance whose fields are still
                // being read.
                if(registry.isReserved(parcelHash)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(parcelHash) as LinkNewAccountModelState
            }
            // The reservation is registered before any field is read, so a nested read of the same
            // key hits the reserved check.
            val reservation = registry.reserve()
            val instance = LinkNewAccountModelState().apply {
                registry.put(reservation, this)
            }.apply {
                // Booleans come back from 1 or 0 ints, and the !! fails if a string slot holds
                // null.
                password = parcel.readString()!!
                backendToken = parcel.readString()!!
                passwordFocused = parcel.readInt() == 1
                isPasswordError = parcel.readInt() == 1
                errorTitle = parcel.readString()!!
                passwordMasked = parcel.readInt() == 1
                isUsernameError = parcel.readInt() == 1
                errorMessage = parcel.readString()!!
                errorVisibility = parcel.readInt()
                username = parcel.readString()!!
            }
            registry.put(parcelHash, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: LinkNewAccountModelState, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            // A result of -1 means this registry has not yet written the instance.
            val parcelHash = registry.getKey(instance)
            if(parcelHash !=- 1) {
                parcel.writeInt(parcelHash)
            }else {
                // The new key goes first so that read can register the instance under it before
                // its fields.
                parcel.writeInt(registry.put(instance))
                parcel.writeString(instance.password)
                parcel.writeString(instance.backendToken)
                parcel.writeInt(if(instance.passwordFocused) 1 else 0)
                parcel.writeInt(if(instance.isPasswordError) 1 else 0)
                parcel.writeString(instance.errorTitle)
                parcel.writeInt(if(instance.passwordMasked) 1 else 0)
                parcel.writeInt(if(instance.isUsernameError) 1 else 0)
                parcel.writeString(instance.errorMessage)
                parcel.writeInt(instance.errorVisibility)
                parcel.writeString(instance.username)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, requestedFlags: Int) {
        write(linkNewAccountModelState, dest, requestedFlags, IdentityCollection())
    }

    /**
     * Returns the wrapped object itself.
     */
    override fun getParcel(): LinkNewAccountModelState = linkNewAccountModelState
}
