/*
 * Supplies Clock readings from SystemClock.elapsedRealtime: milliseconds since boot that keep
 * counting through deep sleep.
 */
package com.drararo.streamline3admin.common.utilities;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }
}
