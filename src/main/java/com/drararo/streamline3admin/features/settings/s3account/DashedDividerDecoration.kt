/*
 * Adds row offsets and draws the line drawable for a RecyclerView, and treats a row as a title
 * when its view type is 101, the type OnThisAccountAdapter gives position 0. getItemOffsets
 * chooses the offsets from the row's position and view type. onDrawOver walks the visible children
 * and paints a thin band across the top edge of each row from adapter position 2 on. For example,
 * an adapter with three rows has items 0 to 3, so lines appear above items 2 and 3.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R

/**
 * Draws a line above every row after the second one and pads the title and last rows.
 */
class DashedDividerDecoration(private val lineDrawable: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        state.itemCount
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position, so it keeps the offsets that super
        // set.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val adapterItemCount = if (parent.adapter != null) parent.adapter!!.itemCount else 0
        // For an empty or missing adapter the count is 0, so the last index is -1, which no
        // position matches.
        val isLast = position == adapterItemCount - 1
        val isLaterSectionTitle = position > 0 && parent.adapter != null && parent.adapter!!.getItemViewType(position) == 101

        // Each outRect.set replaces all four sides, so the check that matches last wins: a title
        // that is also the last row ends up with only its own paddingBottom below it.
        if (isLast) {
            outRect.set(0, 0, 0, view.paddingBottom + view.resources.getDimensionPixelSize(R.dimen.margin_normal_minus))
        }

        if (isLaterSectionTitle) {
            outRect.set(0, view.paddingBottom + view.resources.getDimensionPixelSize(R.dimen.margin_vsmall), 0, 0)
        }
        val isSectionTitle = parent.adapter != null && parent.adapter!!.getItemViewType(position) == 101
        if (isSectionTitle) {
            outRect.set(0, 0, 0, view.paddingBottom)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // save and restore leave the canvas state unchanged for whatever draws after this
        // decoration.
        canvas.save()
        // The line is inset from the left by the parent's left padding plus margin_small plus
        // margin_pico, and from the right edge by margin_small plus margin_pico.
        val left: Int = parent.paddingLeft + parent.resources.getDimensionPixelSize(R.dimen.margin_small) + parent.resources.getDimensionPixelSize(R.dimen.margin_pico)
        val right: Int = parent.width - parent.resources.getDimensionPixelSize(R.dimen.margin_small) - parent.resources.getDimensionPixelSize(R.dimen.margin_pico)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // The adapter position comes from the layout params because the child index i is not
            // the adapter position once the list has scrolled.
            val child = parent.getChildAt(i)

            // Don't draw the divider for the title and the first row.
            if ((child.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition <= 1) {
                continue
            }

            // Draw above.
            val top: Int = child.top - parent.resources.getDimensionPixelSize(R.dimen.margin_pico)
            // With margin_pico as m, the band runs from top minus m to top plus m, so it is 2m
            // tall and straddles the gap above the child.
            val bottom: Int = child.top + parent.resources.getDimensionPixelSize(R.dimen.margin_pico)
            lineDrawable?.setBounds(left, top, right, bottom)
            lineDrawable?.draw(canvas)
        }

        canvas.restore()
    }
}
