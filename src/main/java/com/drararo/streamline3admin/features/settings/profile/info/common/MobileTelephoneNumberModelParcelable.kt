/*
 * Wraps a MobileTelephoneNumberModel so it can travel in an Android Parcel, tracking instances in
 * an IdentityCollection. writeToParcel and CREATOR each start a fresh collection and delegate to
 * write or read. write emits an identity int and then, for an instance not seen before, the number
 * and countryCodeId. read must consume the values in exactly that order.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MobileTelephoneNumberModel$$Parcelable`(
        private val mobileTelephoneNumberModel: MobileTelephoneNumberModel
) : Parcelable, ParcelWrapper<MobileTelephoneNumberModel> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MobileTelephoneNumberModel {
        return mobileTelephoneNumberModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(mobileTelephoneNumberModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MobileTelephoneNumberModel$$Parcelable`> =
                object : Parcelable.Creator<`MobileTelephoneNumberModel$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `MobileTelephoneNumberModel$$Parcelable` {
                        return `MobileTelephoneNumberModel$$Parcelable`(read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`MobileTelephoneNumberModel$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MobileTelephoneNumberModel {
            // Every record starts with this identity int, whether it carries a new instance or
            // only refers back to one.
            val identity = parcel.readInt()
            // An already known identity refers back to an instance read earlier
            if (identityMap.containsKey(identity)) {
                // A reserved identity marks an instance that is still being built, so returning it
                // would hand back a half-filled object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The model is stored under a reservation before its fields are read, and under the
            // written identity once they are read, so any later record with that identity returns
            // this same object.
            val reservation = identityMap.reserve()
            val model = MobileTelephoneNumberModel()
            identityMap.put(reservation, model)
            // !! makes a null string in the parcel throw here, because number is a non-null field.
            model.number = parcel.readString()!!
            model.countryCodeId = parcel.readInt()
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: MobileTelephoneNumberModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            // getKey gives -1 for an instance not yet written; for example, the same model written
            // twice produces its fields once and then a bare identity int.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model.number)
                parcel.writeInt(model.countryCodeId)
            }
        }
    }
}
