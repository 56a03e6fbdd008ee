/*
 * Adds the denied list's scroll, long-press and first and last visible positions to the base list
 * state, each defaulting to -1.
 */
package com.drararo.streamline3admin.features.requests.media.denied.list

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedBaseListModelState

class MediaDeniedListModelState(
    var scrollPosition: Int = -1,
    var longPressPosition: Int = -1,
    var firstVisiblePosition: Int = -1,
    var lastVisiblePosition: Int = -1
) : MediaDeniedBaseListModelState()
