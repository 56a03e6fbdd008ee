/*
 * Wraps a DeviceGraphicCardModel so it can travel through an Android Parcel, using Parceler's
 * ParcelWrapper and IdentityCollection. writeToParcel and createFromParcel each start with an
 * empty registry and hand off to the companion's write and read, which other wrappers can also
 * call with a shared registry. A record is an int id followed by memory, then name, and read must
 * consume them in that order. An instance already written through the same registry is sent as its
 * id alone, and read returns the object stored for that id.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `DeviceGraphicCardModel$$Parcelable`(
    private val deviceGraphicCardModel: DeviceGraphicCardModel
) : Parcelable, ParcelWrapper<DeviceGraphicCardModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceGraphicCardModel = deviceGraphicCardModel

    override fun writeToParcel(output: Parcel, flags: Int) {
        // Each top-level write builds its own IdentityCollection(); createFromParcel does the same for reading.
        write( deviceGraphicCardModel, output, flags, IdentityCollection() )
    }

    companion object CREATOR : Parcelable.Creator<`DeviceGraphicCardModel$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `DeviceGraphicCardModel$$Parcelable` =
            `DeviceGraphicCardModel$$Parcelable`(
                read(
                    input,
                    IdentityCollection()
                )
            )

        override fun newArray(size: Int): Array<`DeviceGraphicCardModel$$Parcelable`?> =
            arrayOfNulls(
                size
            )

        @JvmStatic
        fun read( input: Parcel, registry: IdentityCollection ) : DeviceGraphicCardModel
        {
            // The int is either a new record's id or a back-reference to a card already read
            // through this registry.
            val pwId = input.readInt()

            // A known id refers to an instance already read, unless it is still only reserved
            return if ( registry.containsKey( pwId ) ) {

                if ( registry.isReserved( pwId ) ) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    registry.get( pwId ) as DeviceGraphicCardModel
                }
            } else {
                // The id is reserved and the empty instance is stored under it before any string
                // is read, so the registry holds the object before its fields are set.
                val parcelId = registry.reserve()

                val instance = DeviceGraphicCardModel()

                registry.put( parcelId, instance )

                // Memory comes before name here because write emits them in that order; a null
                // string in the parcel throws at the !!.
                instance.memory = input.readString()!!

                instance.name = input.readString()!!

                registry.put( pwId, instance )

                instance
            }
        }

        @JvmStatic
        fun write( value: DeviceGraphicCardModel, output: Parcel, flags: Int, registry: IdentityCollection )
        {
            // getKey returns -1 when this object has not yet gone through this registry, which
            // selects the full-record branch.
            val id = registry.getKey( value )

            if ( id != -1 ) {

                // Only the id is written, with no fields, so the reader resolves it to the
                // instance it already built.
                output.writeInt( id )
            } else {

                val parcelId = registry.put(
                    value
                )

                output.writeInt( parcelId )

                output.writeString( value.memory )

                output.writeString( value.name )

            }

        }

    }

}
