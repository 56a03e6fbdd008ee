/*
 * Navigation calls the settings view model makes on its screen, one for each settings sub-screen
 * it can open.
 */
package com.drararo.streamline3admin.features.settings;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface SettingsHomeNavigator extends ActivityView {
  void openAccountInfo();
  void openNotifications();
  void openPasswordChange();
  void openPasscodeSignIn();
  void openFingerprint();
  void openProfileInfo();
}
