/*
 * Converts a MobilePasswordModelState to a Parcel and back through the static read and write,
 * which CREATOR and writeToParcel call with a new IdentityCollection. The password fields, their
 * error texts and three flags are passed by position; write emits a key for each instance and its
 * fields only the first time that instance appears, and read returns the already built object for
 * a repeated key.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.password

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for MobilePasswordModelState. Layout is the identity key, then deviceId, newPassword, confirmPassword, saveEnabled, newPasswordError, confirmPasswordError, doNotAskCredentialsOnBoot, sendEmail; read and write must
 * keep this order.
 */
class `MobilePasswordModelState$$Parcelable`(private val parcel: MobilePasswordModelState) : Parcelable, ParcelWrapper<MobilePasswordModelState> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MobilePasswordModelState$$Parcelable`> = object : Parcelable.Creator<`MobilePasswordModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MobilePasswordModelState$$Parcelable` {
                return `MobilePasswordModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MobilePasswordModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MobilePasswordModelState {
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // Reserving before the constructor reads its arguments marks this instance as under
            // construction, which is what the reserved check above detects.
            val reservation = identityMap.reserve()
            // Each of the four strings must be non-null when written, because readString()!!
            // throws NullPointerException on a null entry.
            val model = MobilePasswordModelState(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readInt() == 1
            )
            // Both the reserved slot and the written key end up pointing at the finished model.
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: MobilePasswordModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for a model this map has not met; a known model is written as its
            // key alone.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeInt(model.deviceId)
                parcel.writeString(model.newPassword)
                parcel.writeString(model.confirmPassword)
                // Flags are stored as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(if (model.saveEnabled) 1 else 0)
                parcel.writeString(model.newPasswordError)
                parcel.writeString(model.confirmPasswordError)
                parcel.writeInt(if (model.doNotAskCredentialsOnBoot) 1 else 0)
                parcel.writeInt(if (model.sendEmail) 1 else 0)
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MobilePasswordModelState {
        return parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }
}
