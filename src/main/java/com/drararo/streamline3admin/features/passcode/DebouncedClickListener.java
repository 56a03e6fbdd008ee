/*
 * Debounces clicks: each postClick cancels the previous pending callback and schedules
 * onDebouncedClick for this view timeInMillis later, so a burst of calls fires once, for the last
 * view.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Handler;
import android.view.View;

public abstract class DebouncedClickListener {

    private Handler handler;
    private Runnable runKill;

    public abstract void onDebouncedClick(View view);

    public void postClick(View view, long timeInMillis) {
        if (handler != null && runKill != null)
            handler.removeCallbacks(runKill);
        runKill = () -> onDebouncedClick(view);
        handler = new Handler();
        handler.postDelayed(runKill, timeInMillis);
    }
}
