/*
 * Exposes the TriStateView attribute array, whose order gives each attribute's index when a
 * TypedArray is read.
 */
package com.drararo.streamline3admin;

/**
 * The attribute sets the app's own views read in their constructors.
 */
public final class Styleables {

    /** disabledDrawable, enabledDrawable, triState, unsetDrawable: in this order. */
    public static final int[] TriStateView = R.styleable.TriStateView;

    private Styleables() {
    }
}
