/*
 * Row model for the pending-admin list, built with a position, a row item and the presenter, and
 * adding nothing to MobilePendingRow.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRow
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel

class MobilePendingAdminRow constructor(position: Int, rowItem: MobilePendingRowModel, listViewModel: PendingAdminPresenter) : MobilePendingRow(position, rowItem, listViewModel)
