/*
 * Animates by posting itself as a Runnable with scheduleSelf; each run advances highlighted by one
 * modulo 3 and redraws through invalidateSelf. Both calls go through the drawable's callback, so
 * the animation advances only once the drawable is attached to one, such as a view.
 */
package com.drararo.streamline3admin.common.views.indicators;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Three dots in a row; while running, the highlighted dot moves along every 300 ms.
 */
public class DefaultIndicator extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MILLIS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int highlighted;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The dot diameter is the smaller of the height and a third of the width; for 90 by 20
        // bounds the radius is 10 and the centers fall at 15, 45 and 75 from the left.
        float radius = Math.min(bounds.height(), bounds.width() / 3f) / 2f;
        for (int i = 0; i < 3; i++) {
            paint.setColor(i == highlighted ? Color.DKGRAY : Color.LTGRAY);
            float cx = bounds.left + bounds.width() * (2 * i + 1) / 6f;
            canvas.drawCircle(cx, bounds.exactCenterY(), radius, paint);
        }
    }

    @Override
    public void start() {
        // The running check keeps repeated start calls from queueing extra ticks.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        highlighted = (highlighted + 1) % 3;
        invalidateSelf();
        // Each tick schedules the next only while running, so stop ends the chain even if a tick
        // is already executing.
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
