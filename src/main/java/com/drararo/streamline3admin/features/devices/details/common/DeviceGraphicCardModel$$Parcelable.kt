package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import k.a.a
import k.a.e_2
import k.a.f_2

class `DeviceGraphicCardModel$$Parcelable`(
    private val deviceGraphicCardModel: DeviceGraphicCardModel
) : Parcelable, e_2<DeviceGraphicCardModel> {

    override fun describeContents(): Int = 0

    override fun getParcel(): DeviceGraphicCardModel = deviceGraphicCardModel

    override fun writeToParcel(output: Parcel, flags: Int) {
        // Each top-level write builds its own a(); createFromParcel does the same for reading.
        write( deviceGraphicCardModel, output, flags, a() )
    }

    companion object CREATOR : Parcelable.Creator<`DeviceGraphicCardModel$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `DeviceGraphicCardModel$$Parcelable` =
            `DeviceGraphicCardModel$$Parcelable`(
                read(
                    input,
                    a()
                )
            )

        override fun newArray(size: Int): Array<`DeviceGraphicCardModel$$Parcelable`?> =
            arrayOfNulls(
                size
            )

        @JvmStatic
        fun read( input: Parcel, registry: a ) : DeviceGraphicCardModel
        {
            // The first int is always an id, whether or not field data follows it.
            val pwId = input.readInt()

            // A known id refers to an instance already read, unless it is still only reserved
            return if ( registry.a( pwId ) ) {

                if ( registry.d( pwId ) ) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    registry.b( pwId ) as DeviceGraphicCardModel
                }
            } else {
                val parcelId = registry.g()

                // The instance is created empty and registered under parcelId before any field is
                // read, then filled in place.
                val instance = DeviceGraphicCardModel()

                registry.f( parcelId, instance )

                // Fields come back in the order write() emits them, memory first and then name.
                // Changing the order on one side only swaps the two values.
                instance.memory = input.readString()!!

                instance.name = input.readString()!!

                registry.f( pwId, instance )

                instance
            }
        }

        @JvmStatic
        fun write( value: DeviceGraphicCardModel, output: Parcel, flags: Int, registry: a )
        {
            val id = registry.c( value )

            // If the lookup gives anything but -1, only that int is written and no field strings
            // follow for this value.
            if ( id != -1 ) {

                output.writeInt( id )
            } else {

                val parcelId = registry.e(
                    value
                )

                output.writeInt( parcelId )

                output.writeString( value.memory )

                output.writeString( value.name )

            }

        }

    }

}
