/*
 * Holds one partition's name, type and size plus its logical disks, built from an API
 * DiskPartition or empty, and prints them as a multi-line block.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.DiskPartition

class DeviceInfoHardDrivePartitionModel(
    @JvmField var name: String,
    @JvmField var type: String,
    @JvmField var size: String,
    @JvmField var logicalDisks: MutableList<DeviceInfoHardDrivePartitionLogicalDiskModel>
) {

    /**
     * MutableList(0) starts empty and never calls its lambda; logical disks are appended in the
     * body below, and a null API list leaves it empty.
     */
    constructor(value: DiskPartition): this(
        name = value.name,
        type = value.type,
        size = value.size,
        logicalDisks = MutableList( 0 ) { i -> DeviceInfoHardDrivePartitionLogicalDiskModel() }
    ) {
        value.logicalDisks?.forEach {
                volume -> logicalDisks.add( DeviceInfoHardDrivePartitionLogicalDiskModel( volume ) )
        }
    }

    constructor(): this(
        name = "",
        type = "",
        size = "",
        logicalDisks = MutableList( 0 ) { i -> DeviceInfoHardDrivePartitionLogicalDiskModel() }
    )

    override fun toString(): String
    {
        val stringBuilder = StringBuilder()

        // A non-blank type and size each go on their own line after the name, and each logical
        // disk adds one comma-joined line: name "P1", a blank type, size "100" and one disk give
        // "P1\n100\n" followed by that disk's text.
        stringBuilder.append( if ( !name.isBlank() ) name else "" )
        stringBuilder.append( if ( !type.isBlank() ) "\n${type}" else "" )
        stringBuilder.append( if ( !size.isBlank() ) "\n${size}" else "" )
        logicalDisks.forEach { volume -> stringBuilder.append( "\n${volume}" ) }

        return stringBuilder.toString()
    }

}
