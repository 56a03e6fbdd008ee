/*
 * Draws three dots side by side in the centre of the bounds and pulses each dot's size with its
 * own repeating animator. The update listeners write into scales and radius, and the next
 * drawIndicator call reads those values.
 */
package com.drararo.feedback.common.views.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.drararo.feedback.common.views.LoadingIndicatorDrawable;

import java.util.ArrayList;

public class ScaleDotsIndicator extends LoadingIndicatorDrawable {

    public float radius = 4f;

    private float[] scales = new float[]{1f, 1f, 1f, 1f, 1f};

    @Override
    public void drawIndicator(Canvas canvas, Paint paint) {
        // Dot radius, derived from the smaller side of the bounds.
        final float normalizedDiameter = (Math.min(getWidth(), getHeight()) - 2 * radius) / 6;
        final float normalizedSpace = 4;
        // Shifts left by one gap plus one dot width so that the middle dot sits on the centre. For
        // a 100x100 bound with radius 4, the size is (100-8)/6 ≈ 15.33 and x = 50-(4+30.67) ≈
        // 15.33, so the dot centres fall at about 15.33, 50 and 84.67.
        final float x = (getWidth() / 2) - (normalizedSpace + 2 * normalizedDiameter);
        final float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(2 * normalizedDiameter * i + x + i * normalizedSpace, y);
            // Scaling after the translate shrinks each circle around its own centre, not around
            // the canvas origin.
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, normalizedDiameter, paint);
            canvas.restore();
        }

    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        final int delays[] = {0, 70, 140};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each dot goes from 76% to full size and back every 1.5 s, forever. The 0, 70 and 140
            // ms start delays make the pulse ripple from left to right.
            ValueAnimator scale = ValueAnimator.ofFloat(0.76f, 1f, 0.76f);
            scale.setInterpolator(new FastOutSlowInInterpolator());
            scale.setDuration(1500);
            scale.setRepeatCount(ValueAnimator.INFINITE);
            scale.setStartDelay(delays[i]);
            putUpdateListener(scale, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (Float) animation.getAnimatedValue();
                    // This sets radius to between 4.76 and 5, and that value feeds the dot size
                    // computed in drawIndicator.
                    radius = scales[index] + 4;
                    invalidate();
                }
            });
            animators.add(scale);
        }
        return animators;
    }

}
