/*
 * Lets a caller hand a URL string to the implementing screen, which decides how it is opened.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import com.drararo.streamline3admin.recycler.BaseView;

/**
 * View contract that adds opening a given URL to BaseView.
 */
public interface DeviceShowListHost extends BaseView {
    void openUrl(String url);
}
