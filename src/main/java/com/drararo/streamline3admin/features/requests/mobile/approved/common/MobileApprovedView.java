/*
 * Callbacks the approved-requests presenter calls on its screen: header count, opening URLs and
 * list refresh.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MobileApprovedView extends ActivityView {
    void updateHeaderCount(int requestsHeaderCount);

    void openUrl(String url);

    void refreshList();
}
