package com.drararo.streamline3admin.common.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Hands every touch on the given view to [onTouch]; its result decides whether the touch is
 * consumed.
 */
abstract class ViewTouchListener(protected val view: View) : View.OnTouchListener {

    abstract fun onTouch(event: MotionEvent): Boolean

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = onTouch(event)
}
