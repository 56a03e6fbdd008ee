/*
 * Holds the admin pending list's scroll, long-press and visible-range positions on top of the
 * shared base state; each starts at -1.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingBaseListModelState

class MediaPendingAdminListModelState(
        var scrollPosition: Int = -1,
        var longPressPosition: Int = -1,
        var firstVisiblePosition: Int = -1,
        var lastVisiblePosition: Int = -1,
        var verticalScrollOffset: Int = -1) : MediaPendingBaseListModelState()
