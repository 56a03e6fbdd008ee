/*
 * Declares the list operations a screen exposes: refreshing, toggling the empty state, hiding
 * loading and showing a two-message dialog.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface WebPendingListView extends ActivityView {
    void refreshList();
    void showEmptyState();
    void hideEmptyState();
    void hideLoading();
    void showMessageDialog(String originMessage, String errorMessage);
}
