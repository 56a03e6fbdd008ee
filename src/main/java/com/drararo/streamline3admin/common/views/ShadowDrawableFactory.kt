package com.drararo.streamline3admin.common.views

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * This class provides a factory method to create drawables which "simulate" shadows.
 *
 * Based on shape drawables, paints and layers to provide:
 * - One or more rounded corners (or none but becomes useless)
 * - A fill color
 * - A shadow color
 * - A shadow offset but with 1/3 reserved on the opposite edge
 * - A gravity that defines where the shadow should be projected
 */
object ShadowDrawableFactory {

    /**
     * On some blocks are not drawn rounded corners.
     *
     * Possible values are:
     * * top
     * * right
     * * bottom
     * * left
     */
    enum class Side {
        /**
         * Names the edge whose two corners stay square and whose inset is 0; NONE keeps all four
         * corners rounded and all four insets.
         */
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        NONE
    }

    /**
     * Returns a [Drawable] shadow oriented based on the `gravity` parameter, by default at [Gravity.BOTTOM] of the `view`.
     *
     * @param view : the view on which the drawable shadow should be applied
     * @param drawableColorRes : the background color of the drawable shadow
     * @param drawableCornerRadiusRes : the corner radius of the drawable shadow
     * @param drawableShadowColorRes : the shadow color of the drawable shadow
     * @param drawableShadowOffsetRes : the shadow offset of the drawable shadow
     * @param gravity : the gravity of the drawable shadow
     *
     * @return the shadow drawable
     */
    @JvmStatic
    fun createShadowDrawable(
        view: View,
        @ColorRes drawableColorRes: Int,
        @DimenRes drawableCornerRadiusRes: Int,
        @ColorRes drawableShadowColorRes: Int,
        @DimenRes drawableShadowOffsetRes: Int,
        gravity: Int
    ): Drawable {
        // Same as buildShadowDrawable with Side.NONE.
        return buildShadowDrawable(
            view,
            drawableColorRes,
            drawableCornerRadiusRes,
            drawableShadowColorRes,
            drawableShadowOffsetRes,
            gravity
        )
    }

    /**
     * Returns a [Drawable] shadow oriented based on the `gravity` parameter, by default at [Gravity.BOTTOM] of the `view`.
     *
     * @param view : the view on which the drawable shadow should be applied
     * @param drawableColorRes : the background color of the drawable shadow
     * @param drawableCornerRadiusRes : the corner radius of the drawable shadow
     * @param drawableShadowColorRes : the shadow color of the drawable shadow
     * @param drawableShadowOffsetRes : the shadow offset of the drawable shadow
     * @param gravity : the gravity of the drawable shadow
     * @param side : for drawing one or multiple corners.
     *
     * @return the shadow drawable
     */
    @JvmStatic
    fun buildShadowDrawable(
        view: View,
        @ColorRes drawableColorRes: Int,
        @DimenRes drawableCornerRadiusRes: Int,
        @ColorRes drawableShadowColorRes: Int,
        @DimenRes drawableShadowOffsetRes: Int,
        gravity: Int,
        side: Side = Side.NONE
    ): Drawable {
        val drawableCornerRadius = view.context.resources.getDimension(drawableCornerRadiusRes)
        // Truncated to whole pixels because padding and layer insets are Int.
        val shadowOffset = view.context.resources.getDimension(drawableShadowOffsetRes).toInt()
        val shadowColor = ContextCompat.getColor(view.context, drawableShadowColorRes)
        val fillColor = ContextCompat.getColor(view.context, drawableColorRes)

        val radii = computeCornerRadii(side, drawableCornerRadius)
        val offsets = computeInsets(side, shadowOffset)

        val shapePaint = Paint()
        shapePaint.style = Paint.Style.FILL
        shapePaint.setShadowLayer(drawableCornerRadius, 0F, 0F, Color.TRANSPARENT)

        val padding = Rect()
        padding.left = offsets[0]
        padding.right = offsets[2]

        // Gravity is compared exactly, so a combined value such as TOP or START falls into the
        // bottom branch. Example: offset 9 with the default branch gives top padding 9, bottom
        // padding 18 and dy = 3; TOP gives dy = -3.
        val dy = when (gravity) {
            Gravity.TOP -> {
                padding.top = 2 * offsets[1]
                padding.bottom = offsets[3]
                -1 * shadowOffset
            }
            Gravity.CENTER -> {
                padding.top = offsets[1]
                padding.bottom = offsets[3]
                0
            }
            else -> {
                padding.top = offsets[1]
                padding.bottom = 2 * offsets[3]
                shadowOffset
            }
        } / 3

        val shape = ShapeDrawable()
        shape.setPadding(padding)
        shape.paint.color = fillColor
        // Blur radius is a third of the corner radius, and the shadow is moved vertically only.
        shape.paint.setShadowLayer(drawableCornerRadius / 3, 0F, dy.toFloat(), shadowColor)
        // Switches the whole view to a software layer so the paint's shadow layer is drawn.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shape.paint)
        // radii holds eight values, an x and y radius per corner, clockwise from top-left, as
        // RoundRectShape expects.
        shape.shape = RoundRectShape(radii, null, null)

        // Allows us to push the shadow layer out
        val drawables = arrayOf<Drawable>(shape)
        val layerDrawable = LayerDrawable(drawables)
        // Top and bottom insets are doubled to leave room for the shifted shadow. Example: offset
        // 9 with Side.NONE gives insets 9, 18, 9, 18; with Side.BOTTOM the bottom inset is 0.
        layerDrawable.setLayerInset(0, offsets[0], offsets[1] * 2, offsets[2], offsets[3] * 2)

        return layerDrawable
    }

    /**
     * Zeroes the two corners on the given side; Side.TOP with radius 8 gives [0, 0, 0, 0, 8, 8, 8,
     * 8].
     */
    private fun computeCornerRadii(side: Side, drawableCornerRadius: Float): FloatArray {
        val topLeft = floatArrayOf(drawableCornerRadius, drawableCornerRadius)
        val topRight = floatArrayOf(drawableCornerRadius, drawableCornerRadius)
        val bottomRight = floatArrayOf(drawableCornerRadius, drawableCornerRadius)
        val bottomLeft = floatArrayOf(drawableCornerRadius, drawableCornerRadius)

        when (side) {
            Side.LEFT -> {
                topLeft[0] = 0f
                topLeft[1] = 0f
                bottomLeft[0] = 0f
                bottomLeft[1] = 0f
            }
            Side.TOP -> {
                topRight[0] = 0f
                topRight[1] = 0f
                topLeft[0] = 0f
                topLeft[1] = 0f
            }
            Side.RIGHT -> {
                topRight[0] = 0f
                topRight[1] = 0f
                bottomRight[0] = 0f
                bottomRight[1] = 0f
            }
            Side.BOTTOM -> {
                bottomRight[0] = 0f
                bottomRight[1] = 0f
                bottomLeft[0] = 0f
                bottomLeft[1] = 0f
            }
            else -> Unit
        }

        return floatArrayOf(
            topLeft[0],
            topLeft[1],
            topRight[0],
            topRight[1],
            bottomRight[0],
            bottomRight[1],
            bottomLeft[0],
            bottomLeft[1]
        )
    }

    /**
     * Order is left, top, right, bottom, matching the Rect fields and the setLayerInset arguments.
     */
    private fun computeInsets(side: Side, drawableShadowOffset: Int): IntArray {
        val offsets = intArrayOf(
            drawableShadowOffset,
            drawableShadowOffset,
            drawableShadowOffset,
            drawableShadowOffset
        )
        when (side) {
            Side.LEFT -> offsets[0] = 0
            Side.TOP -> offsets[1] = 0
            Side.RIGHT -> offsets[2] = 0
            Side.BOTTOM -> offsets[3] = 0
            else -> Unit
        }
        return offsets
    }
}
