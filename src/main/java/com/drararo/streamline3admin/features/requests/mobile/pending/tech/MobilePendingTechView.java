/*
 * Callbacks a presenter uses to drive the pending-tech mobile list screen, on top of those in
 * MobilePendingListView.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListView;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

public interface MobilePendingTechView extends MobilePendingListView
{

    /**
     * Takes a string resource id, not literal text.
     */
    void showErrorMessage(@StringRes int stringId);

    void hideErrorMessage();

    /**
     * Receives where the call came from and the approval request involved.
     */
    void showApiError(ApiCallOrigin origin, AppApprovalRequest request);

    void showCancelConfirmation(String title);

    /**
     * Shows details for one pending row.
     */
    void showRowDetails(MobilePendingRowModel rowModel);

    void showLoading();
}
