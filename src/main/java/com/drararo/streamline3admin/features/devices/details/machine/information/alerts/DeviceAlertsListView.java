package com.drararo.streamline3admin.features.devices.details.machine.information.alerts;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeItem;

import kotlin.Pair;

import java.util.List;

/**
 * View for a device's alert list. Unlike DeviceFilterView, it extends ActivityView.
 */
public interface DeviceAlertsListView extends ActivityView {
    void showAlertTitle(String alertTitle);
    /**
     * Each entry is a Pair of a String and a DeviceAlertCodeItem, shown in list order.
     */
    void showAlerts(List<Pair<String, DeviceAlertCodeItem>> alerts);
    void showEmptyState();
}
