/*
 * Spaces and divides sections in a list whose section titles have view type 103, the number
 * AccountDetailsAdapter uses for title rows. getItemOffsets adds space below the last row and
 * above later title rows, and onDrawOver draws the divider on those same title rows. Both read the
 * type from the attached adapter.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;

public class SectionDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    public SectionDividerDecoration(Drawable divider) {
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

        // The last row gets its bottom padding plus margin_vsmall below it.
        if(position == parent.getAdapter().getItemCount() - 1){
            outRect.set(0,
                    0, 0,
                    view.getPaddingBottom() + view.getResources().getDimensionPixelSize(R.dimen.margin_vsmall));
        }

        // Section title rows (view type 103) after the first get extra space above them
        if(position > 0){
            int type =  parent.getAdapter().getItemViewType(position);
            if(type == 103){
                // outRect.set replaces all four sides, so a title row that is also the last row
                // loses its bottom space and keeps only this top space.
                outRect.set(0,
                        view.getPaddingBottom() + view.getResources().getDimensionPixelSize(R.dimen.margin_vsmall), 0,
                        0);
            }
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        int left = parent.getPaddingLeft() + parent.getResources().getDimensionPixelSize(R.dimen.margin_small);
        int right = parent.getWidth() - parent.getPaddingRight();


        final int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; i++){
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams ) child.getLayoutParams();
            final int position  = params.getViewAdapterPosition();
            // Skips position 0 and NO_POSITION, which is -1, so the first section never gets a
            // divider.
            if(position <= 0){
                continue;
            }
            int type =  parent.getAdapter().getItemViewType(position);
            if(type != 103 ){
                continue;
            }
            // Divider is drawn along the top edge of each section title row
            final int top = child.getTop() ;
            // Drawn over the children, so the divider covers the top strip of the title row, as
            // tall as the drawable's intrinsic height.
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }
}
