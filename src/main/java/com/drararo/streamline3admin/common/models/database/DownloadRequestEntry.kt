package com.drararo.streamline3admin.common.models.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With the -1 defaults, every entry built without ids shares primary key -1.
 */
@Entity
data class DownloadRequestEntry(

    @PrimaryKey
    val id: Long = -1,

    val bucketId: Long = -1,

    var downloaded: Boolean = false

) {
    // The names the DAO and the download receiver read these under.
    fun getEntryId(): Long = id

    fun isDownloaded(): Boolean = downloaded
}
