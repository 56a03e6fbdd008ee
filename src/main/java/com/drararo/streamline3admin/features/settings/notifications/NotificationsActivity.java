/*
 * Hosts the notification settings screen: a toolbar, a two-page ViewPager with an admins fragment
 * at position 0 and a users fragment at position 1, and a requests badge in the options menu.
 * onCreate sets up content through the base class, binds the NotificationSettings view model, then
 * calls initTabs, which reuses fragments kept in the saved state or creates new ones. The view
 * model calls back through NotificationsCallback. Most callbacks forward to a fragment only while
 * it is attached, two route by the current tab, and the rest open dialog fragments.
 * onCreateOptionsMenu creates badgeTextView and then asks the view model to set the badge.
 */
package com.drararo.streamline3admin.features.settings.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.databinding.AbstractNotificationSettingsBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPagerAdapter;
import com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsFragment;
import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.MobileFrequencyDialogFragment;
import com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyDialogFragment;
import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.NotificationsUserEmailFrequencyDialogFragment;
import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.NotificationsUserMobileAndEmailFragment;
import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyDialogFragment;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity;

/**
 * Notification settings screen with one tab for admins and one for users.
 */
public class NotificationsActivity extends BaseToolbarViewModelActivity<AbstractNotificationSettingsBinding,
        NotificationSettings,
        NotificationsModelState,
        NotificationsActivity> implements NotificationsCallback {

    /**
     * Page positions are fixed by the order of addFragment calls in initTabs; showPopup and
     * showPermissionState compare getCurrentItem against 0 and 1.
     */
    private ViewPager pager;
    private MediaRequestsPagerAdapter tabsAdapter;
    /**
     * Both fragment fields stay null until initTabs runs, so every callback checks for null before
     * use.
     */
    private NotificationsAdminsFragment adminsFragment;
    private NotificationsUserMobileAndEmailFragment userFragment;

    /**
     * Inflates into contentFrame and looks up views inside it, so it must run after initContent
     * and setUpViews, as onCreate orders it.
     */
    private void initTabs(Bundle savedInstanceState) {

        setToolbarTitle(R.string.settings_notifications_title);

        LayoutInflater layoutInflater = getLayoutInflater();
        layoutInflater.inflate(R.layout.layout_settings_notifications, contentFrame);

        Resources resources = getResources();
        pager = findViewById(R.id.tabPager);
        // With only two pages, a limit of 1 or more keeps both fragments alive while the other tab
        // is shown.
        pager.setOffscreenPageLimit(2);

        // After recreation the fragments stored by onSaveInstanceState come back under their
        // class-name keys. Fetching them keeps the restored instances instead of adding
        // duplicates, and a missing key falls back to a new instance.
        if (savedInstanceState != null) {

            Fragment fragment = getSupportFragmentManager().getFragment(savedInstanceState, NotificationsAdminsFragment.class.getName());
            if (fragment != null) {
                adminsFragment = (NotificationsAdminsFragment) fragment;
            } else {
                adminsFragment = NotificationsAdminsFragment.newInstance();
            }

            fragment = getSupportFragmentManager().getFragment(savedInstanceState, NotificationsUserMobileAndEmailFragment.class.getName());
            if (fragment != null) {
                userFragment = (NotificationsUserMobileAndEmailFragment) fragment;
            } else {
                userFragment = NotificationsUserMobileAndEmailFragment.newInstance();
            }

        } else {

            adminsFragment = NotificationsAdminsFragment.newInstance();
            userFragment = NotificationsUserMobileAndEmailFragment.newInstance();
        }

        // Admins is added first and users second, which sets the positions the tab-routed
        // callbacks test.
        tabsAdapter = new MediaRequestsPagerAdapter(getSupportFragmentManager());
        tabsAdapter.addFragment(adminsFragment, resources.getString(R.string.settings_notifications_admins));
        tabsAdapter.addFragment(userFragment, resources.getString(R.string.settings_notifications_users));
        pager.setAdapter(tabsAdapter);

        TabLayout tabStrip = findViewById(R.id.tabStrip);
        // TabLayout takes its tab labels from the adapter's page titles; the same strip then
        // anchors the error popup window.
        tabStrip.setupWithViewPager(pager);
        setErrorPopupWindowAnchor(tabStrip);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Called from onCreateOptionsMenu once badgeTextView exists. The view model decides whether the
     * badge is shown and with what text.
     */
    private void updateBadge() {

        // The count is read from the session on each call, so a menu rebuild picks up the current
        // number.
        int pendingRequests = PendingRequestsHelper.getPendingRequestCount(session);
        viewModel.updateBadge(pendingRequests);
    }

    //
    // Public static methods
    //
    public static void startWithScreen(Activity activity, String screen) {

        Intent intent = new Intent(activity, NotificationsActivity.class);
        intent.putExtra("notification_screen", screen);
        // setFlags replaces any earlier flags; CLEAR_TASK only takes effect together with
        // NEW_TASK, and the screen becomes the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        activity.startActivity(intent);
        // (0, 0) turns off the enter and exit animations for this switch.
        activity.overridePendingTransition(0, 0);
    }

    public static void startDefault(Context context) {

        // The bundle is empty, so unlike startWithScreen no "notification_screen" extra is set and
        // the existing task is kept.
        Bundle bundle = new Bundle();

        Intent intent = new Intent(context, NotificationsActivity.class);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    //
    // BaseToolbarViewModelActivity
    //
    @Override
    protected NotificationsModelState createModelState(Intent intent) {
        // The intent is not read; the state has no fields to fill.
        return new NotificationsModelState();
    }

    @Override
    protected NotificationSettings createViewModel(NotificationsModelState modelState) {

        // Also kept in the field so the binding, the menu handlers and updateBadge use this same
        // instance.
        viewModel = new NotificationSettings(this, modelState);
        return viewModel;
    }

    //
    // NotificationsCallback
    //
    @Override
    public void showAdminMessage(String message) {

        // The message is dropped while the admins fragment is not attached; the other forwarding
        // callbacks follow the same rule.
        if (adminsFragment != null && adminsFragment.isAdded()) {
            adminsFragment.showSnackbar(message);
        }
    }

    @Override
    public void showAdminNotice(String message) {

        if (adminsFragment != null && adminsFragment.isAdded()) {
            adminsFragment.updateMobileAndEmailMessage(message);
        }
    }

    @Override
    public void showAdminDialog(String id) {

        MobileFrequencyDialogFragment dialog = MobileFrequencyDialogFragment.newInstance(id);
        // Each dialog is shown through the activity's FragmentManager, tagged with its class name.
        dialog.show(getSupportFragmentManager(), MobileFrequencyDialogFragment.class.getName());
    }

    @Override
    public void showUserMessage(String listItemId, int selectedIndex, int newPosition) {

        if (userFragment != null && userFragment.isAdded()) {
            userFragment.applyMobileFrequency(listItemId, selectedIndex, newPosition);
        }
    }

    @Override
    public void showPopup(int index, TriState newValue) {

        // The update goes to a fragment only if it is visible and its tab is current: admins at 0,
        // users at 1. Otherwise it is dropped.
        if (adminsFragment != null && adminsFragment.isVisible() && pager.getCurrentItem() == 0) {
            adminsFragment.onTriStateSelected(index, newValue);

        } else if (userFragment != null && userFragment.isVisible() && pager.getCurrentItem() == 1) {
            userFragment.onTriStateChanged(index, newValue);
        }
    }

    @Override
    public void showAdminEmail(String id, int selectedIndex, int newPosition) {

        if (adminsFragment != null && adminsFragment.isAdded()) {
            adminsFragment.updateReportsMessage(id, selectedIndex, newPosition);
        }
    }

    @Override
    public void showUserEmailDialog(String id, int selectedIndex, int newPosition) {

        UserMobileFrequencyDialogFragment dialog = UserMobileFrequencyDialogFragment.newInstance(id, selectedIndex, newPosition);
        dialog.show(getSupportFragmentManager(), UserMobileFrequencyDialogFragment.class.getName());
    }

    @Override
    public void hideErrorBadge() {

        // May be called off the UI thread, so the work is posted to it. badgeTextView stays null until
        // the options menu has been created.
        runOnUiThread(() -> {

            if (badgeTextView != null) {
                // INVISIBLE keeps the badge's space, unlike the GONE set in onCreateOptionsMenu.
                badgeTextView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showPermissionState(int permissionIndex, int stateIndex) {

        // Routed like showPopup; the users branch uses only permissionIndex and ignores
        // stateIndex.
        if (adminsFragment != null && adminsFragment.isVisible() && pager.getCurrentItem() == 0) {
            adminsFragment.dispatchChildResult(permissionIndex, stateIndex);

        } else if (userFragment != null && userFragment.isVisible() && pager.getCurrentItem() == 1) {
            userFragment.refreshItem(permissionIndex);
        }
    }

    @Override
    public void showErrorBadge(final String text) {

        // Posted to the UI thread like hideErrorBadge, and dropped while the menu does not exist
        // yet.
        runOnUiThread(() -> {

            if (badgeTextView != null) {

                badgeTextView.setVisibility(View.VISIBLE);
                badgeTextView.setText(text);
            }
        });
    }

    @Override
    public void showAccessPermissions(int websiteRequestsPending, int mediaRequestsPending, int appRequestsPending, AccessPermissionsModelState model) {
        // NotificationSettings calls this only when request access is granted; the counts go
        // unchanged to the base activity's showRequestCounts.
        showRequestCounts(websiteRequestsPending, mediaRequestsPending, appRequestsPending, model);
    }

    @Override
    public void openProfile(int id) {

        ProfileInfoAndDetailsActivity.start(this, id);
    }

    @Override
    public void showReportsDialog(String id, int selectedIndex, int newPosition) {

        FrequencyDialogFragment dialog = FrequencyDialogFragment.newInstance(id, selectedIndex, newPosition);
        dialog.show(getSupportFragmentManager(), FrequencyDialogFragment.class.getName());
    }

    //
    // Activity
    //
    @Override
    public void onBackPressed() {
        // Back takes the same navigateUp path as the toolbar up arrow, and super is not called.
        navigateUp();
    }

    //
    // Activity lifecycle and menu
    //
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: content and binding come first, then the toolbar views, then the up
        // icon on actionBar, then the tabs, and onViewsCreated last, once all of these exist.
        super.onCreate(savedInstanceState);

        initContent(savedInstanceState, R.layout.activity_notifications);
        binding.setNotificationSettings(viewModel);
        setUpViews();

        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        initTabs(savedInstanceState);
        onViewsCreated();
    }

    /**
     * Runs once the toolbar and the tabs exist; nothing more is set up here.
     */
    protected void onViewsCreated() {
    }

    @Override
    public boolean onCreateOptionsMenu(
            Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.requests);
        // The requests item is forced visible; its action view holds the badge text.
        menuItem.setVisible(true);

        View badgeLayout = menuItem.getActionView();
        badgeTextView = badgeLayout.findViewById(R.id.badge_text);
        // Starts GONE; showErrorBadge makes it visible only for a nonzero count with granted
        // request access.
        badgeTextView.setVisibility(View.GONE);

        // Called only after badgeTextView is assigned, because the badge callbacks drop any update
        // made while it is null.
        updateBadge();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home navigates up like Back. Requests and search defer to the view model, and other
        // items go to the base class.
        switch (id) {
            case android.R.id.home:
                navigateUp();
                return true;

            case R.id.requests:
                viewModel.showAccessRequests();
                return true;

            case R.id.search:
                viewModel.onSearch();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each attached fragment is stored under its class name, the key initTabs reads on
        // recreation. A fragment that is not attached is skipped, and initTabs then creates a new
        // one.
        if (adminsFragment != null && adminsFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, adminsFragment.getClass().getName(), adminsFragment);
        }

        if (userFragment != null && userFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, userFragment.getClass().getName(), userFragment);
        }
    }

    @Override
    public void showUserMobileDialog(String id, int selectedIndex, int newPosition) {

        NotificationsUserEmailFrequencyDialogFragment dialog = NotificationsUserEmailFrequencyDialogFragment.newInstance(id, selectedIndex, newPosition);
        dialog.show(getSupportFragmentManager(), NotificationsUserEmailFrequencyDialogFragment.class.getName());
    }

    @Override
    public void showUserMobileNotice(String id, int selectedIndex, int newPosition) {

        if (userFragment != null && userFragment.isAdded()) {
            userFragment.applyEmailFrequency(id, selectedIndex, newPosition);
        }
    }
}
