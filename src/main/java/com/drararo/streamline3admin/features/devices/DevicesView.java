package com.drararo.streamline3admin.features.devices;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.devices.common.DeviceModel;
import com.drararo.streamline3admin.recycler.BaseView;

public interface DevicesView extends BaseView
{
	void hideLoading();
	
	void showDeviceDetails(DeviceModel deviceModel);
	
	void setFilter(DeviceFilterModel deviceFilter);
	void updateFilter(DeviceFilterModel deviceFilterModel, boolean showFilter, boolean fullScreen);
	
	void showDeviceEditor(DeviceModel deviceModel);
	
	/**
	 * deviceCategory is a plain int, not the DeviceModel.DeviceType enum, so callers pass a
	 * converted value. MachineDeviceDetailsView uses the same signature.
	 */
	void showRequestCounts(int desiredPermission, int desiredRole, int deviceCategory,
	                           AccessPermissionsModelState accessPermissionsModelState);
	
	void showMessage(int visibilityMode);
	void showError(String message);
}
