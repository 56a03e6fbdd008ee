/*
 * Binds one denied row, its adapter position and the list view model by passing all three
 * unchanged to MediaDeniedItemViewModel, adding nothing of its own.
 */
package com.drararo.streamline3admin.features.requests.media.denied.list

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedItemViewModel
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel

class MediaDeniedRowClick(
    position: Int,
    rowItem: MediaDeniedRowModel,
    listViewModel: MediaDeniedListViewModel
) : MediaDeniedItemViewModel(position, rowItem, listViewModel)
