/*
 * FrameLayout that gets BaseBehavior by default through its class annotation when it is a direct
 * child of a CoordinatorLayout, unless its layout params name another behavior.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

@CoordinatorLayout.DefaultBehavior(BaseBehavior.class)
public class MovableFrameLayout extends FrameLayout {

    public MovableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
