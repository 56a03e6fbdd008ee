/*
 * Contract the hosting media requests screen implements so presenters and dialogs can send bulk
 * actions, refresh lists, open dialogs and details, and update badges and counts.
 * MediaRequestsPresenter calls the apply, refresh, title, badge and dialog methods.
 * MediaDenyActionDialog reaches this interface through its hosting activity and routes each deny
 * request by the origin's tab code.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;
import com.drararo.streamline3admin.features.requests.web.common.DialogPosition;

import java.util.List;

public interface MediaRequestsView extends BaseView {

    void setPendingCount(int count);

    /**
     * Takes the origin and the request to send. MediaDenyActionDialog calls the approved, denied
     * or pending variant when the origin tab code is "approved", "denied" or "pending".
     */
    void applyApprovedAction(ApiCallOrigin origin, BulkActionRequest bulkActionRequest);

    void applyDeniedAction(ApiCallOrigin origin, BulkActionRequest bulkActionRequest);

    void applyPendingAction(ApiCallOrigin origin, BulkActionRequest bulkActionRequest);

    void refreshApprovedList();

    void refreshPendingList();

    /**
     * The parameter named id receives already resolved title text, not a resource id.
     */
    void showApprovedRequestsTitle(String id);

    void showDeniedRequestsTitle(String id);

    void showRequestCounts(int pending_website_requests_count, int pending_media_requests_count, int pending_app_requests_count, AccessPermissionsModelState accessPermissionsModelState);

    void showTitle(String title);

    void refreshCurrentTab();

    void showApprovedRowDetails(MediaApprovedRowModel mediaApprovedRow);

    void showDeniedRowDetails(MediaDeniedRowModel mediaDeniedRow);

    void showPendingRowDetails(MediaPendingRowModel mediaPendingRow);

    void showApproveDialog(MediaCommonRowModel mediaCommonRowModel);

    /**
     * Receives already formatted text: either the count's digits or the limit string used for
     * counts of 1000 and up.
     */
    void showBadge(String count);

    void showBulkApprovalDialog(List<MediaCommonRowModel> indices, String companyName);

    void showDenyDialog(MediaCommonRowModel mediaCommonRow);

    void showDialogForOrigin(MediaCommonRowModel mediaCommonRowModel, ApiCallOrigin origin);

    void showEmptyState();

    /**
     * Called for the multiple-device whitelist menu choice; the presenter sends no request of its
     * own in that case.
     */
    void showMultiDeviceWhitelistDialog(MediaCommonRowModel mediaCommonRow);

    void hideBadge();

    void openUrl(String url);

    void showPendingAdminDialog(MediaPendingAdminListModelState mediaPendingAdminListModelState, DialogPosition dialogPosition, List<MediaPendingRowModel> mediaPendingRowModels);

    void showPendingRowMenu(MediaPendingRowModel mediaPendingRow);

    void showPendingTab();

    void showRowDetails(MediaCommonRowModel detailRow);
}
