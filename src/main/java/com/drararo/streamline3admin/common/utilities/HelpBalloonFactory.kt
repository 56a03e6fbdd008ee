/*
 * Builds the help tooltip balloon through the Balloon library's factory hook. The balloon sizes
 * itself to the inflated help_tips_window layout, points up at its anchor and fades in over a
 * dimming overlay. Touching outside it, clicking it or clicking the overlay does not dismiss it.
 */
package com.drararo.streamline3admin.common.utilities

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.drararo.streamline3admin.R

class HelpBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).apply {
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setLayout(R.layout.help_tips_window)
            setArrowSize(15)
            setArrowColor(ContextCompat.getColor(context, R.color.tooltip_background))
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            // With ALIGN_ANCHOR, 0.5 places the arrow at the anchor's midpoint rather than at the
            // balloon's own midpoint.
            setArrowPosition(0.5f)
            setCornerRadius(4.0f)
            setElevation(10)
            setIsVisibleOverlay(true)
            setOverlayColorResource(R.color.overlay)
            // The balloon body is transparent, so any visible background comes from the inflated
            // layout, while the arrow is coloured separately with tooltip_background.
            setBackgroundColorResource(android.R.color.transparent)
            setBalloonAnimation(BalloonAnimation.FADE)

            // The overlay leaves a rounded rectangle with 24-pixel corner radii around the anchor,
            // so the anchor stays visible through the dim layer.
            setOverlayShape(BalloonOverlayRoundRect(24.0f, 24.0f))

            setDismissWhenTouchOutside(false)
            setDismissWhenClicked(false)
            setDismissWhenOverlayClicked(false)

            // The popup does not take input focus away from the window beneath it.
            setFocusable(false)
        }.build()
    }

}
