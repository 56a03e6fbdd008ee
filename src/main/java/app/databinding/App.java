/*
 * Application subclass that stores itself in a static singleton, constructs encrypted preferences,
 * registers itself for activity lifecycle callbacks (unregistered in onTerminate), and picks one
 * of two Crashlytics calls from a build flag.
 */
package app.databinding;

import android.app.Application;

import app.build.BuildFlags;
import app.cache.EncryptedPreferences;
import app.network.DeviceIdentifier;

public class App extends e.a.f.a implements Application.ActivityLifecycleCallbacks {
	private static App instance;

	public static App getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance() returns null until this assignment runs, so callers must not use it
		// earlier.
		instance = this;

		new EncryptedPreferences();

		l.a.a.e(new l.a.a.b());

		/* Register lifecycle callbacks */
		registerActivityLifecycleCallbacks(this);

		if (BuildFlags.isEnabled()) {
			com.google.firebase.crashlytics.c.a().c(false);
		} else {
			DeviceIdentifier deviceIdentifier = new DeviceIdentifier();
			com.google.firebase.crashlytics.c.a().e(deviceIdentifier.getAidLabel());
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		unregisterActivityLifecycleCallbacks(this);
	}

	protected e.a.a a() {
		throw new AbstractMethodError();
	}
}
