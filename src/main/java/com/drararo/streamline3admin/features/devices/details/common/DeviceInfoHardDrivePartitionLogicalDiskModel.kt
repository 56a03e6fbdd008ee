/*
 * Holds the six descriptive strings of one logical disk; the API constructor replaces each null
 * with an empty string.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.StorageVolume

class DeviceInfoHardDrivePartitionLogicalDiskModel(
    @JvmField var volumeName: String,
    @JvmField var name: String,
    @JvmField var description: String,
    @JvmField var fileSystem: String,
    @JvmField var size: String,
    @JvmField var freeSpace: String,
) {

    constructor(value: StorageVolume): this(
        volumeName = value.volumeName ?: "",
        name = value.name ?: "",
        description = value.description ?: "",
        fileSystem = value.fileSystem ?: "",
        size = value.size ?: "",
        freeSpace = value.freeSpace ?: ""
    )

    constructor(): this(
        volumeName = "",
        name = "",
        description = "",
        fileSystem = "",
        size = "",
        freeSpace = ""
    )

    /**
     * Joins all six fields with ", " without skipping blanks, so an empty model prints ", , , , ,
     * ".
     */
    override fun toString(): String
    = "${volumeName}, ${name}, ${description}, ${fileSystem}, ${size}, ${freeSpace}"

}
