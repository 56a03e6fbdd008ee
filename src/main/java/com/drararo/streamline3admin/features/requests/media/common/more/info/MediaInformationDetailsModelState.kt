/*
 * Mutable holder for the row shown on the details screen, replaced by setRowModel and by parcel
 * reading.
 */
package com.drararo.streamline3admin.features.requests.media.common.more.info

import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel

data class MediaInformationDetailsModelState(
        var rowModel: MediaCommonRowModel = MediaCommonRowModel()
)
