/*
 * Builds and drives the app's navigation drawer on top of the shared navigation base. The
 * constructor stores the localized titles of the device, request and user entries in the state,
 * and those strings then serve as identifiers. buildMenu filters the resource title arrays against
 * the access permissions in state to produce the menu item list, and navigateTo maps a tapped
 * title back to a view call. The class also switches the current user and sets the screen title
 * from a chosen user list entry.
 */
package com.drararo.streamline3admin.viewmodel;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.MultiUserListItem;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelState;
import com.drararo.streamline3admin.common.network.LogApiProvider;
import com.drararo.streamline3admin.common.network.SaaApiProvider;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.common.views.SubMenuItemDefinition;
import com.drararo.streamline3admin.recycler.MainNavigationView;

import java.util.ArrayList;

public abstract class MainNavigationViewModel<SV extends MainNavigationView, MS extends NavigationModelState> extends NavigationBaseViewModel<SV, MS> {

    /**
     * The base constructor has already called initDependencies by this point, so repository is set
     * here.
     */
    public MainNavigationViewModel(SV view, MS state) {
        super(view, state);
        this.state.setDevicesMenuTitle(repository.getString(R.string.navigation_devices));
        this.state.setRequestsMenuTitle(repository.getString(R.string.navigation_requests));
        this.state.setWebRequestsMenuTitle(repository.getString(R.string.navigation_requests_web));
        this.state.setMediaRequestsMenuTitle(repository.getString(R.string.navigation_requests_media));
        this.state.setMobileRequestsMenuTitle(repository.getString(R.string.navigation_requests_mobile));
        this.state.setUsersMenuTitle(repository.getString(R.string.navigation_users));
    }

    /**
     * Only the requests title is gated here, and only by whether any kind of request access is
     * granted; every other title passes.
     */
    protected boolean canShowRequests(String title) {
        if (title.equals(state.getRequestsMenuTitle())) {
            return state.getAccessPermissions().isAnyRequestsAccessGranted();
        }
        return true;
    }

    private void openUsers() {
        view.openUsers();
    }

    private void openDevices() {
        view.openDevices();
    }

    private void openRequests() {
        view.openRequests();
    }

    /**
     * The users, devices and feedback entries each map to one permission flag, and any other title
     * is allowed. Matching is exact string equality with the titles stored in state, so the
     * strings in the resource arrays must equal those single string resources.
     */
    protected boolean isMenuItemAllowed(String menuItemTitle) {
        boolean isAllowed = true;
        if (menuItemTitle.equals(state.getUsersMenuTitle())) {
            isAllowed = state.getAccessPermissions().getManageUsers();
        } else if (menuItemTitle.equals(state.getDevicesMenuTitle())) {
            isAllowed = state.getAccessPermissions().getManageDevices();
        } else if (menuItemTitle.equals(state.getFeedbackMenuTitle())) {
            isAllowed = state.getAccessPermissions().getAllowFeedback();
        }
        return isAllowed;
    }

    /**
     * The web, media and mobile request sub-items and the terms-of-use entry each map to one
     * permission flag; any other title is allowed.
     */
    protected boolean isSubMenuItemAllowed(String subMenuItemTitle) {
        boolean isAllowed = true;
        AccessPermissionsModelState permissions = state.getAccessPermissions();
        if (subMenuItemTitle.equals(state.getWebRequestsMenuTitle())) {
            isAllowed = permissions.getProcessWebsiteRequests();
        } else if (subMenuItemTitle.equals(state.getMediaRequestsMenuTitle())) {
            isAllowed = permissions.getProcessMediaRequests();
        } else if (subMenuItemTitle.equals(state.getMobileRequestsMenuTitle())) {
            isAllowed = permissions.getProcessMobileAppRequests();
        } else if (subMenuItemTitle.equals(state.getTermsOfUseMenuTitle())) {
            isAllowed = permissions.getShowTermsOfUse();
        }
        return isAllowed;
    }

    /**
     * Group 1 titles become top-level items, with group 2 as sub-items of one entry; group 3 items
     * follow, with group 4 as sub-items of one entry. Each icon array is read at the same index as
     * its title array, so it must be at least as long.
     */
    public void buildMenu() {
        group1Titles = repository.getStringArray(R.array.navigation_group_1_titles);
        group2Titles = repository.getStringArray(R.array.navigation_group_2_titles);
        group3Titles = repository.getStringArray(R.array.navigation_group_3_titles);
        group4Titles = repository.getStringArray(R.array.navigation_group_4_titles);
        repository.getStringArray(R.array.navigation_group_5_titles);

        group1Icons = repository.getIntArray(R.array.navigation_group_1_icons);
        group2Icons = repository.getIntArray(R.array.navigation_group_2_icons);
        group3Icons = repository.getIntArray(R.array.navigation_group_3_icons);
        group4Icons = repository.getIntArray(R.array.navigation_group_4_icons);
        repository.getIntArray(R.array.navigation_group_5_icons);

        // A fresh list replaces the previous items, so repeated calls do not pile up entries.
        state.setMenuItems(new ArrayList<>());

        for (int i = 0; i < group1Titles.length; i++) {
            ArrayList<SubMenuItemDefinition> subMenuItems = new ArrayList<>();
            String title = group1Titles[i];
            int icon = group1Icons[i];
            // An item that fails either check is skipped along with its whole sub-menu.
            if (isMenuItemAllowed(title) && canShowRequests(title)) {
                // the second-to-last item of the group carries the sub menu
                if (i == group1Titles.length - 2) {
                    // The index test uses the position in the full title array, not among the
                    // allowed items. With four group 1 titles, index 2 gets the sub-menu only if
                    // it passes the filter, and no other item takes it over.
                    subMenuItems = new ArrayList<>();
                    for (int j = 0; j < group2Titles.length; j++) {
                        String subMenuTitle = group2Titles[j];
                        // Sub-items are filtered one by one; if none pass, the item keeps an empty
                        // list.
                        if (isSubMenuItemAllowed(subMenuTitle)) {
                            int subMenuIcon = group2Icons[j];
                            SubMenuItemDefinition subMenuItem = new SubMenuItemDefinition();
                            subMenuItem.setTitle(subMenuTitle);
                            subMenuItem.setIcon(subMenuIcon);
                            subMenuItems.add(subMenuItem);
                        }
                    }
                }
                MenuItemDefinition item = new MenuItemDefinition();
                // Group 1 items never carry a divider.
                item.setDivider(false);
                item.setIcon(icon);
                item.setTitle(title);
                item.setSubMenuItems(subMenuItems);
                state.getMenuItems().add(item);
            }
        }

        // Marks the first group 3 item actually added, so exactly one divider separates the groups
        // whenever any group 3 item survives filtering.
        boolean isFirst = true;
        for (
                int i = 0;
                i < group3Titles.length; i++) {
            ArrayList<SubMenuItemDefinition> subMenuItems = new ArrayList<>();
            String title = group3Titles[i];
            int icon = group3Icons[i];
            if (isMenuItemAllowed(title) && canShowRequests(title)) {
                // Same rule as group 1: the group 4 sub-menu attaches only to index length minus
                // two of the group 3 array.
                if (i == group3Titles.length - 2) {
                    subMenuItems = new ArrayList<>();
                    for (int j = 0; j < group4Titles.length; j++) {
                        String subMenuTitle = group4Titles[j];
                        if (isSubMenuItemAllowed(subMenuTitle)) {
                            int subMenuIcon = group4Icons[j];
                            SubMenuItemDefinition subMenuItem = new SubMenuItemDefinition();
                            subMenuItem.setTitle(subMenuTitle);
                            subMenuItem.setIcon(subMenuIcon);
                            subMenuItems.add(subMenuItem);
                        }
                    }
                }
                MenuItemDefinition item = new MenuItemDefinition();
                item.setDivider(isFirst);
                item.setIcon(icon);
                item.setTitle(title);
                item.setSubMenuItems(subMenuItems);
                state.getMenuItems().add(item);
                // The flag is cleared only after an item is added, so skipped leading items do not
                // use up the divider.
                isFirst = false;
            }
        }

    }

    public void openMediaRequests() {
        view.openMediaRequests();
    }

    public void openMobileRequests() {
        view.openMobileRequests();
    }

    /**
     * The base dispatch runs first for the shared titles and refreshes the menu once; the chain
     * below then handles this screen's titles and refreshes again.
     */
    @Override
    public boolean navigateTo(String text) {
        super.navigateTo(text);
        if (text.equals(state.getDevicesMenuTitle())) {
            openDevices();
        } else if (text.equals(state.getRequestsMenuTitle()) || text.equals(state.getWebRequestsMenuTitle())) {
            openRequests();
        } else if (text.equals(state.getMediaRequestsMenuTitle())) {
            openMediaRequests();
        } else if (text.equals(state.getMobileRequestsMenuTitle())) {
            openMobileRequests();
        } else if (text.equals(state.getUsersMenuTitle())) {
            openUsers();
        }
        view.refreshMenu();
        // Returns true whether or not a title matched.
        return true;
    }

    /**
     * Shows progress, records the chosen user as current in the preferences, then resets both API
     * providers. Every step runs synchronously, so progress is hidden again before this returns.
     */
    public void signIn(MultiUserListItem userListItem) {
        view.showProgress();
        credentials.setCurrentUser(userListItem.getUsername(), userListItem.getUserId());
        SaaApiProvider.reset();
        LogApiProvider.reset();
        view.hideProgress();
    }

    public void closeMenuAndRefresh() {
        view.closeDrawer();
        view.refreshMenu();
    }

    /**
     * The title is the user ID when it is not -1, and the username otherwise; an ID of 42 gives
     * "42", while an ID of -1 gives the username.
     */
    public void showUserTitle(MultiUserListItem userListItem) {
        view.showProgress();
        String title = userListItem.getUsername();
        if (userListItem.getUserId() != -1L) {
            title = String.valueOf(userListItem.getUserId()).trim();
        }
        view.showTitle(title);
    }

}
