/*
 * Image view that shows one of three drawables, for enabled, disabled and unset, according to its
 * TriState. The drawables and the starting state come from XML attributes read in the constructor.
 * setState stores the new state and swaps the image. The listener is only stored and returned, and
 * its interface declares no callbacks.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drararo.streamline3admin.Styleables;

public class TriStateView extends AppCompatImageView {
    private Drawable disabledDrawable;
    private Drawable enabledDrawable;
    private OnTriStateChangeListener triStateChangeListener;
    private TriState state;
    private Drawable unsetDrawable;

    public interface OnTriStateChangeListener {
    }

    public TriStateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Indices follow the Styleables.TriStateView array: 0 disabled, 1 enabled, 2 state, 3
        // unset.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.TriStateView);
        try {
            this.enabledDrawable = obtainStyledAttributes.getDrawable(1);
            this.disabledDrawable = obtainStyledAttributes.getDrawable(0);
            this.unsetDrawable = obtainStyledAttributes.getDrawable(3);
            // With no state attribute, the value falls back to UNSET's.
            this.state = TriState.fromValue(obtainStyledAttributes.getInt(2, TriState.UNSET.getValue()));
        } catch (Exception unused) {
        } finally {
            // recycle sits in finally so the TypedArray is released even when reading throws.
            obtainStyledAttributes.recycle();
        }
        // If reading threw before state was assigned, state is null and setImage leaves the image
        // unchanged.
        setImage(this.state);
    }

    private void setImage(TriState triState) {
        Drawable drawable;
        if (triState == TriState.ENABLED) {
            drawable = this.enabledDrawable;
        } else if (triState == TriState.DISABLED) {
            drawable = this.disabledDrawable;
        } else if (triState == TriState.UNSET) {
            drawable = this.unsetDrawable;
        } else {
            // Any other value, such as null, leaves the current image in place.
            return;
        }
        setImageDrawable(drawable);
    }

    public OnTriStateChangeListener getTriStateChange() {
        return this.triStateChangeListener;
    }

    public void setState(TriState triState) {
        this.state = triState;
        setImage(triState);
    }

    public void setTriStateChange(OnTriStateChangeListener listener) {
        this.triStateChangeListener = listener;
    }
}
