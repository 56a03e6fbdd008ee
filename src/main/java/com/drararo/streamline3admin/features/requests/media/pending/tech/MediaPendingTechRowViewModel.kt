/*
 * Row view model for a tech request row, with no behaviour beyond MediaPendingRowViewModel; it
 * only limits the list presenter to the tech type.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel

class MediaPendingTechRowViewModel(position: Int,
                                   rowItem: MediaPendingRowModel,
                                   listViewModel: MediaPendingTechListViewModel) : MediaPendingRowViewModel(position, rowItem, listViewModel)
