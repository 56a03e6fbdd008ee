package com.drararo.streamline3admin.ui.input

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import kotlin.math.floor

/**
 * True only when scrollY equals the last scrollable offset exactly. contentHeight is multiplied by
 * display density to compare it with the view height in pixels. Example: contentHeight 1000,
 * density 2.0, height 1500 gives maxScrollY 500.
 */
fun WebView.checkIfBottomHasBeenReached(): Boolean {
    // Get the scale factor by which the content in the WebView is scaled
    val scale = resources.displayMetrics.density
    // Calculate the maximum scroll position
    val maxScrollY = (floor(contentHeight * scale) - height).toInt()
    // Check if the current scroll position is at the bottom
    return maxScrollY == scrollY
}

/**
 * The same, for callers that pass the view as an argument.
 */
@JvmName("focusAndShowKeyboardOf")
fun focusAndShowKeyboard(view: View) = view.focusAndShowKeyboard()

fun View.focusAndShowKeyboard() {
    /**
     * Calls [InputMethodManager.showSoftInput] only while the view still has focus.
     */
    fun View.showTheKeyboardNow() {
        // Focus is checked when this is called, not again when the posted block runs.
        if (isFocused) {
            post {
                val imm = context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    requestFocus()

    // Without window focus, the keyboard waits for the window's first gain of focus.
    if (hasWindowFocus()) {
        showTheKeyboardNow()
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object :
            ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    this@focusAndShowKeyboard.showTheKeyboardNow()
                    // Removed only after focus is gained, so losing focus leaves the listener in
                    // place and later focus changes don't reopen the keyboard.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}
