/*
 * Callbacks a navigation menu screen implements: expanding and collapsing groups by index, an
 * opener for each shared menu destination, refreshing the menu, showing the signed-in name and
 * email text, signing out, and showing progress.
 */
package com.drararo.streamline3admin.recycler;

public interface NavigationMenuView extends BaseView {
    void collapseGroup(int position);

    void expandGroup(int position);

    void openFeedback();

    void openDashboard();

    void refreshMenu();

    void openSettings();

    void openTermsAndPrivacy();

    void openTermsOfUse();

    void openOpenSourceLicenses();

    void openAbout();

    void showUsername(String username);

    void showEmail(String email);

    void signOut();

    void openPrivacyPolicy();

    void showProgress();
}
