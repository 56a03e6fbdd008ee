/*
 * Receives nothing itself: callers invoke the two hooks, which are empty.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service (Firebase is not served and its servers can't be
 * had). Only the members the app's service overrides: whoever delivers a push (a test, here) hands
 * the new token to onNewToken and each message to onMessageReceived.
 */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
