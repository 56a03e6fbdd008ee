/*
 * Adds extra space below the last list item, unless that item's view type is 1, and draws the
 * divider drawable across the bottom edge of every visible child. getItemOffsets runs for each
 * child during layout. onDrawOver runs after the children are drawn, so the divider sits on top of
 * item content.
 */
package com.drararo.streamline3admin.common.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomPaddingDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int bottomPadding;

    public BottomPaddingDecoration(Drawable drawable, int bottomPadding) {
        this.divider = drawable;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);

        state.getItemCount();
        // Children that are being removed, or not yet bound, report NO_POSITION and keep the zero
        // offsets the superclass set.
        int itemPosition = recyclerView.getChildAdapterPosition(view);
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (itemPosition == adapter.getItemCount()-1 && adapter.getItemViewType(itemPosition) != 1) {
            // The bottom offset is the view's own bottom padding plus the configured extra:
            // padding 8 and bottomPadding 64 give 72 pixels below the last row.
            rect.set(0, 0, 0, view.getPaddingBottom() + bottomPadding);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        canvas.save();
        int dividerLeft = recyclerView.getPaddingLeft();
        int dividerRight = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            // The divider covers the child's last intrinsic-height pixels rather than sitting in a
            // gap, so no offset is reserved for it.
            int dividerTop = child.getBottom() - divider.getIntrinsicHeight();
            int dividerBottom = child.getBottom();
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
