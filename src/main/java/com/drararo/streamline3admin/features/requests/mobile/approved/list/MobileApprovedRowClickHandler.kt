package com.drararo.streamline3admin.features.requests.mobile.approved.list

import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowViewModel

/**
 * Handles each click on row
 */
class MobileApprovedRowClickHandler(
    position: Int,
    rowItem: MobileApprovedRowModel,
    listViewModel: MobileApprovedListViewModel
) : MobileApprovedRowViewModel(position, rowItem, listViewModel)
