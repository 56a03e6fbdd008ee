/*
 * Hosts a LoadingIndicatorDrawable. setIndicator attaches it, onSizeChanged keeps its bounds equal
 * to the view's size, and onDraw paints it. setVisibility starts the animation on VISIBLE and
 * stops it on any other value. Until setIndicator is called, the view draws nothing and visibility
 * changes start or stop no animation.
 */
package com.drararo.feedback.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Draws a LoadingIndicatorDrawable over its whole area; the animation runs while the view is
 * visible and stops when it is hidden.
 */
public class FeedbackLoadingIndicatorView extends View {
    private LoadingIndicatorDrawable indicator;

    public FeedbackLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(LoadingIndicatorDrawable indicator) {
        this.indicator = indicator;
        // Becoming the drawable's callback lets the drawable invalidate this view, and
        // verifyDrawable accepts it so that those redraw requests are honoured.
        indicator.setCallback(this);
        // If this is called before layout, width and height are 0, so the bounds stay empty until
        // onSizeChanged sets the real size.
        indicator.setBounds(0, 0, getWidth(), getHeight());
    }

    public void hide() {
        indicator.stop();
        setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (indicator == null) {
            return;
        }
        if (visibility == VISIBLE) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.draw(canvas);
        }
    }
}
