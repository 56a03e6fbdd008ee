/*
 * A View that draws one Drawable over its padded content area and starts or stops it together with
 * the view's visibility. It draws nothing until setIndicator has been called.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows an animated indicator drawable while a load runs.
 */
public class LoadingIndicatorView extends View {

    private Drawable indicator;

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(Drawable indicator) {
        this.indicator = indicator;
        // The drawable must be non-null here; the callback lets an animating drawable ask this
        // view to redraw.
        indicator.setCallback(this);
        invalidate();
    }

    public void startIndicator() {
        if (indicator instanceof Animatable) {
            ((Animatable) indicator).start();
        }
        setVisibility(VISIBLE);
    }

    public void stopIndicator() {
        if (indicator instanceof Animatable) {
            ((Animatable) indicator).stop();
        }
        setVisibility(GONE);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, View ignores invalidate and schedule requests from the indicator, so an
        // animation would not redraw.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            // Bounds are reset on each draw to the area inside the padding: a 100px wide view with
            // 8px side padding draws from 8 to 92.
            indicator.setBounds(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            indicator.draw(canvas);
        }
    }
}
