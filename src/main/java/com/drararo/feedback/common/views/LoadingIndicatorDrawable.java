/*
 * Base for animated loading drawables. Subclasses supply their ValueAnimators and draw with a
 * shared white, anti-aliased fill Paint, reading the size from the copied bounds. start creates
 * the animators once, attaches the update listeners registered through putUpdateListener, and
 * starts them unless the first is already started. stop ends the started animators and strips
 * their listeners, which is why listeners are kept in a map and added again on the next start.
 */
package com.drararo.feedback.common.views;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class LoadingIndicatorDrawable extends Drawable implements Animatable {

    /**
     * Keyed by animator and attached again on every start, because stopAnimators removes all
     * update listeners from the animators it ends.
     */
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();
    private ArrayList<ValueAnimator> animators;
    private boolean animatorsCreated;
    private int alpha = 255;
    private Paint paint;

    /**
     * Starts as the shared empty Rect, so getWidth and getHeight return 0 until bounds are first
     * set.
     */
    protected Rect bounds = EMPTY_BOUNDS;

    private static final Rect EMPTY_BOUNDS = new Rect();

    public LoadingIndicatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * The flag makes createAnimators run at most once, even if it returns null; in that case start
     * returns early on every call.
     */
    private void ensureAnimators() {
        if (!animatorsCreated) {
            animators = createAnimators();
            animatorsCreated = true;
        }
    }

    /**
     * Looks only at the first animator, because the loop returns on its first pass; an empty list
     * gives false.
     */
    private boolean hasStartedAnimator() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }

        return false;
    }

    /**
     * Listeners are added before start so they receive the animation's updates from the first
     * frame.
     */
    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = listeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
    }

    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // Skips null entries and animators that never started. Listeners are removed
                // before end, so the jump to the final value is not reported to them.
                if ((animator != null) && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    /**
     * Registering again for the same animator replaces the earlier listener, and the change takes
     * effect at the next start.
     */
    public void putUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        listeners.put(animator, updateListener);
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    abstract public ArrayList<ValueAnimator> createAnimators();

    public int getHeight() {
        return bounds.height();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    public void invalidate() {
        invalidateSelf();
    }

    /**
     * The stored alpha is only reported back through getAlpha; it is not applied to the paint
     * here.
     */
    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // No op, we do not set a ColorFilter
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    public boolean isRunning() {
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }

        return false;
    }

    @Override
    public void start() {
        ensureAnimators();
        if (animators == null) {
            return;
        }
        // If the animators has not ended, do nothing.
        if (hasStartedAnimator()) {
            return;
        }
        startAnimators();
        // Requests a redraw so the first frame shows at once rather than waiting for some other
        // invalidation.
        invalidateSelf();
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    /**
     * Arguments are left, top, right and bottom; for example (0, 0, 40, 20) gives width 40 and
     * height 20.
     */
    public void setRectBounds(int x, int y, int xx, int yy) {
        bounds = new Rect(x, y, xx, yy);
    }

    public void updateBounds(Rect bounds) {
        setRectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }
}
