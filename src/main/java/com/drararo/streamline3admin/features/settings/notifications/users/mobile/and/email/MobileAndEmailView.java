/*
 * Screen contract the presenter drives. It shows or refreshes the user list, toggles progress, and
 * shows empty-state and other messages by string resource. It also reports search and paging
 * state, applies a tri-state to an event's options, and returns the users currently shown so edits
 * can be read back.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.List;

public interface MobileAndEmailView extends ActivityView {
    void showSearchState(String query, int total, int page);

    void updateUser(NotificationsConfigResultUserModel modifiedUser);

    List<NotificationsConfigResultUserModel> getUsers();

    void applyTriState(int eventId, int[] optionIds, TriState triState);

    void showProgress();

    void hideProgress();

    void showEmptyStateMessage(@StringRes int stringResource);

    void showMessage(int stringResource);

    void showPaging(PageInfo info);

    void showUsers(List<NotificationsConfigResultUserModel> users);

    void showSearchPage(String query, int total, int page);

    void refreshUsers();
}
