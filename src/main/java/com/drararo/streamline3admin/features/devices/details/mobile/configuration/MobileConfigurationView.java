/*
 * Operations a mobile configuration screen exposes for enabling its settings, listing boolean
 * settings, an empty state, and a title given as text or resource id, plus a status resource.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.DeviceConfigBoolSettingModel;

import java.util.List;

public interface MobileConfigurationView extends ActivityView {
    void setSettingsEnabled(boolean enabled);
    void showEmptyState();
    void showSettings(List<DeviceConfigBoolSettingModel> settings);
    void showSettingsTitle(String title);
    void showSettingsTitleResource(int title);
    void showStatusResource(int statusResourceId);
}
