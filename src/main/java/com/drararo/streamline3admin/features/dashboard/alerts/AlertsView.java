/*
 * Declares the callbacks an alerts screen provides: open a device's editor or details, and show a
 * message with a visibility mode.
 */
package com.drararo.streamline3admin.features.dashboard.alerts;

import com.drararo.streamline3admin.features.devices.common.DeviceModel;
import com.drararo.streamline3admin.recycler.BaseView;

public interface AlertsView extends BaseView
{
	void showDeviceEditor(DeviceModel deviceModel);
	void showDeviceDetails(DeviceModel deviceModel);
	
	void showAlertMessage(String message, int visibilityMode);
}
