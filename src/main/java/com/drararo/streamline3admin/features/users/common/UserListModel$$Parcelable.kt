/*
 * Converts a UserListModel to and from a Parcel, nesting its rows and filters in the same stream.
 * write emits the identity, six counters, the row list as a size followed by each row through
 * UserRowModel$$Parcelable, and finally the filters through UserFiltersModel$$Parcelable. read
 * consumes the stream in that same order. One IdentityCollection is passed down to the nested
 * calls, so a row or filters object that occurs more than once is written once and afterwards
 * referenced by identity.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the possibly null list model that getParcel exposes and writeToParcel serializes.
 */
class `UserListModel$$Parcelable`(private val parcel: UserListModel?) : Parcelable,
    ParcelWrapper<UserListModel> {

    /**
     * Expose the real implementation of the Parcelable contents
     */
    override fun getParcel(): UserListModel? {
        return parcel
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The fresh registry created here is shared with every nested row and filters write.
        write(parcel, dest, flags, IdentityCollection());
    }

    companion object CREATOR : Parcelable.Creator<`UserListModel$$Parcelable`> {

        override fun createFromParcel(parcel: Parcel?): `UserListModel$$Parcelable` {
            // The registry created here is reused by every nested row and filters read, so
            // back-references written by the writer resolve.
            return `UserListModel$$Parcelable`(`UserListModel$$Parcelable`.read(parcel, IdentityCollection()));
        }

        override fun newArray(size: Int): Array<out `UserListModel$$Parcelable`?> {
            return arrayOfNulls(size);
        }

        @JvmStatic
        fun read(parcel: Parcel?, unsafeRegistry: IdentityCollection): UserListModel {
            // The `!!` makes a null parcel throw before any field is read.
            val identity: Int = parcel!!.readInt();
            // Do we already have the deserialized instance?
            if (unsafeRegistry.containsKey(identity)) {
                // Is this a recursive cycle?
                if (unsafeRegistry.isReserved(identity)) {
                    // We are trying to deserialize a recursive cycle, deserialization cannot continue.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    // Registry already deserialized target of the given identity reference.
                    return unsafeRegistry.get(identity);
                }
            } else {
                // Reserve an identity in the registry
                val placeholderIdentity: Int = unsafeRegistry.reserve();
                // These six reads match the six counter writes in write, in the same order;
                // swapping any two would silently mix up the counters.
                val totalCount = parcel.readInt()
                val totalRegistered = parcel.readInt()
                val totalAdministrator = parcel.readInt()
                val totalFailedEmailDelivery = parcel.readInt()
                val page = parcel.readInt()
                val count = parcel.readInt()
                // A negative size marks a null list
                val rowCount = parcel.readInt()
                val rowData: MutableList<UserRowModel>?
                if (rowCount < 0) {
                    rowData = null;
                } else {
                    rowData = mutableListOf();
                    // Each row consumes its own identity and fields, so every row must be read
                    // before the filters that follow them.
                    for (index in 0 until rowCount) {
                        rowData.add(`UserRowModel$$Parcelable`.read(parcel, unsafeRegistry)!!);
                    }
                }
                // Filters come last in the stream, after every row.
                val filters = `UserFiltersModel$$Parcelable`.read(parcel, unsafeRegistry)
                val instance = UserListModel(
                    totalCount,
                    totalRegistered,
                    totalAdministrator,
                    totalFailedEmailDelivery,
                    page,
                    count,
                    rowData!!,
                    filters
                );
                // Register deserialized partial instance using placeholder identity
                unsafeRegistry.put(placeholderIdentity, instance);
                // Register the deserialized instance in place of the placeholder entry
                unsafeRegistry.put(identity, instance);
                // Both the placeholder and the stream identity now resolve to this instance.
                return instance;
            }
        }

        @JvmStatic
        fun write(
            instance: UserListModel?,
            parcel: Parcel?,
            flags: Int,
            unsafeRegistry: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written through this registry.
            val identity: Int = unsafeRegistry.getKey(instance!!);
            if (identity != -1) {
                // A repeat writes only the identity, and read returns the registered instance for
                // it.
                parcel!!.writeInt(identity);
            } else {
                parcel!!.writeInt(unsafeRegistry.put(instance));
                parcel.writeInt(instance.totalCount)
                parcel.writeInt(instance.totalRegisteredCount)
                parcel.writeInt(instance.totalAdministratorCount)
                parcel.writeInt(instance.totalFailedEmailDeliveryCount)
                parcel.writeInt(instance.page)
                parcel.writeInt(instance.count)
                // The size precedes the rows so read knows how many to consume; for example, two
                // rows are written as 2 followed by each row's ints.
                if (instance.rowItems == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(instance.rowItems.size);
                    for (rowItem in instance.rowItems) {
                        `UserRowModel$$Parcelable`.write(rowItem, parcel, flags, unsafeRegistry);
                    }
                }
                // Passing the same registry means filters already written for another object go
                // out as a reference only.
                `UserFiltersModel$$Parcelable`.write(instance.filters, parcel, flags, unsafeRegistry)
            }
        }
    }
}
