/*
 * Detects a press on a TextView's start compound drawable and hands it to a subclass callback.
 */
package com.drararo.streamline3admin.common.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Reports ACTION_DOWN touches on the start compound drawable of the given view (the cancel-filter
 * cross of the filter buttons) to [onTouch], whose result decides whether the touch is consumed.
 * Every other touch goes on to the view's normal click handling.
 */
abstract class ViewTouchListener(protected val view: View) : View.OnTouchListener {

    /**
     * Called only for an ACTION_DOWN inside the start drawable's area; return true to consume the
     * press.
     */
    abstract fun onTouch(event: MotionEvent): Boolean

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Looked up on each touch, so a drawable set after construction is still found.
        val startDrawable = (v as? TextView)?.compoundDrawablesRelative?.get(0)
        if (startDrawable != null && event.action == MotionEvent.ACTION_DOWN) {
            // The hit area reaches 10 pixels past the drawable, as for the end drawable.
            val width = startDrawable.bounds.width() + v.paddingStart + 10
            // Example: a 24 pixel drawable with 8 pixels of start padding gives width 42, so a
            // left-to-right touch counts at x up to 42, and on a 300 pixel right-to-left view at x
            // of 258 or more.
            val touched = if (v.layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x >= v.width - width else event.x <= width
            if (touched) {
                return onTouch(event)
            }
        }
        // Views that are not TextViews, or have no start drawable, always end here.
        return false
    }
}
