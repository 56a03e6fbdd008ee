/*
 * Parcels the create-user form state. It writes a key, the user model through its own wrapper
 * under the same IdentityCollection, six changed flags, the username error string and the
 * admins-limit flag. writeToParcel and CREATOR each open a fresh registry, while the static read
 * and write can be nested inside another wrapper. A state already written under the registry is
 * emitted as its key alone, and read returns the instance built for that key.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for CreateUserFormModelState. Read and write must keep the same field order.
 */
class `CreateUserFormModelState$$Parcelable`(private val state: CreateUserFormModelState?) : Parcelable, ParcelWrapper<CreateUserFormModelState> {

    override fun describeContents(): Int = 0

    override fun getParcel(): CreateUserFormModelState? = state

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CreateUserFormModelState$$Parcelable`> = object : Parcelable.Creator<`CreateUserFormModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CreateUserFormModelState$$Parcelable` = `CreateUserFormModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`CreateUserFormModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): CreateUserFormModelState? {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key belongs to an object whose read has not finished, so it cannot be
                // handed out.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as CreateUserFormModelState?
            }
            // The slot is reserved before the nested user-model read and filled after
            // construction, so it stays taken while that read runs.
            val reservation = identityMap.reserve()
            val userModel = `UserInfoModel$$Parcelable`.read(parcel, identityMap)
            // The six flags come in the order written: username, first name, last name, email,
            // telephone, mobile. Swapping two of them silently swaps their values.
            val userNameChanged = parcel.readInt() == 1
            val firstNameChanged = parcel.readInt() == 1
            val lastNameChanged = parcel.readInt() == 1
            val emailChanged = parcel.readInt() == 1
            val telephoneNumberChanged = parcel.readInt() == 1
            val mobileNumberChanged = parcel.readInt() == 1
            // The username error string comes after the six flags, followed by one more flag. A
            // first write with all flags set and error text e is: key, user model, 1, 1, 1, 1, 1,
            // 1, e, limit flag.
            val userNameError = parcel.readString()!!
            val reachedAdminsLimit = parcel.readInt() == 1
            val state = CreateUserFormModelState(userModel, userNameChanged, firstNameChanged, lastNameChanged, emailChanged, telephoneNumberChanged, mobileNumberChanged, userNameError, reachedAdminsLimit)
            identityMap.put(reservation, state)
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: CreateUserFormModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(state)
            // -1 marks a state not yet written under this registry; any other key has its fields
            // already in the parcel.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(state))
                `UserInfoModel$$Parcelable`.write(state!!.userModel, parcel, flags, identityMap)
                // Each boolean goes out as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(if (state!!.userNameChanged) 1 else 0)
                parcel.writeInt(if (state!!.firstNameChanged) 1 else 0)
                parcel.writeInt(if (state!!.lastNameChanged) 1 else 0)
                parcel.writeInt(if (state!!.emailChanged) 1 else 0)
                parcel.writeInt(if (state!!.telephoneNumberChanged) 1 else 0)
                parcel.writeInt(if (state!!.mobileNumberChanged) 1 else 0)
                parcel.writeString(state!!.userNameError)
                parcel.writeInt(if (state!!.reachedAdminsLimit) 1 else 0)
            }
        }
    }
}
