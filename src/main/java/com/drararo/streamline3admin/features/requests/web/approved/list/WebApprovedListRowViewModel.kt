/*
 * Binds one approved row in this list by passing its position, row data and list view model
 * unchanged to WebApprovedRowViewModel, and it adds no members of its own.
 */
package com.drararo.streamline3admin.features.requests.web.approved.list

import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowViewModel

class WebApprovedListRowViewModel(position: Int,
                                  rowItem: WebApprovedRowModel,
                                  listView: WebApprovedListViewModel): WebApprovedRowViewModel(position, rowItem, listView)
