package com.drararo.streamline3admin.features.settings.s3account

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.s3account.common.`AccountInfoModel$$Parcelable`
import k.a.a
import k.a.e_2
import k.a.f_2

/**
 * Parcelable for [AccountInfoAndDetailsModelState].
 */
open class `AccountInfoAndDetailsModelState$$Parcelable`(private val accountInfoAndDetailsModelState: AccountInfoAndDetailsModelState) :
    Parcelable, e_2<AccountInfoAndDetailsModelState> {

    /**
     * No file descriptors are written, so this is always 0.
     */
    override fun describeContents(): Int = 0

    override fun getParcel(): AccountInfoAndDetailsModelState = accountInfoAndDetailsModelState

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new registry, and createFromParcel does the same on the
        // read side.
        write(accountInfoAndDetailsModelState, dest, flags, a())
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`AccountInfoAndDetailsModelState$$Parcelable`> =
                object : Parcelable.Creator<`AccountInfoAndDetailsModelState$$Parcelable`> {
                    override fun createFromParcel(p: Parcel) =
                            `AccountInfoAndDetailsModelState$$Parcelable`(read(p, a()))

                    override fun newArray(size: Int) = arrayOfNulls<`AccountInfoAndDetailsModelState$$Parcelable`>(size)
                }

        @JvmStatic
        fun read(p: Parcel, registry: a): AccountInfoAndDetailsModelState {
            // The first int is the one write puts down before anything else.
            val id = p.readInt()
            if (registry.a(id)) {
                if (registry.d(id)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return registry.b(id) as AccountInfoAndDetailsModelState
            }

            val newId = registry.g()
            // The instance goes to registry.f under newId before accountInfo is read, and again
            // under id afterwards; keep this order in step with write.
            val instance = AccountInfoAndDetailsModelState()
            registry.f(newId, instance)

            instance.accountInfo = `AccountInfoModel$$Parcelable`.read(p, registry)

            registry.f(id, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: AccountInfoAndDetailsModelState, dest: Parcel, flags: Int, registry: a) {
            with (instance) {
                val id = registry.c(instance)
                // When c returns anything other than -1, only that int is written and the fields
                // are skipped, so read must take its early-return branch for that id.
                if (id != -1) {
                    dest.writeInt(id)
                    return
                } else {
                    dest.writeInt(registry.e(instance))
                }

                // Fields must be written in the same order read consumes them.
                `AccountInfoModel$$Parcelable`.write(accountInfo, dest, flags, registry)
            }
        }
    }
}
