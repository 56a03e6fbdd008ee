/*
 * Declares a pending mobile row for the tech list. It passes its position, row model and
 * PendingTechViewModel to MobilePendingRow and adds no members.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRow
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel

class MobilePendingTechRow(position: Int, rowItem: MobilePendingRowModel, listViewModel: PendingTechViewModel) : MobilePendingRow(position, rowItem, listViewModel) {
}
