/*
 * A row view model for the tech list that adds nothing of its own. It passes the position, row and
 * list view model to the common base.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowViewModel
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel

class WebPendingTechRowViewModel(position: Int, rowItem: WebPendingRowModel, listViewModel: WebPendingTechListViewModel) : WebPendingRowViewModel(position, rowItem, listViewModel)
