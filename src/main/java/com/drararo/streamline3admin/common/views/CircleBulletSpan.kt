/*
 * Draws a filled round bullet in a paragraph's leading margin and indents every line of the
 * paragraph by the bullet's diameter plus a gap. The bullet appears only on the line where the
 * span begins. The caller's paint style and color are switched while drawing and restored
 * afterwards. On hardware-accelerated canvases a cached circle path is moved into place; otherwise
 * the circle is drawn directly.
 */
package com.drararo.streamline3admin.common.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class CircleBulletSpan(
    private val bulletRadius: Int = STANDARD_BULLET_RADIUS,
    private val gapWidth: Int = STANDARD_GAP_WIDTH,
    private val color: Int = Color.BLACK
) : LeadingMarginSpan {
    private var circlePath: Path? = null

    override fun getLeadingMargin(first: Boolean): Int {
        // Every line gets the same indent; with the defaults, radius 4 and gap 2 give 2*4+2 = 10
        // px.
        return (2 * bulletRadius) + gapWidth
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        direction: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        isFirstLine: Boolean,
        layout: Layout?
    ) {
        // Only the first line of the spanned paragraph draws a bullet, so wrapped lines stay
        // indented but unmarked; the text is assumed to be Spanned.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            val oldColor = paint.color

            paint.style = Paint.Style.FILL
            paint.color = color

            // With a layout, the bullet's center sits two radii above the line baseline (baseline
            // 40, radius 4 gives 36); without one, it is centered in the line box.
            val yPos = if (layout != null) {
                val line = layout.getLineForOffset(start)
                val baseline = layout.getLineBaseline(line)
                baseline - (2 * bulletRadius).toFloat()
            } else {
                (top + bottom) / 2f
            }

            // direction is 1 for left-to-right and -1 for right-to-left, so the center is always
            // one radius inward from the margin edge x.
            val xPos = (x + (direction * bulletRadius)).toFloat()

            canvas.apply {
                if (isHardwareAccelerated) {
                    // The path is built once around the origin and reused by translating the
                    // canvas; save and restore undo that translation.
                    if (circlePath == null) {
                        circlePath = Path()
                        circlePath!!.addCircle(0f, 0f, bulletRadius.toFloat(), Path.Direction.CW)
                    }

                    save()
                    translate(xPos, yPos)
                    drawPath(circlePath!!, paint)
                    restore()
                } else {
                    drawCircle(xPos, yPos, bulletRadius.toFloat(), paint)
                }
            }

            // The paint belongs to the caller, so its original style and color are put back.
            paint.style = style
            paint.color = oldColor
        }
    }

    companion object {
        private const val STANDARD_BULLET_RADIUS = 4
        private const val STANDARD_GAP_WIDTH = 2
    }
}
