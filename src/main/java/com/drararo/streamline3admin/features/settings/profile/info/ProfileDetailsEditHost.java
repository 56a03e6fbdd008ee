/*
 * Declares what the host of the profile details editor must offer on top of BaseView: showing and
 * refreshing user info, opening the editor, messages and errors as text or resource ids, dialogs,
 * links, going back, the country code picker and restoring saved state.
 */
package com.drararo.streamline3admin.features.settings.profile.info;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel;

public interface ProfileDetailsEditHost extends BaseView {
    void openUserInfoEdit(UserInfoModel model);
    void showToast(String message);
    void showUserInfo(UserInfoModel userInfo);
    void updateUserInfo(UserInfoModel userInfo);
    void showError(String error);
    void showErrorCode(int resId);
    void navigateBack();
    void showDialog(int title, int content);
    void navigateToLink(String linkUrl);
    void showCountryCodePicker(int requestCode, int countryCodeId);
    void restoreState(Bundle savedState);
}
