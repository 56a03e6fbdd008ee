/*
 * Lets a TelephoneNumberModel travel in an Android Parcel, with an IdentityCollection mapping each
 * written instance to an int. writeToParcel and CREATOR each create a new collection, so
 * identities are shared only within one write or read call tree. write puts the identity first and
 * then, for first occurrences, number, areaCode and countryCodeId. read reads them back in that
 * same order.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TelephoneNumberModel$$Parcelable`(
        private val telephoneNumberModel: TelephoneNumberModel
) : Parcelable, ParcelWrapper<TelephoneNumberModel> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): TelephoneNumberModel {
        return telephoneNumberModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(telephoneNumberModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TelephoneNumberModel$$Parcelable`> =
                object : Parcelable.Creator<`TelephoneNumberModel$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `TelephoneNumberModel$$Parcelable` {
                        return `TelephoneNumberModel$$Parcelable`(read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`TelephoneNumberModel$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): TelephoneNumberModel {
            // This int is either a new identity, followed by fields, or one already seen, standing
            // alone.
            val identity = parcel.readInt()
            // An already known identity refers back to an instance read earlier
            if (identityMap.containsKey(identity)) {
                // A reserved identity is an instance whose fields are still being read; returning
                // it would expose an incomplete model, so this fails instead.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The reservation is taken before any field is read, and the finished model is then
            // stored under the parcel's identity, so a repeated identity resolves to this object.
            val reservation = identityMap.reserve()
            val model = TelephoneNumberModel()
            identityMap.put(reservation, model)
            model.number = parcel.readString()!!
            // areaCode is read after number, matching the write order; swapping these two reads
            // would put each string in the other's field.
            model.areaCode = parcel.readString()!!
            model.countryCodeId = parcel.readInt()
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: TelephoneNumberModel, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(model)
            // Only a model not yet in this collection gets -1 and has its fields written; a repeat
            // writes just its identity, e.g. two references to one model cost one full record plus
            // one int.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model.number)
                parcel.writeString(model.areaCode)
                parcel.writeInt(model.countryCodeId)
            }
        }
    }
}
