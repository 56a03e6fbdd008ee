/*
 * Operations a mobile information screen exposes for its deactivated flag, device info, name and
 * title resource, plus showing an edit dialog or a loading state.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.information;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel;

public interface MobileInformationView extends ActivityView {
    void setDeactivated(boolean deactivated);
    void showDeviceInfo(DeviceInfoModel infoModel);
    void showEditDialog();
    void showLoading();
    void showName(String name);
    void showTitleResource(int titleResource);
}
