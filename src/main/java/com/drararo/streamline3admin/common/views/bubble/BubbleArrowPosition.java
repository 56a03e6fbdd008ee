/*
 * BubbleLayout swaps the two in right-to-left layouts, so TOP_START then draws at the right edge.
 */
package com.drararo.streamline3admin.common.views.bubble;

/**
 * Where a bubble's arrow points out from: its top edge, near the start or the end.
 */
public enum BubbleArrowPosition {
    TOP_START,
    TOP_END
}
