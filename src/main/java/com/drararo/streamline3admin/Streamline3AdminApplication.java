/*
 * Starts the app: it builds the Dagger component, sets up analytics, logging and crash reporting,
 * runs a version check and schedules a connectivity job. It also registers itself for activity
 * lifecycle callbacks. These store the newest BaseActivity or BaseKtActivity in one of two fields,
 * which other code reads through getDrawerActivity and getToolbarActivity. Licence screens and
 * file-picker screens are skipped, so the stored activity stays the one beneath them. The
 * file-picker screens instead get picker settings applied when they are created.
 */
package com.drararo.streamline3admin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.common.activities.BaseKtActivity;
import com.drararo.streamline3admin.common.utilities.ConnectivityJobUtils;
import com.drararo.streamline3admin.common.utilities.DebugFlags;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.core.injection.AppComponent;
import com.drararo.streamline3admin.core.injection.AppComponentFactory;
import com.drararo.streamline3admin.analytics.AppVersionChecker;
import com.drararo.streamline3admin.analytics.UserPreferences;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.MediaDetailsActivity;
import droidninja.filepicker.d_2;

import java.util.ArrayList;

import timber.log.Timber;

public class Streamline3AdminApplication extends DaggerApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static Streamline3AdminApplication instance;

    private BaseActivity drawerActivity;

    private BaseKtActivity toolbarActivity;

    private FirebaseAnalytics analytics;

    public static AppComponent appComponent;

    private UserPreferences featureModule;

    public static Streamline3AdminApplication getInstance() {
        return instance;
    }

    /**
     * After a matching activity, exactly one of the two fields is non-null. BaseActivity is tested
     * first, so a class matching both types lands in drawerActivity. Any other activity type
     * leaves both fields as they were.
     */
    private void updateActivityReferences(Activity activity) {
        if (activity instanceof BaseActivity) {
            // Assign the drawerActivity dependency
            this.toolbarActivity = null;
            this.drawerActivity = (BaseActivity) activity;
        } else if (activity instanceof BaseKtActivity) {
            // Assign the toolbarActivity dependency
            this.drawerActivity = null;
            this.toolbarActivity = (BaseKtActivity) activity;
        }
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Returns the static appComponent, so it only works once onCreate has built that field.
        return appComponent;
    }

    public BaseActivity getDrawerActivity() {
        return drawerActivity;
    }

    public BaseKtActivity getToolbarActivity() {
        return toolbarActivity;
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        boolean isGalleryPickerActivity = activity instanceof FilePickerActivity;
        boolean isMediaDetailsActivity = activity instanceof MediaDetailsActivity;

        // The picker settings are applied only while d_2.t_2.k() returns -1; otherwise nothing in
        // this block runs.
        if ((isGalleryPickerActivity || isMediaDetailsActivity) && d_2.t_2.k() == -1) {
            d_2.t_2.C(10);
            d_2.t_2.J(R.style.FilePickerTheme);
            d_2.t_2.K(getString(R.string.dialog_feedback_cannot_please_select_media));
            d_2.t_2.H(true);
            d_2.t_2.B(false);
            d_2.t_2.F(false);
            d_2.t_2.E(true);
            d_2.t_2.f(true);
            d_2.t_2.G(true);
            d_2.t_2.D(1);

            if (isGalleryPickerActivity) {
                final Intent intent = activity.getIntent();

                if (intent != null) {
                    final ArrayList photos = intent.getParcelableArrayListExtra("SELECTED_PHOTOS");
                    // When the intent has no type extra, the type defaults to 17, which maps to 1
                    // below; any other value maps to 2.
                    final int pickerType = intent.getIntExtra("EXTRA_PICKER_TYPE", 17);

                    if (photos != null) {
                        // Reached only when the intent carries a SELECTED_PHOTOS list; d_2.t_2.d()
                        // is called before that list and the mapped type are passed on.
                        d_2.t_2.d();
                        d_2.t_2.b(photos, (pickerType == 17 ? 1 : 2));
                    }
                }
            }
        }

        if (!(activity instanceof OssLicensesMenuActivity) && !(activity instanceof OssLicensesActivity) && !isGalleryPickerActivity && !isMediaDetailsActivity) {
            updateActivityReferences(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean isGalleryActivity = activity instanceof FilePickerActivity;

        if (isGalleryActivity) {
            // Runs on every start of the picker, including a return to it, not only when it is
            // first created.
            SnackbarHelper.showDefaultSnackbar(activity, activity.getWindow().getDecorView().getRootView(), getString(R.string.account_logo_criteria_message));
        }

        // Created, started and resumed all refresh the references with the same exclusions. An
        // earlier activity that comes back into view is therefore stored again once it starts or
        // resumes.
        if (!(activity instanceof OssLicensesMenuActivity) && !(activity instanceof OssLicensesActivity) && !isGalleryActivity && !(activity instanceof MediaDetailsActivity)) {
            updateActivityReferences(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof OssLicensesMenuActivity) && !(activity instanceof OssLicensesActivity) && !(activity instanceof FilePickerActivity) &&
                !(activity instanceof MediaDetailsActivity)) {
            updateActivityReferences(activity);
        }
    }

    /**
     * The stop, save, destroy and pause callbacks do nothing, so a stored reference is replaced
     * only by another matching activity.
     */
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onCreate() {
        // Build the application component with this application set on its builder
        AppComponent.AppComponentBuilder builder = AppComponentFactory.builder();
        builder.application(this);
        appComponent = builder.build();

        super.onCreate();
        instance = this;

        // Inject the application's dependencies
        appComponent.inject(this);

        featureModule = new UserPreferences();

        analytics = FirebaseAnalytics.getInstance(this);

        Timber.plant(new Timber.DebugTree());

        // Lifecycle callbacks init
        registerActivityLifecycleCallbacks(this);

        // Debug builds turn crash collection off. Other builds attach the device user id to
        // reports, both as the user id and as a custom key.
        if (DebugFlags.instance.isDebugEnabled()) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        } else {
            DeviceInfoProvider infoProvider = new DeviceInfoProvider();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

            crashlytics.setUserId(infoProvider.getUserId());

            // Track user in Crashlytics
            crashlytics.setCustomKey("UBT_USER_ID", infoProvider.getUserId());
        }

        // Check for app version
        new AppVersionChecker(this, featureModule).checkVersion();

        // Schedule the connectivity job
        ConnectivityJobUtils.scheduleConnectivityJob(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        unregisterActivityLifecycleCallbacks(this);
    }
}
