/*
 * Holds list scroll and long-press positions, each -1 until set, on top of the base denied-list
 * state.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedBaseListModelState

data class  WebDeniedListModelState (
    var scrollPosition: Int = -1,
    var longPressPosition: Int = -1,
    var firstVisiblePosition: Int = -1,
    var lastVisiblePosition: Int = -1) : WebDeniedBaseListModelState()
