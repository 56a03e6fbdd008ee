package com.drararo.streamline3admin.features.requests.web.denied.contextmenu

/**
 * Row Model for the context menu for denied web requests items.
 */
data class WebDeniedContextMenuRowModel(
    var icon: Int = -1,
    var title: String = "",
    var isSelected: Boolean = false
)
