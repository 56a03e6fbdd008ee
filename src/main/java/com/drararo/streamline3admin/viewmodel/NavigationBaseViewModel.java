/*
 * Shared base for navigation-drawer view models. It holds the view, the model state, a resource
 * provider and user preferences, and at construction it loads the titles of the common menu
 * entries into the state. Menu positions from the view are turned into titles and routed through
 * navigateTo, which compares them with those stored titles and calls the matching view opener. The
 * per-group expanded flags live in a state array, which ensureGroupCount sizes and
 * syncExpandedGroups replays onto the view.
 */
package com.drararo.streamline3admin.viewmodel;

import androidx.databinding.BaseObservable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelState;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.recycler.MainNavigationView;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import java.util.ArrayList;

public abstract class NavigationBaseViewModel<SV extends MainNavigationView, MS extends NavigationModelState> extends BaseObservable {

    /**
     * Subscriptions owned by this model; clearDisposables disposes them without retiring the
     * container.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables;
    protected SV view;
    protected MS state;
    /**
     * Set by initDependencies, not at declaration, so this is null until that call.
     */
    public ResourceProvider repository;
    public UserPreferences credentials;

    /**
     * Parallel title and icon arrays for each menu group, left null here for a subclass to fill.
     */
    protected String[] group1Titles;
    protected int[] group1Icons;
    protected String[] group2Titles;
    protected int[] group2Icons;
    protected String[] group3Titles;
    protected int[] group3Icons;
    protected String[] group4Titles;
    protected int[] group4Icons;

    public NavigationBaseViewModel(SV view, MS state) {
        this.state = state;
        this.view = view;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // initialize runs before initDependencies, so repository and credentials are still null
        // inside it.
        initialize();
        initDependencies();

        // These lines need repository from initDependencies; an override of that method that
        // leaves it null makes them throw.
        this.state.setDashboardMenuTitle(repository.getString(R.string.navigation_dashboard));
        this.state.setSettingsMenuTitle(repository.getString(R.string.navigation_settings));
        this.state.setFeedbackMenuTitle(repository.getString(R.string.navigation_add_feedback));
        this.state.setTermsAndPrivacyMenuTitle(repository.getString(R.string.navigation_terms_and_privacy));
        this.state.setLicenseAgreementMenuTitle(repository.getString(R.string.navigation_terms_and_privacy_license_agreement));
        this.state.setPrivacyPolicyMenuTitle(repository.getString(R.string.navigation_terms_and_privacy_policy));
        this.state.setTermsOfUseMenuTitle(repository.getString(R.string.navigation_terms_of_use));
        this.state.setOpenSourceLicensesMenuTitle(repository.getString(R.string.navigation_terms_and_privacy_open_source));
        this.state.setSignOutMenuTitle(repository.getString(R.string.navigation_signout));
        this.state.setAboutMenuTitle(repository.getString(R.string.navigation_about));
    }

    public abstract void initialize();

    /**
     * The constructor calls this, so an override runs before the subclass's own field
     * initializers.
     */
    public void initDependencies() {
        this.repository = new AppResourceResolver();
        this.credentials = new UserPreferences();
    }

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public MS getState() {
        return state;
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onStop() {

    }

    public void onBackPressed() {
        view.close();
    }

    public void showLoading() {
        view.showLoading();
    }

    public void showError() {
        view.showError();
    }


    protected void openDashboard() {
        view.openDashboard();
    }

    protected void openSettings() {
        view.openSettings();
    }

    protected void openFeedback() {
        view.openFeedback();
    }

    protected void onTermsAndPrivacy() {
        view.openTermsAndPrivacy();
    }

    protected void onPrivacyPolicy() {
        view.openPrivacyPolicy();
    }

    protected void onTermsOfUse() {
        view.openTermsOfUse();
    }

    protected void onOpenSourceLicenses() {
        view.openOpenSourceLicenses();
    }

    protected void onSignOut() {
        view.signOut();
    }

    protected void openAbout() {
        view.openAbout();
    }

    /**
     * The array only grows, and growing replaces it with an all-false one, so earlier flags are
     * lost. With length 3, a count of 5 gives five false entries, while a count of 2 leaves the
     * array unchanged.
     */
    public void ensureGroupCount(int count) {
        if (state.getMenuExpandedGroups().length < count) {
            state.setMenuExpandedGroups(new boolean[count]);
        }
    }

    /**
     * The username is shown only when the full name is non-null and non-empty. The company name
     * goes to showEmail only when the full name is non-null and the company name is non-empty.
     * Otherwise nothing is shown or cleared.
     */
    public void showCredentials() {
        if (credentials.getUserFullName() != null && credentials.getUserFullName().length() > 0) {
            view.showUsername(credentials.getUserFullName());
        }
        if (credentials.getUserFullName() != null && credentials.getCompanyName() != null
                && credentials.getCompanyName().length() > 0) {
            view.showEmail(credentials.getCompanyName());
        }
    }

    /**
     * Compares the text with the stored titles by exact equality, and the first match wins. The
     * menu is refreshed whether or not anything matched, and a null text throws on the first
     * comparison.
     */
    public boolean navigateTo(String text) {
        if (text.equals(state.getDashboardMenuTitle())) {
            openDashboard();
        } else if (text.equals(state.getSettingsMenuTitle())) {
            openSettings();
        } else if (text.equals(state.getFeedbackMenuTitle())) {
            openFeedback();
        } else if (text.equals(state.getTermsAndPrivacyMenuTitle())
                || text.equals(state.getLicenseAgreementMenuTitle())) {
            onTermsAndPrivacy();
        } else if (text.equals(state.getPrivacyPolicyMenuTitle())) {
            onPrivacyPolicy();
        } else if (text.equals(state.getTermsOfUseMenuTitle())) {
            onTermsOfUse();
        } else if (text.equals(state.getOpenSourceLicensesMenuTitle())) {
            onOpenSourceLicenses();
        } else if (text.equals(state.getSignOutMenuTitle())) {
            onSignOut();
        } else if (text.equals(state.getAboutMenuTitle())) {
            openAbout();
        }
        view.refreshMenu();
        return true;
    }

    /**
     * Only the upper bound is checked: a position at or past the end does nothing, while a
     * negative one makes the list lookup throw.
     */
    public void selectMenuItem(int position) {
        ArrayList<MenuItemDefinition> menuItems = state.getMenuItems();
        if (menuItems.size() > position) {
            navigateTo(menuItems.get(position).getTitle());
        }
    }

    /**
     * Both indexes are checked against their upper bound only. For group 0 with two sub-items, sub
     * position 2 is ignored and sub position 1 navigates.
     */
    public void selectSubMenuItem(int groupPosition, int subMenuItemPosition) {
        ArrayList<MenuItemDefinition> menuItems = state.getMenuItems();
        if (menuItems.size() > groupPosition) {
            if (menuItems.get(groupPosition).getSubMenuItems().size() > subMenuItemPosition) {
                navigateTo(menuItems.get(groupPosition).getSubMenuItems().get(subMenuItemPosition).getTitle());
            }
        }
    }

    public void clearDisposables() {
        this.disposables.clear();
    }

    /**
     * The index must lie within the expanded-groups array, which ensureGroupCount sizes; an index
     * past its end throws.
     */
    public void collapseGroup(int groupPosition) {
        state.getMenuExpandedGroups()[groupPosition] = false;
    }

    public void expandGroup(int groupPosition) {
        state.getMenuExpandedGroups()[groupPosition] = true;
    }

    /**
     * Pushes the stored flag of every group to the view in index order, so the view ends up
     * matching the state.
     */
    public void syncExpandedGroups() {
        boolean[] menuExpandedGroups = state.getMenuExpandedGroups();
        for (int i = 0; i < menuExpandedGroups.length; i++) {
            if (menuExpandedGroups[i]) {
                view.expandGroup(i);
            } else {
                view.collapseGroup(i);
            }
        }
    }

}
