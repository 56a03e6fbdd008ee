/*
 * Hosts the admin notification settings as a two-page pager. Page 0 is the mobile and email
 * fragment and page 1 is the reports fragment, and the index-based tab methods here and in the
 * view model depend on that order. The view model turns tab clicks into pageIndex changes, then
 * calls back showMobileAndEmailTab or showReportsTab to move the pager. Input from the hosting
 * activity, such as tri-state choices, messages and child results, enters through the public
 * methods and reaches a child only when that child is attached or on screen. The child instances
 * survive recreation because they are saved into the instance-state bundle under their class names
 * and restored from it.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.databinding.NotificationsAdminsBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPagerAdapter;
import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsMobileAndEmailFragment;
import com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsFragment;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;

import java.lang.ref.WeakReference;

public class NotificationsAdminsFragment extends BaseViewModelFragment<NotificationsAdminsBinding,
        NotificationsAdminsViewModel, NotificationsAdminsModelState,
        NotificationsAdminsFragment> implements NotificationsAdminsView {

    /**
     * Held weakly so this fragment does not keep the activity alive; close() does nothing once the
     * reference has been cleared.
     */
    private WeakReference<NotificationsCallback> activityRef;
    private TabViewPagerNoSlide tabPager;
    /**
     * Set by setupTabs, either restored from saved state or newly created, and null until
     * onActivityCreated has run, which is why every forwarding method checks for null.
     */
    private NotificationsMobileAndEmailFragment mobileAndEmailFragment;
    private NotificationsAdminReportsFragment reportsFragment;
    private MediaRequestsPagerAdapter tabsAdapter;

    /**
     * The arguments bundle is empty; nothing in this class reads arguments.
     */
    public static NotificationsAdminsFragment newInstance() {

        Bundle args = new Bundle();
        NotificationsAdminsFragment fragment = new NotificationsAdminsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void close() {
        NotificationsCallback listener = activityRef.get();
        if (listener != null) {
            listener.close();
        }
    }

    @Override
    public void showMobileAndEmailTab() {

        // Index 0 is the mobile and email page because setupTabs adds it first.
        tabPager.setCurrentItem(0);
    }

    @Override
    public void showReportsTab() {

        tabPager.setCurrentItem(1);
    }

    // Forwards the choice to whichever child tab is currently shown.
    public void onTriStateSelected(int responseCode, TriState selectedPosition) {

        // Mobile and email is checked first, so it wins if both children pass both checks; if
        // neither passes, the choice is dropped.
        if (mobileAndEmailFragment != null && mobileAndEmailFragment.isVisible()
                && mobileAndEmailFragment.isVisibleOnScreen()) {
            mobileAndEmailFragment.onTriStateChanged(responseCode, selectedPosition);
        } else if (reportsFragment != null && reportsFragment.isVisible()
                && reportsFragment.isVisibleOnScreen()) {
            reportsFragment.onTriStateChanged(responseCode, selectedPosition);
        }
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarHelper.showDefaultSnackbar(getContext(), binding.coordinator, message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        setupTabs(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the hosting activity does not implement
        // NotificationsCallback.
        activityRef = new WeakReference<>((NotificationsCallback) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // binding is read on the next line, so inflateBinding is what assigns it; the false
        // argument leaves the view unattached to the container.
        View view = inflateBinding(inflater, container, savedInstanceState, false,
                R.layout.fragment_notifications_admins);
        binding.setAdminNotifications(viewModel);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);

        // putFragment needs the fragment to be attached to this child manager, hence the isAdded
        // check; a child that was never added is not saved, and setupTabs recreates it.
        if (mobileAndEmailFragment != null && mobileAndEmailFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState,
                    NotificationsMobileAndEmailFragment.class.getName(), mobileAndEmailFragment);
        }
        if (reportsFragment != null && reportsFragment.isAdded()) {
            getChildFragmentManager().putFragment(outState,
                    NotificationsAdminReportsFragment.class.getName(), reportsFragment);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-syncs the view model's pageIndex with the pager, which in turn calls back
        // showMobileAndEmailTab or showReportsTab. tabPager must already be set, and setupTabs
        // sets it from onActivityCreated, which runs before onStart.
        viewModel.selectTab(tabPager.getCurrentItem());
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    protected NotificationsAdminsModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored; every instance starts from a fresh state.
        return new NotificationsAdminsModelState();
    }

    @Override
    protected NotificationsAdminsViewModel createViewModel(NotificationsAdminsModelState state) {
        // Assigns the field as well as returning it, so onCreateView can use viewModel directly.
        viewModel = new NotificationsAdminsViewModel(this, state);
        return viewModel;
    }

    private void setupTabs(Bundle savedInstanceState) {

        Resources res = getResources();

        tabPager = binding.viewPager;
        tabPager.setOffscreenPageLimit(2);

        // Restores each child saved by onSaveInstanceState under its class name; a child missing
        // from the bundle is replaced with a new instance.
        if (savedInstanceState != null) {
            Fragment fragment = getChildFragmentManager().getFragment(savedInstanceState,
                    NotificationsMobileAndEmailFragment.class.getName());
            if (fragment != null) {
                mobileAndEmailFragment = (NotificationsMobileAndEmailFragment) fragment;
            } else {
                mobileAndEmailFragment = NotificationsMobileAndEmailFragment.newInstance();
            }
            fragment = getChildFragmentManager().getFragment(savedInstanceState,
                    NotificationsAdminReportsFragment.class.getName());
            if (fragment != null) {
                reportsFragment = (NotificationsAdminReportsFragment) fragment;
            } else {
                reportsFragment = NotificationsAdminReportsFragment.newInstance();
            }
        } else {
            mobileAndEmailFragment = NotificationsMobileAndEmailFragment.newInstance();
            reportsFragment = NotificationsAdminReportsFragment.newInstance();
        }

        // Insertion order fixes the page indexes: mobile and email is 0 and reports is 1, matching
        // showMobileAndEmailTab, showReportsTab and the view model's pageIndex.
        tabsAdapter = new MediaRequestsPagerAdapter(getChildFragmentManager());
        tabsAdapter.addFragment(mobileAndEmailFragment,
                res.getString(R.string.settings_notifications_mobile_and_email_notifications));
        tabsAdapter.addFragment(reportsFragment,
                res.getString(R.string.settings_notifications_admin_console_reports));

        tabPager.setAdapter(tabsAdapter);

    }

    /**
     * Ignored when the child is not attached, so a message sent before setupTabs has run or after
     * the child has been detached is lost.
     */
    public void updateMobileAndEmailMessage(String message) {

        if (mobileAndEmailFragment != null && mobileAndEmailFragment.isAdded()) {
            mobileAndEmailFragment.onFilterChanged(message);
        }
    }

    public void updateReportsMessage(String frequency, int timeHour, int timeMinute) {

        if (reportsFragment != null && reportsFragment.isAdded()) {
            reportsFragment.applyFrequency(frequency, timeHour, timeMinute);
        }
    }

    /**
     * Routes by resultCode: 10101 passes childRequestCode to the mobile and email child's
     * selectPage, 10102 passes it to the reports child's removeRecipient, and any other code does
     * nothing. For example, (5, 10102) calls reportsFragment.removeRecipient(5) if that child is
     * attached.
     */
    public void dispatchChildResult(int childRequestCode, int resultCode) {

        switch (resultCode) {
            case 10101:
                if (mobileAndEmailFragment != null && mobileAndEmailFragment.isAdded()) {
                    mobileAndEmailFragment.selectPage(childRequestCode);
                }
                break;
            case 10102:
                if (reportsFragment != null && reportsFragment.isAdded()) {
                    reportsFragment.removeRecipient(childRequestCode);
                }
                break;
        }
    }
}
