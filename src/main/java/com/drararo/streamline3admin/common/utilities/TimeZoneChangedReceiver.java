/*
 * Keeps Joda-Time's default zone in step with the JVM default: on any received broadcast it logs
 * the old Joda default, replaces it with the zone converted from TimeZone.getDefault(), and logs
 * the new one.
 */
package com.drararo.streamline3admin.common.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.TimeZone;

import timber.log.Timber;

import org.joda.time.DateTimeZone;

public class TimeZoneChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent brreceived) {
        Timber.i("Previous Timezone: " + DateTimeZone.getDefault().toString());
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        Timber.i("Updated Timezone: " + DateTimeZone.getDefault().toString());
    }
}
