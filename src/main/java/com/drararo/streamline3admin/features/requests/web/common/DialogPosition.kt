package com.drararo.streamline3admin.features.requests.web.common

/**
 * Window bounds, in pixels, that the pending batch dialog is laid over.
 */
data class DialogPosition(
    var top: Int = 0,
    var left: Int = 0,
    var width: Int = 0,
    var height: Int = 0
)
