/*
 * Lets a SigninModelState travel in a Parcel through Parceler's wrapper. write emits an identity
 * key and then, only the first time an instance is met, its ten fields. read takes the key and
 * either returns the instance already rebuilt for it or reads the fields in the same order. The
 * IdentityCollection passed to both is what ties repeated references to one object.
 */
package com.drararo.streamline3admin.features.signin

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SigninModelState$$Parcelable`(private val signinModelState: SigninModelState?): Parcelable, ParcelWrapper<SigninModelState> {

    override fun getParcel(): SigninModelState? = signinModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(signinModelState, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`SigninModelState$$Parcelable`> = object : Parcelable.Creator<`SigninModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SigninModelState$$Parcelable` =
                `SigninModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`SigninModelState$$Parcelable`?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SigninModelState {
            val identity = parcel.readInt()
            // An identity already seen refers back to an instance read earlier
            if (identityMap.containsKey(identity)) {
                // A reserved key means that instance is still mid-construction, so returning it
                // would hand back a half-read object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as SigninModelState
            }
            // Reserving before reading fields lets a nested reference back to this object be
            // caught as a loop above.
            val reservation = identityMap.reserve()
            val state = SigninModelState()
            identityMap.put(reservation, state)
            // Order must match write exactly; the !! throws if a string slot was null.
            state.password = parcel.readString()!!
            state.backendToken = parcel.readString()!!
            state.passwordFocused = parcel.readInt() == 1
            state.isPasswordError = parcel.readInt() == 1
            state.errorTitle = parcel.readString()!!
            state.passwordMasked = parcel.readInt() == 1
            state.isUsernameError = parcel.readInt() == 1
            state.errorMessage = parcel.readString()!!
            state.errorVisibility = parcel.readInt()
            state.username = parcel.readString()!!
            // Registering under the written key lets later occurrences of the same key return this
            // instance.
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: SigninModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(state)
            // Seen before: only the key goes out, so writing one state twice gives its key, ten
            // fields, then the key alone.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(state))
                parcel.writeString(state!!.password)
                parcel.writeString(state.backendToken)
                parcel.writeInt(if (state.passwordFocused) 1 else 0)
                parcel.writeInt(if (state.isPasswordError) 1 else 0)
                parcel.writeString(state.errorTitle)
                parcel.writeInt(if (state.passwordMasked) 1 else 0)
                parcel.writeInt(if (state.isUsernameError) 1 else 0)
                parcel.writeString(state.errorMessage)
                parcel.writeInt(state.errorVisibility)
                parcel.writeString(state.username)
            }
        }
    }
}
