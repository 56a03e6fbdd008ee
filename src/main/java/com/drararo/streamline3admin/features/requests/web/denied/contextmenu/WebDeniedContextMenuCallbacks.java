/*
 * Callbacks through which the denied-request context menu reports row clicks, menu actions,
 * messages, loaded items, API results, row updates and dismissal to its host.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import java.util.List;

public interface WebDeniedContextMenuCallbacks {
    void onRowClicked(WebCommonRowModel rowModel);
    void onRowMenuOpened(WebCommonRowModel rowModel);
    void onRowAction(WebCommonRowModel rowModel);
    void onMessage(String message);
    void dismiss();
    void onItemsLoaded(List<WebCommonRowModel> newModels, String detailItemId);
    void onApiResult(ApiCallOrigin callOrigin, BulkActionRequest bulkActionRequest);
    void onRowUpdated(WebCommonRowModel rowModel);
}
