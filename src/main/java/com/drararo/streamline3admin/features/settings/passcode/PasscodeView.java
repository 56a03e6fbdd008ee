/*
 * Passcode screen contract: saved callback, save-button enabling, progress display.
 */
package com.drararo.streamline3admin.features.settings.passcode;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeView extends ActivityView
{
	void onPasscodeSaved();
	
	void setSaveEnabled(boolean enabled);
	
	void showProgress();
}
