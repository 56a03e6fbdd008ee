/*
 * Adds space under each item that is the last one or is followed by an item of view type 11, and
 * draws a divider drawable inside that space. getItemOffsets reserves the space and onDrawOver
 * paints the divider after the children, using the same check on the next item's view type.
 * Insets, padding and height are read from dimension resources on every pass.
 */
package com.drararo.streamline3admin.common.views

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R

/**
* Renders a section divider drawable over a [RecyclerView] in the gap between two sections.
*/
class SectionDividerDecoration constructor(
    private val divider: Drawable,
    @DimenRes private val insetStart: Int = R.dimen.margin_zero,
    @DimenRes private val insetEnd: Int = R.dimen.margin_zero,
    @DimenRes private val topPadding: Int = R.dimen.margin_medium_minus,
    @DimenRes private val dividerHeight: Int = R.dimen.margin_tiny
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call clears outRect to zero, so unmatched items get no extra space.
        super.getItemOffsets(outRect, view, parent, state)


        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position and keep a zero offset.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = parent.adapter ?: return

        // view type 11 is the one followed by a divider
        if (position == adapter.itemCount - 1
            || (position + 1 < adapter.itemCount
                    && adapter.getItemViewType(position + 1) == 11)
        ) {
            // If an item has 8 px of bottom padding and margin_medium is 16 px, a 24 px gap is
            // reserved below it.
            outRect.set(
                0,
                0,
                0,
                view.paddingBottom + parent.resources.getDimensionPixelSize(R.dimen.margin_medium)
            )
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saving and restoring leaves the canvas unchanged for later drawing.
        c.save()

        val left = parent.paddingLeft + parent.resources.getDimensionPixelSize(insetStart)
        val right = parent.width - parent.resources.getDimensionPixelSize(insetEnd)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewAdapterPosition
            val len = parent.adapter?.itemCount ?: 0
            // Position 0, NO_POSITION and the last item are skipped, so the last item gets bottom
            // space but never a divider.
            if (position > 0 && position + 1 < len) {
                if (parent.adapter?.getItemViewType(position + 1) == 11) {
                    // The divider starts below the child's bottom edge, its padding, its bottom
                    // margin and the topPadding dimension, and is dividerHeight tall.
                    val top =
                        child.bottom + child.paddingBottom + params.bottomMargin + parent.resources.getDimensionPixelSize(
                            topPadding
                        )
                    val bottom = top + parent.resources.getDimensionPixelSize(dividerHeight)
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }

        c.restore()
    }
}
