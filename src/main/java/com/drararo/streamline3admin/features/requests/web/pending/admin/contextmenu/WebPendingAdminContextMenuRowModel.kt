package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu

/**
 * Row Model for the context menu for pending admin web requests items.
 */
data class WebPendingAdminContextMenuRowModel(
    var icon: Int = -1,
    var title: String = ""
)
