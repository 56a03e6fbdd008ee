/*
 * Adds two calls the device list needs to the activity view contract: opening a URL and redrawing
 * the list.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface DeviceShowListView extends ActivityView {
    void openUrl(String url);
    void refreshList();
}
