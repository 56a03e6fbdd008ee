/*
 * Writes each event to the device log; the real library uploads events.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics, an outside service that can't be had here. Only the members the
 * app calls: it writes each logged event to the device log instead of sending it.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle parameters) {
        Log.i("FirebaseAnalytics", name + " " + parameters);
    }
}
