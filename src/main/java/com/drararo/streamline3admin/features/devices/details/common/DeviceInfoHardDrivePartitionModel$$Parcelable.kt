/*
 * Carries a DeviceInfoHardDrivePartitionModel through an Android Parcel: an int id, the name, type
 * and size strings, then a length-prefixed list of logical disks that the logical disk wrapper
 * writes and reads. The same IdentityCollection is passed to every logical disk. The drive wrapper
 * passes its own registry into read and write here, so one registry covers a whole drive. Read
 * must consume values in exactly the order write produces them.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceInfoHardDrivePartitionModel$$Parcelable`(
    private val deviceInfoHardDrivePartitionModel: DeviceInfoHardDrivePartitionModel
) : Parcelable, ParcelWrapper<DeviceInfoHardDrivePartitionModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceInfoHardDrivePartitionModel = deviceInfoHardDrivePartitionModel

    override fun writeToParcel(output: Parcel, flags: Int) {
        // Each top-level write builds its own IdentityCollection(); nested disk writes reuse the one passed down.
        write( deviceInfoHardDrivePartitionModel, output, flags, IdentityCollection() )
    }

    companion object CREATOR : Parcelable.Creator<`DeviceInfoHardDrivePartitionModel$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `DeviceInfoHardDrivePartitionModel$$Parcelable` =
            `DeviceInfoHardDrivePartitionModel$$Parcelable`(
                read(
                    input,
                    IdentityCollection()
                )
            )

        override fun newArray(size: Int): Array<`DeviceInfoHardDrivePartitionModel$$Parcelable`?> =
            arrayOfNulls(
                size
            )

        @JvmStatic
        fun read( input: Parcel, registry: IdentityCollection ) : DeviceInfoHardDrivePartitionModel
        {
            // A back-reference carries only this id; a new record carries the fields after it.
            val pwId = input.readInt()

            // A known id refers to an instance already read, unless it is still only reserved
            return if ( registry.containsKey( pwId ) ) {

                if ( registry.isReserved( pwId ) ) {
                    // Reached only when a nested record points back at a partition whose
                    // constructor has not yet returned, so there is no object to return for that
                    // id.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    registry.get( pwId ) as DeviceInfoHardDrivePartitionModel
                }
            } else {
                // The reservation stays in place across the nested logical disk reads below, which
                // reserve their own ids in the same registry.
                val parcelId = registry.reserve()

                val instance = DeviceInfoHardDrivePartitionModel(
                     name = input.readString()!!,
                     type = input.readString()!!,
                     size = input.readString()!!,
                     logicalDisks = input.readInt().let { len ->
                         if ( len < 0 ) {
                             // A negative length means a null list was written; the trailing !!
                             // then throws NullPointerException.
                             null
                         } else {
                             // For example, a length of 3 reads three logical disk records back to
                             // back, all sharing this registry.
                             ArrayList<DeviceInfoHardDrivePartitionLogicalDiskModel>( len ).also { c ->
                                 for ( i in 0 until len ) {
                                     c.add(
                                         `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`.read(
                                             input,
                                             registry
                                         )
                                     )
                                 }
                             }
                         }
                     }!!
                )

                // The built partition replaces the reservation and is also stored under pwId for
                // later back-references.
                registry.put( parcelId, instance )

                registry.put( pwId, instance )

                instance
            }
        }

        @JvmStatic
        fun write( value: DeviceInfoHardDrivePartitionModel, output: Parcel, flags: Int, registry: IdentityCollection )
        {
            val id = registry.getKey( value )

            if ( id != -1 ) {

                output.writeInt( id )
            } else {

                val parcelId = registry.put(
                    value
                )

                output.writeInt( parcelId )

                output.writeString( value.name )

                output.writeString( value.type )

                output.writeString( value.size )

                // A list of three writes 3 and then three logical disk records; a null list writes
                // -1 and nothing else, which read turns into the !! failure.
                value.logicalDisks?.let { iterable ->
                    output.writeInt(iterable.size)
                    iterable.forEach {
                        `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`.write(
                            it,
                            output,
                            flags,
                            registry
                        )
                    }
                } ?: run {
                    output.writeInt(-1)

                }

            }

        }

    }

}
