/*
 * Declares a machine device configuration screen: show loading, a settings name and a list of
 * boolean settings, enable or disable those settings, show an error by int id, and hide the empty
 * state.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration;

import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigBoolSettingModel;
import com.drararo.streamline3admin.recycler.ActivityView;

import java.util.List;

public interface MachineDeviceConfigurationView extends ActivityView
{
	void showLoading();
	
	void showSettingsName(String setting);
	
	void showBoolSettings(List<DeviceConfigBoolSettingModel> boolSettings);
	
	void setSettingsEnabled(boolean enabled);
	
	void showErrorResId(int error);

	void hideEmptyState();
}
