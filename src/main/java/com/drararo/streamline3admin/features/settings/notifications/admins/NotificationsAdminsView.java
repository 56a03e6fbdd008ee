/*
 * Callbacks the admin notifications view model uses to move the tab pager to one of its two pages.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface NotificationsAdminsView extends ActivityView {

  void showReportsTab();

  void showMobileAndEmailTab();
}
