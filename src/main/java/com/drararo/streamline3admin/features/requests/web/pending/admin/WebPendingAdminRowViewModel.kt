/*
 * Uses the shared pending-row view model for the admin list, passing the position, row and admin
 * list view model straight through and adding nothing.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowViewModel

class WebPendingAdminRowViewModel(
        position: Int,
        rowItem: WebPendingRowModel,
        listViewModel: WebPendingAdminListViewModel
) : WebPendingRowViewModel(position, rowItem, listViewModel)
