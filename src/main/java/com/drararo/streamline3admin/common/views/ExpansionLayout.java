/*
 * A LinearLayout that always stacks its children vertically.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The collapsible body of an expandable panel; its header is an ExpansionHeader.
 */
public class ExpansionLayout extends LinearLayout {

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super has read the XML attributes, so any android:orientation given in a
        // layout file is overridden.
        setOrientation(VERTICAL);
    }
}
