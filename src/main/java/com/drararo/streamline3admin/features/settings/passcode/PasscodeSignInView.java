package com.drararo.streamline3admin.features.settings.passcode;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;

/**
 * Sign-in screen contract; showRequestCounts passes three totals plus the permissions state.
 */
public interface PasscodeSignInView extends BaseView
{
	void onSignInSuccess();
	
	void showRequestCounts(int website, int media, int mobile, AccessPermissionsModelState accessPermissions);
	
	void showError(String error);
	
	void openPasscodeChange();
}
