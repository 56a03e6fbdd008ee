/*
 * Each scroll compares the top offset with the furthest possible offset. The listener is called on
 * every scroll event past the threshold, not just the first.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import kotlin.math.floor

/**
 * WebView that tells its listener when the reader has scrolled to within a threshold of the
 * bottom of the agreement.
 */
class EulaWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface Listener {
        fun enableAcceptAndDecline()
    }

    private var listener: Listener? = null
    private var threshold = 0

    /**
     * threshold is in pixels: the listener is called once the bottom is that close or closer.
     */
    fun attachListener(listener: Listener, threshold: Int) {
        this.listener = listener
        this.threshold = threshold
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // contentHeight is in CSS pixels, so density scales it: 1000 × 2.0 = 2000 px, and
        // subtracting an 800 px view leaves 1200.
        val bottom = floor(contentHeight * resources.displayMetrics.density).toInt() - height
        // With threshold 50 the call fires from t = 1150 onward. Before attachListener runs,
        // listener is null and nothing fires.
        if (t >= bottom - threshold) {
            listener?.enableAcceptAndDecline()
        }
    }
}
