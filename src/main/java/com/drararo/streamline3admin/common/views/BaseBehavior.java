/*
 * A CoordinatorLayout behavior that reacts only to snackbars and moves its child through
 * translationY, leaving its layout position unchanged.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps a MovableFrameLayout above a snackbar: while one shows in the same CoordinatorLayout, the
 * frame is moved up by the snackbar's visible height, and back down when it goes.
 */
public class BaseBehavior extends CoordinatorLayout.Behavior<View> {

    public BaseBehavior() {
    }

    /**
     * CoordinatorLayout needs this constructor to create the behavior from an app:layout_behavior
     * attribute in XML.
     */
    public BaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Worked case: a 144px snackbar at translationY 0 gives -144, and halfway in at 72 gives
        // -72; once it is fully hidden at 144 or more, min keeps the child at 0.
        child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        child.setTranslationY(0);
    }
}
