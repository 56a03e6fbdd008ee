/*
 * Writes a SignOutModelState to a Parcel and reads it back using Parceler's identity scheme. The
 * first time an instance appears, write records an integer identity followed by its ten fields.
 * Later appearances in the same IdentityCollection write only the identity, and read returns the
 * cached object for it. read must consume the fields in exactly the order write produces them.
 */
package com.drararo.streamline3admin.features.signout

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for [SignOutModelState].
 */
class `SignOutModelState$$Parcelable`(private val signOutModelState: SignOutModelState) : Parcelable, ParcelWrapper<SignOutModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): SignOutModelState {
        return signOutModelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts with a new IdentityCollection, so identities are shared only
        // within this one parcel.
        write(signOutModelState, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`SignOutModelState$$Parcelable`> = object : Parcelable.Creator<`SignOutModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SignOutModelState$$Parcelable` {
                // CREATOR rebuilds the wrapper from a fresh IdentityCollection, the counterpart of
                // writeToParcel.
                return `SignOutModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SignOutModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SignOutModelState {
            // The identity always comes first and decides whether a field block follows.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved slot with no finished object means the same instance is still being
                // built further up the call chain.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                val cached: Any? = identityMap.get(identity)
                return cached as SignOutModelState
            }
            // reserve the slot first so that a looping reference can be detected
            val reservation = identityMap.reserve()
            val state = SignOutModelState()
            // The new object is put under the reservation before its fields are read, so the slot
            // stops counting as reserved.
            identityMap.put(reservation, state)
            // readString()!! throws NullPointerException if a null string was written. Fields are
            // read in write's order: password, backendToken, passwordFocused, isPasswordError,
            // errorTitle, passwordMasked, isUsernameError, errorMessage, errorVisibility,
            // username.
            state.password = parcel.readString()!!
            state.backendToken = parcel.readString()!!
            // Booleans are stored as ints, and any value other than 1 reads as false.
            state.passwordFocused = parcel.readInt() == 1
            state.isPasswordError = parcel.readInt() == 1
            state.errorTitle = parcel.readString()!!
            state.passwordMasked = parcel.readInt() == 1
            state.isUsernameError = parcel.readInt() == 1
            state.errorMessage = parcel.readString()!!
            state.errorVisibility = parcel.readInt()
            state.username = parcel.readString()!!
            // Caching under the stream identity lets later references to that id return this same
            // object.
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(signOutModelState: SignOutModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written to this collection.
            val identity = identityMap.getKey(signOutModelState)
            if (identity != -1) {
                // Example: writing one instance twice with the same collection first emits its key
                // and ten values, then only the key.
                parcel.writeInt(identity)
            } else {
                // put assigns a new key, and that key is written before the fields so the reader
                // can cache by it.
                parcel.writeInt(identityMap.put(signOutModelState))
                parcel.writeString(signOutModelState.password)
                parcel.writeString(signOutModelState.backendToken)
                parcel.writeInt(if (signOutModelState.passwordFocused) 1 else 0)
                parcel.writeInt(if (signOutModelState.isPasswordError) 1 else 0)
                parcel.writeString(signOutModelState.errorTitle)
                parcel.writeInt(if (signOutModelState.passwordMasked) 1 else 0)
                parcel.writeInt(if (signOutModelState.isUsernameError) 1 else 0)
                parcel.writeString(signOutModelState.errorMessage)
                // errorVisibility is written as a raw int, such as View.GONE.
                parcel.writeInt(signOutModelState.errorVisibility)
                parcel.writeString(signOutModelState.username)
            }
        }
    }
}
