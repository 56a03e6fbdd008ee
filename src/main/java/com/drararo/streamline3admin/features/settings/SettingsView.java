/*
 * Callbacks for the settings activity: opening each settings sub-screen, showing request counts
 * with access permissions, and showing or hiding the toolbar's requests badge text.
 */
package com.drararo.streamline3admin.features.settings;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.recycler.BaseView;

public interface SettingsView extends BaseView {
  void openProfileInfo();
  void openAccountInfo();
  void openNotifications();
  void openPasswordChange();
  void openPasscodeSignIn();
  void openFingerprint();
  void showRequestCounts(
      int totalWebRequests,
      int totalMediaRequests,
      int totalAppRequests,
      AccessPermissionsModelState accessPermissions
  );
  void showBadgeText(String text);
  void hideBadge();
}
