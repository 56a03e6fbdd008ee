/*
 * Base activity that shared screens extend, supplying helpers for swapping fragments, opening
 * URLs, showing snackbars and returning results, and reacting to app-wide local broadcasts. Four
 * receivers are registered in onResume and unregistered in onPause, so only a resumed activity
 * reacts to global errors, permission changes, forced logout and screen refresh requests. onCreate
 * builds the session and error popup that the receivers, notification handling and anchor setter
 * later read, so subclasses must call super.onCreate before using them. Subclasses opt in through
 * overridable hooks such as isRefreshAllowed, onRefreshScreen and isItemHandled, and call
 * initProgressOverlay once their layout is set.
 */
package com.drararo.streamline3admin.common.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.fragments.BaseBackButtonFragment;
import com.drararo.streamline3admin.common.fragments.BaseFragment;
import com.drararo.streamline3admin.common.network.LogApiProvider;
import com.drararo.streamline3admin.common.network.SaaApiProvider;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.common.views.ErrorPopup;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.passcode.PasscodeActivity;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.drararo.streamline3admin.features.splash.SplashActivity;
import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.recycler.ProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the back button handler contract so a fragment can register itself to get the first
 * chance at back presses.
 */
public class BaseActivity extends AppCompatActivity
        implements BaseBackButtonFragment.BackButtonHandler {

    /**
     * Created in onCreate and null before it; the receivers and handleNotificationUser read it.
     */
    public UserPreferences session;
    protected ActionBar actionBar;
    /**
     * Only one fragment is held, so a later registration replaces the earlier one.
     */
    protected BaseBackButtonFragment backButtonFragment;
    /**
     * Stays null until initProgressOverlay runs, so the two visibility methods below depend on
     * that call having happened.
     */
    private View progressOverlay;
    private ErrorPopup errorPopupManager;

    /**
     * Each receiver is created once per activity instance and reused across every pause and resume
     * cycle.
     */
    private GlobalErrorReceiver globalErrorReceiver = new GlobalErrorReceiver();
    private AccessPermissionsReceiver accessPermissionsReceiver = new AccessPermissionsReceiver();
    private ForceLogoutReceiver forceLogoutReceiver = new ForceLogoutReceiver();
    private RefreshScreenReceiver refreshScreenReceiver = new RefreshScreenReceiver();

    /**
     * True for any activity outside the four splash, sign-in, passcode and reset-password screens;
     * the permissions receiver only redirects to the dashboard when this holds.
     */
    private boolean isNotAuthScreen(AppCompatActivity activity) {
        return !(activity instanceof SplashActivity)
                && !(activity instanceof  SigninActivity)
                && !(activity instanceof PasscodeActivity)
                && !(activity instanceof ResetPasswordActivity);
    }

    public void showError() {
        this.progressOverlay.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        this.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void registerBackButtonFragment(BaseBackButtonFragment fragment) {
        backButtonFragment = fragment;
    }

    public void openUrl(String url) {
        if (!LabelFormatter.isBlank(url)) {
            Uri uri = Uri.parse(url);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                uri = Uri.parse("http://" + url);
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            // When no installed app can handle the view intent, nothing is started and the call
            // returns silently instead of throwing.
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            }
        }
    }

    /**
     * Hands the bundle back as RESULT_OK to whichever activity started this one for a result, then
     * closes.
     */
    public void finishWithResult(Bundle data) {
        Intent intent = new Intent();
        intent.putExtras(data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * onBackPressed calls this when the back stack is shallow, so an override here changes what
     * the final back press does.
     */
    public void close() {
        finish();
    }

    public void showSnackbar(String message) {
        SnackbarHelper.showAccentSnackbar(
                this,
                getWindow().getDecorView().getRootView(),
                message);
    }


    // Switches to the user a notification was meant for and resets the API clients.
    public void handleNotificationUser(Intent intent) {
        if (intent == null) return;

        // A missing extra falls back to the current id, so the comparison below fails and nothing
        // changes.
        final int oldUserId = session.getUserId();
        final int newUserId = intent.getIntExtra("notification_user",oldUserId);

        if (newUserId != oldUserId) {
            // The id in string form is the key for looking up the stored user name that is passed
            // to setUserWithId.
            final String id = String.valueOf(newUserId).trim();
            final String type = session.getStoredUserNameForKey(id);

            session.setUserWithId(type,newUserId);

            // Both providers are reset only when the user actually changed; an intent for the
            // current user leaves them untouched.
            SaaApiProvider.reset();
            LogApiProvider.reset();

        }
    }

    /**
     * Puts the activity and each visible fragment into their loading state, then runs cleanup on
     * every visible BaseFragment. Each call sits in its own try block, so a fragment that throws
     * does not stop the rest from being processed.
     */
    public void cleanupFragments(){

        if (this instanceof BaseView){
            BaseView baseView = (BaseView) this;
            try {
                baseView.showLoading();
            } catch (Exception te) {
                te.getMessage();
            }
        }

        final List<Fragment> fragments = getVisibleFragments();
        if (fragments!=null) {
            for (Fragment fragment : fragments) {

                // ActivityView is tested before ProgressView, so a fragment implementing both gets
                // showLoading only once.
                if (fragment instanceof ActivityView) {
                    ActivityView activityView = (ActivityView) fragment;
                    try {
                        activityView.showLoading();
                    } catch (Exception te) {
                        te.getMessage();
                    }
                }
                else if (fragment instanceof ProgressView) {
                    ProgressView progressView = (ProgressView) fragment;
                    try {
                        progressView.showLoading();
                    } catch (Exception te) {
                    }
                }

                // This test is separate from the branch above, so one fragment can be shown
                // loading and also cleaned up.
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    try {
                        baseFragment.cleanup();
                    } catch (Exception te) {
                        te.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Never returns null: with no fragments the result is an empty list. Only fragments whose
     * isVisible is true (added, not hidden, view shown) are kept.
     */
    public List<Fragment> getVisibleFragments() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final List<Fragment> allFragments = fragmentManager.getFragments();
        if (allFragments == null || allFragments.isEmpty()) {
            return Collections.emptyList();
        }
        final List<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : allFragments) {
            if (fragment.isVisible()) {
                visibleFragments.add(fragment);
            }
        }
        return visibleFragments;
    }

    /**
     * Returns true as soon as any visible BaseFragment reports that it handles back presses;
     * fragments of other types are never asked.
     */
    public boolean hasBlockingFragment() {
        final List<Fragment> fragments = getVisibleFragments();
        if (fragments!=null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    if (((BaseFragment) fragment).handlesBackPress()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The refresh receiver drops every refresh broadcast unless a subclass overrides this to
     * return true.
     */
    public boolean isRefreshAllowed() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // A registered fragment that consumes the press stops everything else. Otherwise, with two
        // entries on the back stack one is popped and one remains; with one or none the activity
        // closes, so the last fragment is never popped out of an empty frame.
        if (!(backButtonFragment != null && backButtonFragment.handlesBackPress())) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                super.onBackPressed();
            } else {
                close();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new UserPreferences();
        errorPopupManager = new ErrorPopup();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so broadcasts sent while
        // paused are not delivered to this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(globalErrorReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(accessPermissionsReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(forceLogoutReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshScreenReceiver);
        // Dismissing keeps the popup from staying attached to a window that is no longer in front.
        if (errorPopupManager != null) {
            errorPopupManager.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each filter's action string must match exactly what the sending code broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                globalErrorReceiver,
                new IntentFilter("global_error_action"));
        LocalBroadcastManager.getInstance(this).registerReceiver(
                accessPermissionsReceiver,
                new IntentFilter("receiver_access_permissions_changed_action"));
        LocalBroadcastManager.getInstance(this).registerReceiver(
                forceLogoutReceiver,
                new IntentFilter("receiver_force_logout_action"));
        LocalBroadcastManager.getInstance(this).registerReceiver(
                refreshScreenReceiver,
                new IntentFilter("receiver_refresh_screen_action"));
    }

    /**
     * Default is false; subclasses override this to report an item id as handled.
     */
    public boolean isItemHandled(final int itemId){
        return false;
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragmentWithBackStack(fragment, false);
    }

    /**
     * The fragment is tagged with its class name so it can later be found by tag, and replaces
     * whatever is in contentFrame, which the subclass layout must contain. The commit is
     * asynchronous, so the fragment is not in place on return.
     */
    public void replaceFragmentWithBackStack(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentFrame, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /**
     * Needs onCreate to have run, since the popup is created there.
     */
    public void setErrorPopupWindowAnchor(View view) {
        errorPopupManager.setAnchorView(view);
    }

    /**
     * Calls onReady again on each visible BaseFragment, catching exceptions per fragment so one
     * failure does not skip the others.
     */
    public void refreshVisibleFragments(){
        final List<Fragment> fragments = getVisibleFragments();
        if (fragments!=null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    try {
                        baseFragment.onReady();
                    } catch (Exception te) {
                        te.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Empty hook; the receiver calls it only when refresh is allowed and the broadcast carries a
     * non-null screen name.
     */
    public void onRefreshScreen(String screen) {
    }

    /**
     * Must run after the content view is set, because findViewById finds nothing before the layout
     * exists.
     */
    protected void initProgressOverlay(){
        progressOverlay = findViewById(R.id.progressOverlay);
    }


    private class AccessPermissionsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Decisions are based on the application's drawer activity, not necessarily this one;
            // with none registered the broadcast is ignored.
            final BaseActivity baseActivity = Streamline3AdminApplication.getInstance().getDrawerActivity();

            if (baseActivity == null){
                return;
            }

            // Logged in on a non-auth screen, the receiving activity finishes unless the drawer
            // activity is the dashboard, then the dashboard is launched with a snackbar. Logged
            // out, it finishes and sign-in starts with the task cleared.
            if (session.isLoggedIn()) {

                if (isNotAuthScreen(baseActivity)) {

                    // The type test is on the drawer activity, while the activity finished is the
                    // one that received the broadcast.
                    if (!(baseActivity instanceof DashboardActivity)) {
                        BaseActivity.this.finish();
                    }

                        DashboardActivity.launchWithSnackbar(
                                BaseActivity.this,
                                getString(R.string.fcm_access_permissions_have_changed),
                                true);
                }

            } else {

                BaseActivity.this.finish();
                SigninActivity.startClearingTask(BaseActivity.this, true);
            }
        }
    }

    private class ForceLogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Sign-in is started before finishing, so a screen is already on its way when this one
            // closes.
            SigninActivity.start(BaseActivity.this);
            BaseActivity.this.finish();
        }
    }

    private class GlobalErrorReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Each extra comes back null when absent, and all three are passed to the popup as
            // they are.
            final ErrorPopup.ErrorType errorType = (ErrorPopup.ErrorType) intent.getSerializableExtra("banner_type_extra");
            final String message = intent.getStringExtra("banner_message_extra");
            final String snackbarMessage = intent.getStringExtra("snackbar_message_extra");

            errorPopupManager.setErrorType(errorType);
            errorPopupManager.setMessage(message);
            errorPopupManager.setSnackbarMessage(snackbarMessage);

            // Without an anchor view the popup is placed at offset 0,0 against the decor view;
            // with one it shows relative to that anchor.
            if (errorPopupManager.getAnchorView() == null) {
                errorPopupManager.showAtLocation(getWindow().getDecorView(), 0, 0);
            } else {
                errorPopupManager.show();
            }
        }
    }

    private class RefreshScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        if (!isRefreshAllowed()){
            return;
        }

            final String screen = intent.getStringExtra("refresh_screen");
            // A broadcast without a screen name is dropped.
            if (screen!=null){
                onRefreshScreen(screen);
            }
        }
    }
}
