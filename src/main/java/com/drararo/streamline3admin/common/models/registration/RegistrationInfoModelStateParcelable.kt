/*
 * Wraps a RegistrationInfoModelState so it can pass through an Android Parcel, using the
 * ParcelWrapper and IdentityCollection types from the Parceler library. writeToParcel calls write,
 * which stores an identity id followed by every field in a fixed order. CREATOR.createFromParcel
 * calls read, which takes the id and reads the fields back in the same order into a new state. The
 * IdentityCollection used within one write or one read lets an instance that appears twice be
 * stored once and resolved later to the same object.
 */
package com.drararo.streamline3admin.common.models.registration

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection

class `RegistrationInfoModelState$$Parcelable`(
    private val registrationInfoModelState: RegistrationInfoModelState,
) : Parcelable, ParcelWrapper<RegistrationInfoModelState> {

    /**
     * Returns the wrapped instance itself, so changes made through it affect the state this
     * wrapper holds.
     */
    override fun getParcel(): RegistrationInfoModelState = registrationInfoModelState

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`RegistrationInfoModelState$$Parcelable`> {

            // Each unwrap starts a new registry, so ids from one parcel are never resolved against
            // another parcel's instances.
            override fun createFromParcel(parcel: Parcel) = `RegistrationInfoModelState$$Parcelable`(
                read(parcel,
                    IdentityCollection()
                )
            )

            override fun newArray(size: Int): Array<`RegistrationInfoModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(`in`: Parcel, __registry: IdentityCollection): RegistrationInfoModelState {
            // The first int is either an id already bound in this registry or a new id that the
            // fields follow.
            val identity = `in`.readInt()
            // An id already known to the registry refers to an instance read before
            if (__registry.containsKey(identity)) {
                // An id that is reserved but not yet bound marks an instance still being built, so
                // meeting it again is a cycle and read throws.
                if (__registry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return __registry.get(identity) as RegistrationInfoModelState
            }
            // The empty instance is registered before its fields are read. The id taken from the
            // parcel is bound to it only at the end.
            val id = __registry.reserve()
            val value = RegistrationInfoModelState()
            __registry.put(id, value)

            // Fields are read in exactly the order write emits them, ints with readInt and strings
            // with readString. Each !! throws a NullPointerException if the parcel holds a null
            // string at that position.
            value.deactivatedUsers = `in`.readInt()
            value.mediaRequests = `in`.readInt()
            value.jiraUsername = `in`.readString()!!
            value.companyName = `in`.readString()!!
            value.batchWebsiteWarningMessage = `in`.readString()!!
            value.criticalAlertCount = `in`.readInt()
            value.userFullName = `in`.readString()!!
            value.activeUsers = `in`.readInt()
            value.administratorElevationLimit = `in`.readInt()
            value.jiraPassword = `in`.readString()!!
            value.userName = `in`.readString()!!
            value.websiteRequests = `in`.readInt()
            value.importantAlertCount = `in`.readInt()
            value.mobileAppRequests = `in`.readInt()
            value.screenCaptureCount = `in`.readInt()
            value.websiteWarningMessage = `in`.readString()!!
            value.appWarningMessage = `in`.readString()!!
            value.userEmail = `in`.readString()!!
            value.serverUserCount = `in`.readInt()
            value.pendingUsers = `in`.readInt()
            // Binds the id that came from the parcel, so a later occurrence of that id returns
            // this same object.
            __registry.put(identity, value)
            return value
        }

        @JvmStatic
        fun write(`value`: RegistrationInfoModelState, `dest`: Parcel, __flags: Int, __registry: IdentityCollection) {
            // An instance written before is stored only as its id
            val __idx = __registry.getKey(`value`)
            if (__idx != -1) {
                // Only the id is written, so read will return the object it already built for this
                // id.
                dest.writeInt(__idx)
            } else {
                // put assigns a new id and returns it. Writing it ahead of the fields gives read
                // the key it binds the rebuilt instance to.
                dest.writeInt(__registry.put(`value`))

                // This order must match read field for field. Swapping two ints would silently put
                // each value in the other field, while swapping an int with a string would
                // misalign every later read.
                dest.writeInt(`value`.deactivatedUsers)
                dest.writeInt(`value`.mediaRequests)
                dest.writeString(`value`.jiraUsername)
                dest.writeString(`value`.companyName)
                dest.writeString(`value`.batchWebsiteWarningMessage)
                dest.writeInt(`value`.criticalAlertCount)
                dest.writeString(`value`.userFullName)
                dest.writeInt(`value`.activeUsers)
                dest.writeInt(`value`.administratorElevationLimit)
                dest.writeString(`value`.jiraPassword)
                dest.writeString(`value`.userName)
                dest.writeInt(`value`.websiteRequests)
                dest.writeInt(`value`.importantAlertCount)
                dest.writeInt(`value`.mobileAppRequests)
                dest.writeInt(`value`.screenCaptureCount)
                dest.writeString(`value`.websiteWarningMessage)
                dest.writeString(`value`.appWarningMessage)
                dest.writeString(`value`.userEmail)
                dest.writeInt(`value`.serverUserCount)
                dest.writeInt(`value`.pendingUsers)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Each top-level write uses a new IdentityCollection(), as createFromParcel does for reading.
        write(registrationInfoModelState, dest, flags, IdentityCollection())
    }

}
