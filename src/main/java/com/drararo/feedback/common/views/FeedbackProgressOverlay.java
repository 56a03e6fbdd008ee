/*
 * A RelativeLayout that inflates its own layout, gives its indicator a scaling-dots animation and
 * starts hidden. Visibility changes on the overlay are passed on to the indicator.
 */
package com.drararo.feedback.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.feedback.core.R;

import com.drararo.feedback.common.views.indicators.ScaleDotsIndicator;

public class FeedbackProgressOverlay extends RelativeLayout {
    private FeedbackLoadingIndicatorView loadingIndicator;

    public FeedbackProgressOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackProgressOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.feedback_progress_overlay, this);

        loadingIndicator = findViewById(R.id.fbProgressIndicator);
        loadingIndicator.setIndicator(new ScaleDotsIndicator());

        hide();
        // While shown, a clickable overlay takes taps itself, so they do not reach the views
        // underneath it.
        setClickable(true);
    }

    public void hide() {
        loadingIndicator.hide();
        setVisibility(View.GONE);
    }

    /**
     * Mirrors every visibility change onto the indicator, so the two are always shown and hidden
     * together.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        loadingIndicator.setVisibility(visibility);
    }
}
