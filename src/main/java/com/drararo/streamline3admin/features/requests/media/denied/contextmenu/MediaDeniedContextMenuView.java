/*
 * Callbacks through which the presenter drives its sheet: opening dialogs on the host, submitting
 * an approval, and closing itself. The fragment forwards its implementations to the hosting
 * activity.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import java.util.List;

public interface MediaDeniedContextMenuView {
    void openRequest(MediaCommonRowModel row);
    void openRowDetails(MediaCommonRowModel row);
    void requestReview(MediaCommonRowModel row);
    void copyToClipboard(String url);
    void dismiss();
    void addToMultipleDeviceWhitelists(MediaCommonRowModel row);
    /**
     * actionKey carries the selected menu title. rows holds the single current row.
     */
    void showApproveWarning(List<MediaCommonRowModel> rows, String actionKey);
    /**
     * The origin tells the receiver which list, media/denied, the action came from.
     */
    void submitApproval(ApiCallOrigin apiCallOrigin, BulkActionRequest actionRequest);
}
