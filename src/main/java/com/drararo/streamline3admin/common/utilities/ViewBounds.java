package com.drararo.streamline3admin.common.utilities;

import android.graphics.Rect;
import android.view.View;

/**
 * Edges come from the view's clipped visible region in window coordinates, so a partly hidden view
 * reports its clipped edge.
 */
public final class ViewBounds {

    /**
     * Gets the bottom coordinate of the view's visible region,
     * taking the position on device's screen into account.
     *
     * @param view View whose bounds need to be determined.
     */
    public static int getGlobalBottom(View view) {
        Rect bounds = new Rect();
        // The visibility result is not checked, so callers cannot tell a hidden view's edge from a
        // visible one.
        view.getGlobalVisibleRect(bounds);
        return bounds.bottom;
    }

    /**
     * Gets the left coordinate of the view's visible region,
     * taking the position on device's screen into account.
     *
     * @param view View whose bounds need to be determined.
     */
    public static int getGlobalLeft(View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds.left;
    }

    /**
     * Gets the right coordinate of the view's visible region,
     * taking the position on device's screen into account.
     *
     * @param view View whose bounds need to be determined.
     */
    public static int getGlobalRight(View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds.right;
    }

    /**
     * Gets the top coordinate of the view's visible region,
     * taking the position on device's screen into account.
     *
     * @param view View whose bounds need to be determined.
     */
    public static int getGlobalTop(View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds.top;
    }
}
