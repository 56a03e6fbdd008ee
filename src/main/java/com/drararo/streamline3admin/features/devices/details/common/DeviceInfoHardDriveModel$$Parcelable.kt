/*
 * Moves a DeviceInfoHardDriveModel and its partitions through an Android Parcel. A record is an
 * int id, five strings (name, interfaceType, mediaType, model, capacity) and a length-prefixed
 * list whose items the partition wrapper writes and reads. The same IdentityCollection is passed
 * down, so an object met twice at any level is sent once and then referenced by id. writeToParcel
 * and createFromParcel each begin with an empty registry. Write and read must list the fields in
 * the same order, or later values land in the wrong field.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceInfoHardDriveModel$$Parcelable`(
    private val deviceInfoHardDriveModel: DeviceInfoHardDriveModel
) : Parcelable, ParcelWrapper<DeviceInfoHardDriveModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceInfoHardDriveModel = deviceInfoHardDriveModel

    override fun writeToParcel(output: Parcel, flags: Int) {
        write( deviceInfoHardDriveModel, output, flags, IdentityCollection() )
    }

    companion object CREATOR : Parcelable.Creator<`DeviceInfoHardDriveModel$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `DeviceInfoHardDriveModel$$Parcelable` =
            `DeviceInfoHardDriveModel$$Parcelable`(
                read(
                    input,
                    IdentityCollection()
                )
            )

        override fun newArray(size: Int): Array<`DeviceInfoHardDriveModel$$Parcelable`?> =
            arrayOfNulls(
                size
            )

        @JvmStatic
        fun read( input: Parcel, registry: IdentityCollection ) : DeviceInfoHardDriveModel
        {
            // Either a new record's id or a back-reference to a drive already read through this
            // registry.
            val pwId = input.readInt()

            // A known id refers to an instance already read, unless it is still only reserved
            return if ( registry.containsKey( pwId ) ) {

                if ( registry.isReserved( pwId ) ) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    registry.get( pwId ) as DeviceInfoHardDriveModel
                }
            } else {
                // Reserving marks this drive as under construction while its strings and nested
                // partitions are read; a back-reference to it during that time hits the isReserved
                // branch and throws, because the constructor has not yet produced the object.
                val parcelId = registry.reserve()

                val instance = DeviceInfoHardDriveModel(
                     name = input.readString()!!,
                     interfaceType = input.readString()!!,
                     mediaType = input.readString()!!,
                     model = input.readString()!!,
                     capacity = input.readString()!!,
                     partitions = input.readInt().let { len ->
                         if ( len < 0 ) {
                             // A negative length means the list was written as null; the !! after
                             // the block then throws NullPointerException, so the constructor
                             // never receives a null list.
                             null
                         } else {
                             // For example, a length of 2 reads two partition records in a row,
                             // each with the same registry, so a partition already seen resolves
                             // to the same object.
                             ArrayList<DeviceInfoHardDrivePartitionModel>( len ).also { c ->
                                 for ( i in 0 until len ) {
                                     c.add(
                                         `DeviceInfoHardDrivePartitionModel$$Parcelable`.read(
                                             input,
                                             registry
                                         )
                                     )
                                 }
                             }
                         }
                     }!!
                )

                // The finished drive replaces the reservation, and pwId is also mapped so that
                // later back-references carrying that id return it.
                registry.put( parcelId, instance )

                registry.put( pwId, instance )

                instance
            }
        }

        @JvmStatic
        fun write( value: DeviceInfoHardDriveModel, output: Parcel, flags: Int, registry: IdentityCollection )
        {
            // A value other than -1 means this drive was already written through this registry, so
            // only its id follows.
            val id = registry.getKey( value )

            if ( id != -1 ) {

                output.writeInt( id )
            } else {

                val parcelId = registry.put(
                    value
                )

                output.writeInt( parcelId )

                output.writeString( value.name )

                output.writeString( value.interfaceType )

                output.writeString( value.mediaType )

                output.writeString( value.model )

                output.writeString( value.capacity )

                // The count comes before the items so read knows how many partition records
                // follow: two partitions write 2 and then two records, and a null list writes -1
                // with no items.
                value.partitions?.let { iterable ->
                    output.writeInt(iterable.size)
                    iterable.forEach {
                        `DeviceInfoHardDrivePartitionModel$$Parcelable`.write(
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
