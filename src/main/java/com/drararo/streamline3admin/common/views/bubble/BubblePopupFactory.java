/*
 * Puts a BubbleLayout into the shared popup setup of PopupWindowFactory, so the bubble wraps its
 * content and closes on an outside touch.
 */
package com.drararo.streamline3admin.common.views.bubble;

import android.content.Context;
import android.widget.PopupWindow;

import com.drararo.streamline3admin.common.views.PopupWindowFactory;

/**
 * A popup window holding a tooltip bubble.
 */
public class BubblePopupFactory {

    public static PopupWindow create(Context context, BubbleLayout bubbleLayout) {
        return PopupWindowFactory.createPopupWindow(context, bubbleLayout);
    }
}
