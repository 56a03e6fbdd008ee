/*
 * Clickable overlay that holds a loading indicator. It starts hidden with the indicator stopped.
 * show starts the indicator and makes both visible; hide stops it and hides both. The
 * WithoutIndicator variants change only the overlay and keep the indicator gone.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.indicators.DefaultIndicator;

public class ProgressOverlay extends RelativeLayout {
    private LoadingIndicatorView loadingIndicator;

    public ProgressOverlay(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressOverlay(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inflate(getContext(), R.layout.progress_overlay, this);
        this.loadingIndicator = findViewById(R.id.progressIndicator);
        this.loadingIndicator.setIndicator(new DefaultIndicator());
        resetIndicator();
        // Being clickable, the overlay consumes taps instead of passing them to the views beneath
        // it.
        setClickable(true);
    }

    public void showWithoutIndicator() {
        setOverlayVisibility(VISIBLE, true);
    }

    public void resetIndicator() {
        this.loadingIndicator.stopIndicator();
        setVisibility(GONE);
    }

    public void setOverlayVisibility(int visibility, boolean hideLoadingIndicator) {
        // super is called directly because this class's setVisibility override would also set the
        // indicator and undo the choice below.
        super.setVisibility(visibility);
        if (!hideLoadingIndicator) {
            this.loadingIndicator.setVisibility(visibility);
        } else {
            this.loadingIndicator.setVisibility(GONE);
        }
    }

    public void showWithIndicator() {
        setVisibility(VISIBLE);
        this.loadingIndicator.startIndicator();
    }

    // The names the screens call: show with the indicator running, hide with it stopped.
    public void show() {
        showWithIndicator();
    }

    public void hide() {
        resetIndicator();
    }

    public void hideWithoutIndicator() {
        setOverlayVisibility(GONE, true);
    }

    /**
     * Keeps the indicator in step with the overlay, so resetIndicator's GONE hides the indicator
     * too.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.loadingIndicator.setVisibility(visibility);
    }
}
