/*
 * Callbacks a mobile device details screen implements to receive request counts along with scroll
 * offsets and access permissions, device info, an empty state, and a status or title given as text
 * or a resource id.
 */
package com.drararo.streamline3admin.features.devices.details.mobile;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.features.devices.base.DeviceAlertsNavigator;
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel;

public interface MobileDeviceDetailsView extends DeviceAlertsNavigator {
    void showRequestCounts(int pulldownX, int pulldownY, int scrollY, AccessPermissionsModelState permissionParams);
    void showDeviceInfo(DeviceInfoModel deviceInfo);
    void showEmptyState();
    void showStatusResource(int statusResourceId);
    void showTitle(String title);
    void showTitleResource(int titleResourceId);
}
