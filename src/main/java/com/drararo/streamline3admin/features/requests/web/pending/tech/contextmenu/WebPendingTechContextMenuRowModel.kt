package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu

/**
 * Row Model for the context menu for pending tech web requests items.
 */
data class WebPendingTechContextMenuRowModel(
    var icon: Int = -1,
    var title: String = ""
)
