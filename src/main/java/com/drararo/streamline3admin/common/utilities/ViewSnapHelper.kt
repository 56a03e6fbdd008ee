/*
 * Snaps a RecyclerView so that the child nearest the list's start edge lines up with that edge,
 * replacing LinearSnapHelper's default centre alignment. findSnapView chooses an orientation
 * helper and asks findClosestChild for the target. The RecyclerView then calls
 * calculateDistanceToFinalSnap for the scroll offset on each axis. Orientation helpers are created
 * on first use and reused afterwards.
 */
package com.drararo.streamline3admin.common.utilities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class ViewSnapHelper : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    protected fun distanceFromStart(targetView: View, helper: OrientationHelper): Int {
        // Positive when the view starts after the padded start edge. For example, a decorated
        // start of 56 with 16 padding gives 40.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    /**
     * Returns null, meaning no snap, when there are no children. It also returns null when a
     * LinearLayoutManager already shows the last item completely, so the list's end is not pulled
     * back to align the start.
     */
    protected fun findClosestChild(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        if (layoutManager is LinearLayoutManager) {
            val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
                return null
            }
        }

        // The reference edge is the padded start only when clipToPadding is set, otherwise the raw
        // edge at 0. For example, with padding 16 and children starting at -40 and 120, the
        // distances are 56 and 104, so the first child is chosen.
        val containerSize = (if (layoutManager.clipToPadding) helper.startAfterPadding else 0)
        var closestChild: View? = null
        var absClosest = Integer.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val decoratedStart = helper.getDecoratedStart(child)
            val absDistance = abs(decoratedStart - containerSize)

            // A strict comparison means that on a tie, the child with the lower index is kept.
            if (absDistance < absClosest) {
                // abs distance to container start is less than previous
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        for (x in 0 until 2) {
            out[x] = 0
        }

        // Each axis gets an offset only if the layout manager scrolls along it, so a vertical list
        // always returns 0 for x.
        out[0] = if (layoutManager.canScrollHorizontally()) distanceFromStart(targetView, getHorizontalHelper(layoutManager)) else 0
        out[1] = if (layoutManager.canScrollVertically()) distanceFromStart(targetView, getVerticalHelper(layoutManager)) else 0

        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // When both axes can scroll, vertical is preferred.
        val helper = if (layoutManager.canScrollVertically()) {
            getVerticalHelper(layoutManager) // Scrolling in vertical direction.
        } else if (layoutManager.canScrollHorizontally()) {
            getHorizontalHelper(layoutManager) // Scrolling in horizontal direction.
        } else {
            // None of the above cases: Scrolling direction not supported.
            return null
        }

        return findClosestChild(layoutManager, helper)
    }

    protected fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        // Non-null here because it was just assigned when it was missing.
        return horizontalHelper!!
    }

    protected fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }
}
