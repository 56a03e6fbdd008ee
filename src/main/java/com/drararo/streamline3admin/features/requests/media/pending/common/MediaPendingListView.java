/*
 * View contract for a pending-media list; the base presenter casts its view to this type to open a
 * row's URL.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import java.util.List;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MediaPendingListView extends ActivityView {
    void showLoading();
    void setRows(List<MediaPendingRowModel> rows);
    void openUrl(String url);
}
