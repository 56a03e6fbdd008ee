/*
 * Lists the callbacks the presenter uses to drive its bottom-sheet host: closing it, passing on
 * the deny request or the row, opening the deny confirmation and forwarding the store URL.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.recycler.ProgressView;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;

public interface MobileApprovedContextMenuView extends ProgressView {
    void dismiss();
    void onApiResult(ApiCallOrigin apiCallOrigin, AppApprovalRequest apiResponse);
    void onRowUpdated(MobileApprovedRowModel rowModel);
    void showConfirmDeny(String packageName);
    void showMessage(String message);
}
