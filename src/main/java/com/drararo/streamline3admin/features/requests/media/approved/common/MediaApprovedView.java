/*
 * View contract for approved-media lists: refresh the list and open a URL.
 */
package com.drararo.streamline3admin.features.requests.media.approved.common;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MediaApprovedView extends ActivityView {
    public void onRefresh();
    void openUrl(String url);
}
