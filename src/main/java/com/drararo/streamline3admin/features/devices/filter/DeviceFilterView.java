/*
 * Operations a device filter view exposes to clear or show a filter model, show search text, and
 * dismiss itself.
 */
package com.drararo.streamline3admin.features.devices.filter;

import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;

public interface DeviceFilterView {
    void clearFilter();
    void dismiss();
    void showFilter(DeviceFilterModel currentFilter);
    void showSearchText(String searchText);
}
