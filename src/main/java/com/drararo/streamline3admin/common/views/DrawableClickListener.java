/*
 * Touch listener that catches ACTION_DOWN presses near a TextView's right-hand compound drawable
 * and hands them to the subclass's onDrawableClick. The drawable is taken in the constructor. If
 * it is absent then, each touch looks it up again until it is found. Other touches return false,
 * so the view handles them as usual.
 */
package com.drararo.streamline3admin.common.views;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableClickListener implements View.OnTouchListener {

    private Drawable endDrawable = null;

    public DrawableClickListener(TextView v) {
        Drawable[] drawables = v.getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            // compound drawables are ordered left, top, right, bottom
            this.endDrawable = drawables[2];
        }
    }

    /**
     * The return value becomes onTouch's result, so returning true consumes the press.
     */
    public abstract boolean onDrawableClick(MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Covers a drawable that was set after the listener was built.
        if (endDrawable == null && v instanceof TextView) {
            Drawable[] drawables = ((TextView)v).getCompoundDrawables();
            if (drawables != null && drawables.length == 4) {
                this.endDrawable = drawables[2];
            }
        }

        if (endDrawable != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Rect endDrawableBounds = endDrawable.getBounds();
            // The hit area extends 10 pixels past each side. With view width 300 and drawable width
            // 48, x from 242 to 310 counts.
            boolean x_touched = x >= v.getWidth() - endDrawableBounds.width() - 10 && x <= v.getWidth() + 10;
            // Vertically, the full view height counts, with the same 10-pixel margin.
            boolean y_touched = y >= -10 && y <= v.getHeight() + 10;
            if (x_touched && y_touched) {
                return onDrawableClick(event);
            }
        }
        return false;
    }
}
