/*
 * Extends ActivityView with the callbacks a profile info screen receives. These are user info to
 * show or refresh, an error as a resource id, saved state to restore, and either a device list or
 * the no-devices case.
 */
package com.drararo.streamline3admin.features.settings.profile.info;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel;
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel;

import java.util.List;

public interface ProfileInfoAndDetailsView extends ActivityView {
    void showUserInfo(UserInfoModel userInfo);
    void updateUserInfo(UserInfoModel userInfo);
    void showErrorCode(int resId);
    void restoreState(Bundle savedState);
    void showNoDevices();
    void showDevices(List<UserDeviceModel> devices);
}
