package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

/**
 * Row Model for the context menu for approved web requests items.
 */
data class WebApprovedContextMenuRowModel(
    var icon: Int = -1,
    var title: String = "",
    var isSelected: Boolean = false
)
