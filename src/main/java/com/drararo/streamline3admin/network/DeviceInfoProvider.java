/*
 * Gathers device, app, user and push-token values for network calls. It reads them from Android
 * settings, Build, the package manager, default shared preferences and UserPreferences. Only the
 * application context is held, taken once at construction.
 */
package com.drararo.streamline3admin.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.analytics.UserPreferences;

/**
 * What the API is told about this device and app: identifiers, versions, the signed-in user and the
 * push token. Read afresh on each call, so a new instance is cheap and always current.
 */
public class DeviceInfoProvider {

    /** Preference key of the push registration token; empty until one is stored. */
    public static final String GCM_TOKEN_KEY = "GcmToken";

    private final Context context;

    public DeviceInfoProvider() {
        context = Streamline3AdminApplication.getInstance().getApplicationContext();
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceName() {
        // The two values are joined with one space, so manufacturer X and model Y give "X Y".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getOsVersion() {
        // For release 13 on SDK 33 this gives "Android 13 (API 33)".
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public String getAppVersion() {
        PackageInfo info = packageInfo();
        // Missing package info gives an empty name here and code 0 in getAppVersionCode.
        return info == null ? "" : info.versionName;
    }

    public Integer getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getGcmToken() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(GCM_TOKEN_KEY, "");
    }

    public String getFirebaseToken() {
        // Returns the same preference value as getGcmToken, so both names give one token.
        return getGcmToken();
    }

    public String getUsername() {
        return new UserPreferences().getUserName();
    }

    public String getUserId() {
        return String.valueOf(new UserPreferences().getUserId());
    }

    private PackageInfo packageInfo() {
        try {
            // Flags 0 asks for basic package info only. A name-not-found error becomes null, which
            // the two version getters handle.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
