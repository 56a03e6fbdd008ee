/*
 * Adds bottom spacing under the last adapter row and draws the divider drawable just below it,
 * inset on the left by the list padding plus margin_small. getItemOffsets counts rows through the
 * layout state, while onDrawOver counts through the adapter.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;

public class LastItemDecoration  extends RecyclerView.ItemDecoration {
    private Drawable divider;
    public LastItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemsCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position get no offset.
        if(position == RecyclerView.NO_POSITION){
            return;
        }

        // With five items only position 4 gets an offset: its own bottom padding plus margin_pico.
        if(itemsCount > 0 && position == (itemsCount -1)) {
            outRect.set(0,
                    0, 0,
                    view.getPaddingBottom() + view.getResources().getDimensionPixelSize(R.dimen.margin_pico));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Saved and restored so the drawing leaves the canvas state as it found it.
        c.save();
        int left = parent.getPaddingLeft() + parent.getResources().getDimensionPixelSize(R.dimen.margin_small);
        int right = parent.getWidth() - parent.getPaddingRight();


        final int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; i++){
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams ) child.getLayoutParams();
            // Only the last item gets a divider, drawn below it
            if(params.getViewAdapterPosition() == (parent.getAdapter().getItemCount() -1)) {

                // The divider starts below the child's bottom margin and padding, and its height
                // is the drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin + child.getPaddingBottom();
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }

}
