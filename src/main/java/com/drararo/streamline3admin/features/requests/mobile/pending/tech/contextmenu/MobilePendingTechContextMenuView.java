/*
 * Calls the context menu presenter makes on its screen; the fragment implements them.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

public interface MobilePendingTechContextMenuView
{
    /**
     * The presenter passes a store URL here, which the fragment opens.
     */
    void showMessage(String message);
    void dismiss();
    /**
     * The title fills the confirmation message.
     */
    void showCancelConfirmation(String title);
    void showApiError(ApiCallOrigin origin, AppApprovalRequest request);
    /**
     * The fragment answers by asking its activity to remove the row.
     */
    void openPendingRow(MobilePendingRowModel pendingTechContextMenuRowModel);
}
