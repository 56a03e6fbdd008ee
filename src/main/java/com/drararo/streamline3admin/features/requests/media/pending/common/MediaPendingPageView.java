/*
 * Page view contract for switching among content, empty and error displays and for selecting the
 * admin tab.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MediaPendingPageView extends ActivityView {
    void showContent();
    void selectAdminTab();
    void showEmpty();
    void showError();
}
