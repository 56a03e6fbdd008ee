/*
 * Holds the context menu's state: the approved web row it acts on and the list of menu entries,
 * both defaulting to empty values.
 */
package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel

data class WebApprovedContextMenuListModelState(
    var rowItem: WebApprovedRowModel = WebApprovedRowModel(),
    var menuItems: ArrayList<WebApprovedContextMenuRowModel> = arrayListOf()
)
