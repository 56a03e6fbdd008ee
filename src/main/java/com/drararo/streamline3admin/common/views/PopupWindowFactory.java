/*
 * Configures a new PopupWindow around the given view with wrap-content width and height and a
 * transparent background, so only the view itself shows; the window is focusable and also takes
 * outside touches.
 */
package com.drararo.streamline3admin.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps a view in a popup window sized to its content that a touch outside dismisses.
 */
public class PopupWindowFactory {

    public static PopupWindow createPopupWindow(Context context, View contentView) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Being focusable, the popup takes key events, so Back closes it as well.
        popupWindow.setFocusable(true);
        return popupWindow;
    }
}
