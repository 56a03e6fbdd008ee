/*
 * Declares what a paged device list screen must do: switch loading and error states, show an empty
 * state or message, show page info and the page number, apply a device filter, list devices, and
 * open a device's editor or details.
 */
package com.drararo.streamline3admin.features.devices;

import com.drararo.streamline3admin.common.miscellaneous.PageInfo;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.devices.common.DeviceModel;
import com.drararo.streamline3admin.recycler.ActivityView;

import java.util.List;

public interface DevicesListView extends ActivityView
{
	void hideLoading();
	void hideError();
	void showLoading();
	
	void showEmptyState();
	void showEmptyMessage(int message);
	
	void showPageInfo(PageInfo pageInfo);
	void showPageNumber(int page);
	
	void updateFilter(DeviceFilterModel filterModel, boolean resetList, boolean refreshList);
	
	void showDeviceEditor(DeviceModel deviceModel);
	void showDeviceDetails(DeviceModel deviceModel);
	
	void showDevices(List<DeviceModel> devicesList);
}
