/*
 * Holds one hard drive's descriptive strings and its partitions, built either from an API
 * HardDrive or empty; toString joins the non-blank fields and each partition's own text into a
 * multi-line block.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.HardDrive

class DeviceInfoHardDriveModel(
    @JvmField var name: String,
    @JvmField var interfaceType: String,
    @JvmField var mediaType: String,
    @JvmField var model: String,
    @JvmField var capacity: String,
    @JvmField var partitions: MutableList<DeviceInfoHardDrivePartitionModel>
) {

    /**
     * MutableList(0) gives an empty mutable list and never runs its lambda; the body below then
     * fills it from the API value.
     */
    constructor(value: HardDrive): this(
        name = value.name,
        interfaceType = value.interfaceType,
        mediaType = value.mediaType,
        model = value.model,
        capacity = value.capacity,
        partitions = MutableList( 0 ) { i -> DeviceInfoHardDrivePartitionModel() }
    ) {
        // A null partitions list from the API leaves the model with an empty list rather than
        // null.
        value.partitions?.forEach {
                partition -> partitions.add( DeviceInfoHardDrivePartitionModel( partition ) )
        }
    }

    constructor(): this(
        name = "",
        interfaceType = "",
        mediaType = "",
        model = "",
        capacity = "",
        partitions = MutableList( 0 ) { i -> DeviceInfoHardDrivePartitionModel() }
    )

    override fun toString(): String
    {
        val stringBuilder = StringBuilder()

        // The name gets no leading newline, and each later non-blank field adds one: name "Disk0",
        // a blank interfaceType and mediaType "SSD" give "Disk0\nSSD". A blank name followed by a
        // non-blank field makes the text start with a newline.
        stringBuilder.append( if ( !name.isBlank() ) name else "" )
        stringBuilder.append( if ( !interfaceType.isBlank() ) "\n${interfaceType}" else "" )
        stringBuilder.append( if ( !mediaType.isBlank() ) "\n${mediaType}" else "" )
        stringBuilder.append( if ( !model.isBlank() ) "\n${model}" else "" )
        stringBuilder.append( if ( !capacity.isBlank() ) "\n${capacity}" else "" )
        // Each partition starts on a new line, and its own toString adds further lines.
        partitions.forEach { partition -> stringBuilder.append( "\n${partition}" ) }

        return stringBuilder.toString()
    }

}
