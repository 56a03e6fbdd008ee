/*
 * Row-level view contract adding one callback that receives a URL.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MediaDeviceShowListRowView extends BaseView
{
    void openUrl(String url);
}
