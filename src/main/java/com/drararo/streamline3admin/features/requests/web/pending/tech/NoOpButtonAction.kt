/*
 * A swipe-button click listener whose handler ignores the clicked position and does nothing.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech

import com.drararo.streamline3admin.common.utilities.SwipeButtonsCallback as LogicalDisk

internal object NoOpButtonAction : LogicalDisk.ButtonClickListener {
    override fun onButtonClicked(position: Int) {}
}
