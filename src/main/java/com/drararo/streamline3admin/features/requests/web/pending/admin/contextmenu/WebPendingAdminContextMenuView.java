/*
 * Callbacks the context menu presenter uses to reach its sheet. The fragment implements each
 * action by forwarding to the host activity, and dismiss is called to close the sheet after a
 * handled choice.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.List;

public interface WebPendingAdminContextMenuView {

    void requestDenial(WebPendingRowModel rowModel, ApiCallOrigin origin);

    void onCustomCategoryRequested(WebPendingRowModel rowModel);

    /**
     * Receives the row's URL from the copy-URL click.
     */
    void showMessage(String url);

    void dismiss();

    void showWarning(List<WebCommonRowModel> rows, String title);

    void requestApproval(ApiCallOrigin origin, BulkActionRequest method);

    void onMultipleWhitelistsRequested(WebPendingRowModel rowModel);
}
