/*
 * Paints its background as a single dark gray path, a rounded rectangle below y = arrowSize plus a
 * triangle rising to y = 0, before the children draw.
 */
package com.drararo.streamline3admin.common.views.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rounded tooltip bubble with an arrow on its top edge, at a margin from the start or the end.
 * The content is padded below the arrow.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowSize;
    private final float cornerRadius;
    private BubbleArrowPosition arrowPosition = BubbleArrowPosition.TOP_START;
    private int arrowMargin;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled to pixels; at density 2 the arrow is 16 px tall, the corners 8 px
        // and the margin 24 px.
        arrowSize = 8 * density;
        cornerRadius = 4 * density;
        arrowMargin = (int) (12 * density);
        paint.setColor(Color.DKGRAY);
        // FrameLayout skips onDraw by default; this turns it back on so the bubble gets painted.
        setWillNotDraw(false);
        // Adds the arrow's height to whatever top padding the layout set, so children sit below
        // the arrow.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowSize, getPaddingRight(), getPaddingBottom());
    }

    public void setArrowPosition(BubbleArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
    }

    public void setArrowMargin(int arrowMargin) {
        this.arrowMargin = arrowMargin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        path.reset();
        path.addRoundRect(new RectF(0, arrowSize, width, getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        // TOP_END in left-to-right, or TOP_START in right-to-left, puts the arrow at the right
        // edge.
        boolean atEnd = (arrowPosition == BubbleArrowPosition.TOP_END) != (getLayoutDirection() == LAYOUT_DIRECTION_RTL);
        // With width 200 at density 2, the start tip sits at x 40 and the triangle spans 24 to 56;
        // at the end the tip sits at 160, spanning 144 to 176.
        float tip = atEnd ? width - arrowMargin - arrowSize : arrowMargin + arrowSize;
        path.moveTo(tip - arrowSize, arrowSize);
        path.lineTo(tip, 0);
        path.lineTo(tip + arrowSize, arrowSize);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
