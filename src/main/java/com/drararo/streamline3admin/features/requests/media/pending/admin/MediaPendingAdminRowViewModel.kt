/*
 * Binds one admin pending media row by passing its position, row model and admin list view model
 * to the shared row view model, adding nothing of its own.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel

class MediaPendingAdminRowViewModel(position: Int,
                                    rowItem: MediaPendingRowModel,
                                    listViewModel: MediaPendingAdminListViewModel)
    : MediaPendingRowViewModel(position, rowItem, listViewModel)
