/*
 * Is the host-side contract for an approved-request context menu: the menu hands back API calls to
 * confirm, row actions to run and screens to open, and asks the host to close it. Extending
 * ProgressView lets the same host show progress while those calls run.
 */
package com.drararo.streamline3admin.features.requests.web.approved.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.recycler.ProgressView;

/**
 * Callbacks from the approved-web context menu to the screen hosting it.
 */
public interface WebApprovedContextMenuCallbacks extends ProgressView {
    void confirmApiCall(ApiCallOrigin origin, BulkActionRequest request);

    void performApprovedAction(WebApprovedRowModel webApprovedRowModel, ApiCallOrigin apiCallOrigin);

    void openDeviceShowList(WebCommonRowModel commonRowModel);

    void openDeviceSelection(WebCommonRowModel commonRowModel);

    void openBlockAccessInfo(WebApprovedRowModel commonRowModel);

    void showMessage(String url);

    void dismiss();
}
