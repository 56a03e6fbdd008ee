/*
 * Writes and reads AccountInfoAndDetailsModelState through a Parcel with the Parceler runtime,
 * storing only its accountInfo field. write and read share an IdentityCollection. An object met
 * twice in one parcel is written in full once and afterwards referred to only by its key. CREATOR
 * starts each read with a new collection.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.s3account.common.`AccountInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable for [AccountInfoAndDetailsModelState].
 */
open class `AccountInfoAndDetailsModelState$$Parcelable`(private val accountInfoAndDetailsModelState: AccountInfoAndDetailsModelState) :
    Parcelable, ParcelWrapper<AccountInfoAndDetailsModelState> {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun getParcel(): AccountInfoAndDetailsModelState = accountInfoAndDetailsModelState

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(accountInfoAndDetailsModelState, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`AccountInfoAndDetailsModelState$$Parcelable`> =
                object : Parcelable.Creator<`AccountInfoAndDetailsModelState$$Parcelable`> {
                    override fun createFromParcel(p: Parcel) =
                            `AccountInfoAndDetailsModelState$$Parcelable`(read(p, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`AccountInfoAndDetailsModelState$$Parcelable`>(size)
                }

        @JvmStatic
        fun read(p: Parcel, registry: IdentityCollection): AccountInfoAndDetailsModelState {
            // The first int is either a key already seen in this parcel or a new key that write
            // gave this instance.
            val id = p.readInt()
            if (registry.containsKey(id)) {
                // A reserved key belongs to an object that is still being read, so the read throws
                // rather than return a half-built instance.
                if (registry.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                // A repeated key returns the instance already built, so shared references stay
                // shared after reading.
                return registry.get(id) as AccountInfoAndDetailsModelState
            }

            val newId = registry.reserve()
            val instance = AccountInfoAndDetailsModelState()
            // The instance is registered before its fields are read, so nested objects that point
            // back to this state can find it.
            registry.put(newId, instance)

            instance.accountInfo = `AccountInfoModel$$Parcelable`.read(p, registry)

            // Also stored under the key read from the parcel, which later back-references use.
            registry.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: AccountInfoAndDetailsModelState, dest: Parcel, flags: Int, registry: IdentityCollection) {
            with (instance) {
                val id = registry.getKey(instance)
                // getKey returns -1 for an object not yet written. Any other value means only the
                // key is written and the fields are skipped.
                if (id != -1) {
                    dest.writeInt(id)
                    return
                } else {
                    dest.writeInt(registry.put(instance))
                }

                // The field order here must match read, which reads accountInfo right after the
                // key.
                `AccountInfoModel$$Parcelable`.write(accountInfo, dest, flags, registry)
            }
        }
    }
}
