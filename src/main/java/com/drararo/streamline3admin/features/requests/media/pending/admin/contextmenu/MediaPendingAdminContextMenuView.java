/*
 * Callbacks the context-menu view model uses to reach its screen. They cover denying or
 * bulk-approving the row, applying a ready action request, starting multi-device whitelisting,
 * showing details or a message, and dismissing the sheet.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.List;

public interface MediaPendingAdminContextMenuView {
    public void onDenyRequest(MediaPendingRowModel rowItem, ApiCallOrigin callOrigin);
    /**
     * The view model passes the row's URL through this method.
     */
    public void showMessage(String message);
    public void dismiss();
    public void onBulkAction(List<MediaCommonRowModel> items, String action);
    public void applyPendingAction(ApiCallOrigin callOrigin, BulkActionRequest bulkActionRequest);
    public void onMultipleWhitelistRequested(final MediaPendingRowModel rowItem);
    public void onShowDetails(MediaCommonRowModel rowItem);
}
