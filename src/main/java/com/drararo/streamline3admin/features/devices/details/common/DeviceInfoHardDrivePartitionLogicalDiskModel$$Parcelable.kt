/*
 * Carries a DeviceInfoHardDrivePartitionLogicalDiskModel through an Android Parcel as an int id
 * and six strings. The partition wrapper calls it for each logical disk and passes its own
 * IdentityCollection. The string order in write (volumeName, name, description, fileSystem, size,
 * freeSpace) must match the argument order in read. A disk already written through the same
 * registry becomes its id alone, and the reader returns the instance stored for that id.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`(
    private val deviceInfoHardDrivePartitionLogicalDiskModel: DeviceInfoHardDrivePartitionLogicalDiskModel
) : Parcelable, ParcelWrapper<DeviceInfoHardDrivePartitionLogicalDiskModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceInfoHardDrivePartitionLogicalDiskModel = deviceInfoHardDrivePartitionLogicalDiskModel

    override fun writeToParcel(output: Parcel, flags: Int) {
        write( deviceInfoHardDrivePartitionLogicalDiskModel, output, flags, IdentityCollection() )
    }

    companion object CREATOR : Parcelable.Creator<`DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable` =
            `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`(
                read(
                    input,
                    IdentityCollection()
                )
            )

        override fun newArray(size: Int): Array<`DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`?> =
            arrayOfNulls(
                size
            )

        @JvmStatic
        fun read( input: Parcel, registry: IdentityCollection ) : DeviceInfoHardDrivePartitionLogicalDiskModel
        {
            // The int is checked against the registry before any string is read, since a
            // back-reference has no strings after it.
            val pwId = input.readInt()

            // A known id refers to an instance already read, unless it is still only reserved
            return if ( registry.containsKey( pwId ) ) {

                if ( registry.isReserved( pwId ) ) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    registry.get( pwId ) as DeviceInfoHardDrivePartitionLogicalDiskModel
                }
            } else {
                // The id stays reserved while the six strings are read, and the built disk takes
                // its place afterwards.
                val parcelId = registry.reserve()

                // Kotlin evaluates named arguments in the order they are written, which here
                // matches write's order; reordering them would swap field values. Any null string
                // throws at its !!.
                val instance = DeviceInfoHardDrivePartitionLogicalDiskModel(
                     volumeName = input.readString()!!,
                     name = input.readString()!!,
                     description = input.readString()!!,
                     fileSystem = input.readString()!!,
                     size = input.readString()!!,
                     freeSpace = input.readString()!!
                )

                registry.put( parcelId, instance )

                // Mapping pwId as well lets later back-references written with that id resolve to
                // this disk.
                registry.put( pwId, instance )

                instance
            }
        }

        @JvmStatic
        fun write( value: DeviceInfoHardDrivePartitionLogicalDiskModel, output: Parcel, flags: Int, registry: IdentityCollection )
        {
            // A result other than -1 means this same disk object was already written through this
            // registry, for example when two partitions list it.
            val id = registry.getKey( value )

            if ( id != -1 ) {

                output.writeInt( id )
            } else {

                val parcelId = registry.put(
                    value
                )

                output.writeInt( parcelId )

                // Each writeString here pairs with one readString in read, in the same position.
                output.writeString( value.volumeName )

                output.writeString( value.name )

                output.writeString( value.description )

                output.writeString( value.fileSystem )

                output.writeString( value.size )

                output.writeString( value.freeSpace )

            }

        }

    }

}
