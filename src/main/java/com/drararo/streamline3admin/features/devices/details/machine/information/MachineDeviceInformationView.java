/*
 * Declares what a machine device information screen must do: show loading, device info, name and
 * model, serial number and page number; list product keys, activated keys or an empty key state;
 * open the editor; enable or disable refresh; show an error by int id; and react to a successful
 * save.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information;

import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel;
import com.drararo.streamline3admin.features.devices.details.common.DeviceProductKeyModel;
import com.drararo.streamline3admin.recycler.ActivityView;

import java.util.List;

public interface MachineDeviceInformationView extends ActivityView
{
	void showLoading();
	
	void showDeviceInfo(DeviceInfoModel deviceInfoModel);
	
	void showPageNumber(int page);
	
	void showProductKeys(List<DeviceProductKeyModel> deviceProductKeys);
	
	void showEmptyProductKeys();
	
	void showActivatedKeys(List<DeviceProductKeyModel> deviceProductKeys);
	
	void showEditor();
	
	void showNameAndModel(String name, String model);
	
	void showSerialNumber(String serialNumber);
	
	void setRefreshEnabled(boolean enabled);
	
	void showErrorResId(int error);
	
	void onSaveSuccess();
}
