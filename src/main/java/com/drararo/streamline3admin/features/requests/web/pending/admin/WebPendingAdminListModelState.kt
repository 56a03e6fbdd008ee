/*
 * Holds the list's position and scroll values, each -1 until set, on top of the shared
 * pending-list state; data-class equality and copy cover only these five.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingBaseListModelState

data class WebPendingAdminListModelState(
        var scrollPosition: Int = -1,
        var longPressPosition: Int = -1,
        var firstVisiblePosition: Int = -1,
        var lastVisiblePosition: Int = -1,
        var verticalScrollOffset: Int = -1
) : WebPendingBaseListModelState()
