/*
 * A FrameLayout with no added behavior. Only the XML constructor exists, so code that creates one
 * must pass an AttributeSet.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The always visible header of an expandable panel, above its ExpansionLayout.
 */
public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
