/*
 * Lists the calls into the notification settings screen, which NotificationsActivity implements.
 * They cover showing and hiding the badge, pending request counts, profile navigation, the
 * frequency dialogs, and per-item frequency, tri-state and permission updates for the admin and
 * user tabs.
 */
package com.drararo.streamline3admin.features.settings.notifications;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.recycler.BaseView;

/**
 * Interface for NotificationsActivity;
 */
public interface NotificationsCallback extends BaseView {

    void showAdminMessage(String message);
    void showAdminNotice(String message);
    void showAdminDialog(String id);

    void showUserMessage(String listItemId, int selectedIndex, int newPosition);

    void showPopup(int index, TriState newValue);
    void showAdminEmail(String id, int selectedIndex, int newPosition);
    void showUserEmailDialog(String id, int selectedIndex, int newPosition);

    /**
     * NotificationSettings calls this only when the access permissions state exists and grants
     * access to some requests.
     */
    void showAccessPermissions(int websiteRequestsPending,
                               int mediaRequestsPending,
                               int appRequestsPending,
                               AccessPermissionsModelState model);

    /**
     * NotificationsActivity posts both badge calls to the UI thread, so callers may use any
     * thread.
     */
    void hideErrorBadge();
    void showPermissionState(int permissionIndex, int stateIndex);
    void showErrorBadge(String text);


    void openProfile(int personID);

    void showReportsDialog(String id, int selectedIndex, int newPosition);

    void showUserMobileDialog(String id, int selectedIndex, int newPosition);

    void showUserMobileNotice(String id, int selectedIndex, int newPosition);
}
