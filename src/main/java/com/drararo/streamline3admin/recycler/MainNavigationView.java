/*
 * Navigation-drawer screen contract that adds openers for the user, device and request lists, plus
 * hiding progress, closing the drawer and setting a title.
 */
package com.drararo.streamline3admin.recycler;

public interface MainNavigationView extends NavigationMenuView {

    void openUsers();

    void openDevices();

    void openRequests();

    void openMediaRequests();

    void openMobileRequests();

    void hideProgress();

    void closeDrawer();

    void showTitle(String title);
}
