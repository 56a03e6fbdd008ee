package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import k.a.a
import k.a.e_2
import k.a.f_2

class `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`(
    private val deviceInfoHardDrivePartitionLogicalDiskModel: DeviceInfoHardDrivePartitionLogicalDiskModel
) : Parcelable, e_2<DeviceInfoHardDrivePartitionLogicalDiskModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceInfoHardDrivePartitionLogicalDiskModel = deviceInfoHardDrivePartitionLogicalDiskModel

    override fun writeToParcel(output: Parcel, flags: Int) {
        write( deviceInfoHardDrivePartitionLogicalDiskModel, output, flags, a() )
    }

    companion object CREATOR : Parcelable.Creator<`DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable` =
            `DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`(
                read(
                    input,
                    a()
                )
            )

        override fun newArray(size: Int): Array<`DeviceInfoHardDrivePartitionLogicalDiskModel$$Parcelable`?> =
            arrayOfNulls(
                size
            )

        @JvmStatic
        fun read( input: Parcel, registry: a ) : DeviceInfoHardDrivePartitionLogicalDiskModel
        {
            // The first int is always an id, whether or not field strings follow it.
            val pwId = input.readInt()

            // A known id refers to an instance already read, unless it is still only reserved
            return if ( registry.a( pwId ) ) {

                if ( registry.d( pwId ) ) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    registry.b( pwId ) as DeviceInfoHardDrivePartitionLogicalDiskModel
                }
            } else {
                val parcelId = registry.g()

                // Named arguments are evaluated in the order written, so the reads follow write():
                // volumeName, name, description, fileSystem, size, freeSpace.
                val instance = DeviceInfoHardDrivePartitionLogicalDiskModel(
                     volumeName = input.readString()!!,
                     name = input.readString()!!,
                     description = input.readString()!!,
                     fileSystem = input.readString()!!,
                     size = input.readString()!!,
                     freeSpace = input.readString()!!
                )

                // The instance is registered only after all six strings are read, because the
                // constructor needs them.
                registry.f( parcelId, instance )

                registry.f( pwId, instance )

                instance
            }
        }

        @JvmStatic
        fun write( value: DeviceInfoHardDrivePartitionLogicalDiskModel, output: Parcel, flags: Int, registry: a )
        {
            val id = registry.c( value )

            // Any id other than -1 is written alone and none of the six strings follow.
            if ( id != -1 ) {

                output.writeInt( id )
            } else {

                val parcelId = registry.e(
                    value
                )

                output.writeInt( parcelId )

                // Each readString()!! in read() throws if a null string was written here. These
                // properties are non-null Strings in Kotlin.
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
