/*
 * Lists the calls the admin mobile-and-email view model makes on its screen: dialogs, errors, list
 * paging and the user list.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.List;

public interface NotificationsMobileAndEmailView extends ActivityView {
    void showUnsubscribeConfirmation(NotificationsConfigResultUserModel user);

    /**
     * Returns the users currently displayed.
     */
    List<NotificationsConfigResultUserModel> getUsers();

    void showError(String reason);

    void showTriStateDialog(int id, int[] values, TriState currentState);

    void refreshList();

    /**
     * Takes a string resource id rather than text.
     */
    void updatePage(@StringRes int res);

    void onPageSelected(int page);

    void updatePaging(PageInfo pageState);

    void setUsers(List<NotificationsConfigResultUserModel> users);
}
