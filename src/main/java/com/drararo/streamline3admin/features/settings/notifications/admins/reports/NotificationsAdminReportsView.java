/*
 * Callbacks that NotificationsAdminReportsViewModel uses to drive the admin reports screen:
 * filling and paging the user list, selecting a send option, opening the tri-state and unsubscribe
 * dialogs and passing on a frequency.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;
import com.drararo.streamline3admin.recycler.ActivityView;

import java.util.List;

public interface NotificationsAdminReportsView extends ActivityView {

    void resetAdapter();

    void selectSendOption(String option);

    List<NotificationsConfigResultUserModel> getUsers();

    void showTriStateDialog(int requestCode, int[] disabledUserIds, TriState state);

    /**
     * messageRes is a string resource that the fragment uses as the list's empty-state message.
     */
    void removeUser(@StringRes int messageRes);

    void onUserSelected(int userId);

    void setPagination(PageInfo paging);

    void setUsers(List<NotificationsConfigResultUserModel> users);

    void showUnsubscribedConfirmation(NotificationsConfigResultUserModel userModel);

    void saveFrequency(String domInterval, int dowDay, int hour);
}
