/*
 * Declares a machine device details screen that, beyond the alert navigation it inherits from
 * DeviceAlertsNavigator, shows loading, device info, request counts, an error message with a
 * visibility mode and a title, and can hide a badge.
 */
package com.drararo.streamline3admin.features.devices.details.machine;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.features.devices.base.DeviceAlertsNavigator;
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel;

public interface MachineDeviceDetailsView extends DeviceAlertsNavigator
{
	void showLoading();
	
	void showDeviceInfo(DeviceInfoModel deviceInfoModel);
	
	/**
	 * The signature matches DevicesView.showRequestCounts, so the same arguments can be passed
	 * to either view.
	 */
	void showRequestCounts(int desiredPermission, int desiredRole, int deviceCategory,
	                           AccessPermissionsModelState accessPermissionsModelState);
	
	void showErrorMessage(String message, int visibilityMode);
	void showTitle(String title);
	void hideBadge();
}
