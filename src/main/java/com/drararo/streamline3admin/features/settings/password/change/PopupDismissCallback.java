/*
 * Dismisses a popup after a delay through the subclass's dismissPopup. Each new request cancels
 * the one still pending, so only the latest posted dismissal runs.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Handler;
import android.widget.PopupWindow;

public abstract class PopupDismissCallback {
    private Handler handler;
    private Runnable runnableCode;

    public abstract void dismissPopup(PopupWindow popupWindow);

    public void dismissPopupDelayed(final PopupWindow popupWindow, long delay) {
        if (handler != null && runnableCode != null)
            handler.removeCallbacks(runnableCode);
        runnableCode = () -> dismissPopup(popupWindow);
        // The no-argument Handler posts to the calling thread's Looper, so this must be called on
        // a thread that has one.
        handler = new Handler();
        handler.postDelayed(runnableCode, delay);
    }
}
