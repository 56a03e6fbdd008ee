/*
 * Binds one approved media request row and adds nothing to MediaApprovedRowViewModel beyond
 * passing through its position, row model and list view model.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list

import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowViewModel

class MediaApprovedListRowViewModel(position: Int, rowItem: MediaApprovedRowModel, listViewModel: MediaApprovedListViewModel)
    : MediaApprovedRowViewModel(position, rowItem, listViewModel) {
}
