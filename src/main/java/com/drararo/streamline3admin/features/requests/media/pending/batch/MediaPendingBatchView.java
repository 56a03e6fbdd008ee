/*
 * Lets the presenter reach the batch dialog: read its rows, show messages, dismiss it, and forward
 * a confirmation or bulk API call to the host.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListView;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.List;

public interface MediaPendingBatchView extends MediaPendingListView {
    /**
     * The dialog returns its full row list here; the presenter filters by isSelected.
     */
    List<MediaPendingRowModel> getSelectedRows();

    void showMessage(String message);

    void dismiss();

    void forwardRowsAction(List<MediaCommonRowModel> selectedRows, String title);

    void forwardApiCall(ApiCallOrigin origin, BulkActionRequest request);
}
