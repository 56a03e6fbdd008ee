/*
 * A menu entry's icon, title and selected flag, all defaulted.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

data class MediaApprovedContextMenuRowModel @JvmOverloads constructor(var icon: Int = -1, var title: String = "", var isSelected: Boolean = false)
