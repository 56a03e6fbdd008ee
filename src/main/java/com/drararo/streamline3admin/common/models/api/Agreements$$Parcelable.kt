/*
 * Writes an Agreements object into an Android Parcel and rebuilds it, in the Parceler wrapper
 * style. Each object is preceded by an int key from an IdentityCollection. The first time an
 * instance is written, its fields follow the key; a later write of the same instance emits only
 * the key, so read can return the object it already built. The three agreements are handled by the
 * ViewAgreement wrapper with the same registry, so this sharing holds across both types within one
 * parcel.
 */
package com.drararo.streamline3admin.common.models.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**

 * Implementation of [Parcelable] used to wrap the provided object.

 */
class `Agreements$$Parcelable`(private val agreements: Agreements) : Parcelable, ParcelWrapper<Agreements> {

    override fun getParcel(): Agreements {
        return agreements
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh registry on each call means identity sharing spans only one writeToParcel, not
        // separate parcels.
        write(agreements, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`Agreements$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Agreements$$Parcelable` {
                return `Agreements$$Parcelable`(`Agreements$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Agreements$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): Agreements {
            val identityHash = parcel.readInt()
            if (registry.containsKey(identityHash)) {
                // A key is reserved only while its object is still being built, so meeting it
                // again means the data refers back to an unfinished object.
                if (registry.isReserved(identityHash)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building "
                                + "Parcelable and deseralization cannot continue.  This error is most like"
                                + "ly due to using @ParcelConstructor or @ParcelFactory."
                    )
                }

                return registry.get<com.drararo.streamline3admin.common.models.api.Agreements>(identityHash)
            }

            // Reserving a slot before the nested reads marks this object as under construction
            // while its agreements are read.
            val nextId = registry.reserve()

            // The three agreements are read in write order; -1 marks one that is null.
            val eula = if (parcel.readInt() < 0) null else `ViewAgreement$$Parcelable`.read(parcel, registry)
            val termsOfUse = if (parcel.readInt() < 0) null else `ViewAgreement$$Parcelable`.read(parcel, registry)
            val privacyPolicy = if (parcel.readInt() < 0) null else `ViewAgreement$$Parcelable`.read(parcel, registry)
            val instance = com.drararo.streamline3admin.common.models.api.Agreements(eula, termsOfUse, privacyPolicy)
            registry.put(nextId, instance)
            // Registering under both the reserved id and the key read from the parcel lets later
            // references to that key resolve to this instance.
            registry.put(identityHash, instance)

            return instance
        }

        @JvmStatic
        fun write(input: Agreements, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            val identityHash = registry.getKey(input)
            // getKey gives -1 for an instance not yet in the registry. For example, one
            // ViewAgreement used as both eula and terms_of_use is written in full once and as a
            // bare key the second time, and read then returns the same object for both fields.
            if (identityHash != -1) {
                parcel.writeInt(identityHash)
                return
            }

            parcel.writeInt(registry.put(input))
            // Eula, terms of use, then privacy policy: -1 for a null one, otherwise 1 and the agreement.
            for (agreement in listOf(input.eula, input.terms_of_use, input.privacy_policy)) {
                if (agreement == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    `ViewAgreement$$Parcelable`.write(agreement, parcel, flags, registry)
                }
            }
        }

    }

}
