/*
 * Flattens a UserRowModel into an Android Parcel and rebuilds it using Parceler's
 * IdentityCollection, so an instance met twice in one parcel is written once and afterwards
 * referenced by an integer identity. write and read must handle the fields in exactly the same
 * order: identity, username, lastActive, status name, four name and email strings, options,
 * failed-delivery info, deactivated info, id, filters, type, previousType, and finally
 * lastActiveUtcDateTimeMilliseconds. Nested models go through their own wrappers with the same
 * identity map. Each top-level writeToParcel or createFromParcel call starts a fresh map, so
 * identities only have meaning within one parcel.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a nullable row so it can be passed as a Parcelable, and getParcel returns that same
 * instance.
 */
class `UserRowModel$$Parcelable`(
    private val userRowModel: UserRowModel?
) : Parcelable, ParcelWrapper<UserRowModel> {

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UserRowModel? {
        return userRowModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity map is created for each top-level write, so no identity carries over from
        // an earlier parcel.
        write(userRowModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserRowModel$$Parcelable`> =
            object : Parcelable.Creator<`UserRowModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `UserRowModel$$Parcelable` {
                    // The read starts with its own fresh map, matching the fresh map used by
                    // writeToParcel.
                    return `UserRowModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UserRowModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): UserRowModel? {
            val identity = parcel.readInt()
            // A known identity refers to an instance that was already read, or is still being built
            if (identityMap.containsKey(identity)) {
                // If the identity is reserved but not yet filled, the stream points back to a row
                // that is still being built. The row cannot be handed out before its constructor
                // runs, so reading stops.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as UserRowModel?
            }
            // The slot is reserved before the nested models are read, so the keys handed out for
            // them line up with the ones the writer assigned after putting this row.
            val reservation = identityMap.reserve()
            val username = parcel.readString()
            val lastActive = parcel.readInt()
            val statusName = parcel.readString()
            // The status is restored by its constant name. enumValueOf throws
            // IllegalArgumentException if the name is not an AccountStatus constant.
            val status = if (statusName == null) null else enumValueOf<UserModel.AccountStatus>(statusName)
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val emailAddress = parcel.readString()
            val secondaryEmailAddress = parcel.readString()
            val options = `UserOptionsModel$$Parcelable`.read(parcel, identityMap)
            val failedEmailDeliveryInfo = `UserFailedEmailDeliveryInfoModel$$Parcelable`.read(parcel, identityMap)
            val deactivatedInfo = `UserDeactivatedInfoModel$$Parcelable`.read(parcel, identityMap)
            val id = parcel.readInt()
            val filters = `UserFiltersModel$$Parcelable`.read(parcel, identityMap)
            val type = `UserTypeModel$$Parcelable`.read(parcel, identityMap)
            val previousType = `UserTypeModel$$Parcelable`.read(parcel, identityMap)
            // If any string, the status, or any nested model was written as null, the matching !!
            // throws a NullPointerException here.
            val model = UserRowModel(
                username!!, lastActive, status!!, firstName!!, lastName!!, emailAddress!!, secondaryEmailAddress!!,
                options!!, failedEmailDeliveryInfo!!, deactivatedInfo!!,
                id, filters!!,
                type!!, previousType!!
            )
            // The reserved placeholder is replaced with the finished row.
            identityMap.put(reservation, model)
            // This field is not a constructor argument, so it is set after construction. It is the
            // last value in the stream, matching the final writeLong in write.
            model.lastActiveUtcDateTimeMilliseconds = parcel.readLong()
            // The row is also recorded under the identity read from the stream, so later
            // references in the same parcel resolve to this object.
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: UserRowModel?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key of -1 means this instance has not been written to this parcel yet.
            val identity = identityMap.getKey(model)
            // An instance written before is only referenced by its identity
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns and returns a new identity, which is written before any field so the
                // reader reserves in step.
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model!!.username)
                parcel.writeInt(model.lastActive)
                val status = model.status
                // A null status is written as a null string.
                parcel.writeString(status?.name)
                parcel.writeString(model.firstName)
                parcel.writeString(model.lastName)
                parcel.writeString(model.emailAddress)
                parcel.writeString(model.secondaryEmailAddress)
                `UserOptionsModel$$Parcelable`.write(model.options, parcel, flags, identityMap)
                `UserFailedEmailDeliveryInfoModel$$Parcelable`.write(model.failedEmailDeliveryInfo, parcel, flags, identityMap)
                `UserDeactivatedInfoModel$$Parcelable`.write(model.deactivatedInfo, parcel, flags, identityMap)
                parcel.writeInt(model.id)
                `UserFiltersModel$$Parcelable`.write(model.filters, parcel, flags, identityMap)
                `UserTypeModel$$Parcelable`.write(model.type, parcel, flags, identityMap)
                `UserTypeModel$$Parcelable`.write(model.previousType, parcel, flags, identityMap)
                // This is written after all nested models, because read sets it only after
                // building the row.
                parcel.writeLong(model.lastActiveUtcDateTimeMilliseconds)
            }
        }
    }
}
