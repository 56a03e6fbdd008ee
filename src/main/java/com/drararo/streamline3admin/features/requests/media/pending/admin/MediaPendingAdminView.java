/*
 * Declares the callbacks a pending-media admin list screen adds on top of MediaPendingListView:
 * denying or selecting a row, applying a bulk action request with its call origin, removing or
 * refreshing rows, finishing, and rendering a page state.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListView;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

public interface MediaPendingAdminView extends MediaPendingListView {
    public void onDenyRequest(MediaPendingRowModel requestItem, ApiCallOrigin callOrigin);
    public void onRowSelected(final MediaPendingRowModel requestItem);
    public void applyPendingAction(ApiCallOrigin callOrigin, BulkActionRequest actionRequest);
    /**
     * The delId names the row the message refers to, and allowUndo says whether the snackbar may
     * offer to restore it.
     */
    public void showSnackbar(@StringRes int messageId, final int delId, boolean allowUndo);
    public void removeRow(int delId);
    public void refreshList();
    public void finish();
    public void render(MediaPendingAdminListModelState pageState);
}
