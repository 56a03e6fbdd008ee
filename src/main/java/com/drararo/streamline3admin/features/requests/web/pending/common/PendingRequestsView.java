/*
 * Declares what a pending-requests presenter can ask of its screen: show rows, open a URL, show
 * loading and dismiss the keyboard.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import java.util.List;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PendingRequestsView extends ActivityView {
    void showRequests(List<WebPendingRowModel> requests);
    void openUrl(String url);
    void showLoading();
    void dismissKeyboard();
}
