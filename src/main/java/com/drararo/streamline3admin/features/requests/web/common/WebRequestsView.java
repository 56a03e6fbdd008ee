/*
 * Declares the calls a requests screen accepts: list updates, detail views, dialogs, messages,
 * progress, and approve, deny or delete actions. Rows arrive as WebCommonRowModel along with the
 * WebApprovedRowModel, WebDeniedRowModel and WebPendingRowModel types. Each of the three actions
 * pairs an ApiCallOrigin with a BulkActionRequest.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.List;

/**
 * Extends BaseView, so implementers also provide whatever BaseView declares.
 */
public interface WebRequestsView extends BaseView {

    //region List.
    void clearList();
    void removeApproved(WebApprovedRowModel request);
    void removeRow(WebCommonRowModel request);
    void selectRow(WebCommonRowModel request);
    void showRows(List<WebCommonRowModel> requests, String requestModel);
    /**
     * Uses the same ApiCallOrigin type as the three action calls below, passed together with the
     * row being updated.
     */
    void updateRow(WebCommonRowModel request, ApiCallOrigin origin);
    //endregion


    //region Calls back to API.
    void approveRequest(ApiCallOrigin origin, BulkActionRequest request);
    void denyRequest(ApiCallOrigin origin, BulkActionRequest request);
    void deleteRequest(ApiCallOrigin origin, BulkActionRequest request);
    //endregion


    //region Details.
    void showApprovedDetail(WebApprovedRowModel request);
    void showDeniedDetail(WebDeniedRowModel request);
    void showDetail(WebCommonRowModel request);
    void showPendingDetail(WebPendingRowModel pendingRequest);
    void showRequestReason(String reason);
    void showRequestStatus(String status);
    //endregion


    //region Dialogs and Messages.
    void dismissPending(WebPendingRowModel pendingRow);
    void hideDialog();
    void openDetails(WebCommonRowModel request);
    void openUrl(String url);
    void showCount(int total);
    void showMessage(String message);
    /**
     * Receives the pending-admin list state, a DialogPosition and the pending rows in one call.
     */
    void showPendingAdminDialog(WebPendingAdminListModelState requestsModelState, DialogPosition dialogPosition, List<WebPendingRowModel> pendingRows);
    /**
     * The three totals arrive together with the current user's permissions state in a single call.
     */
    void showRequestCounts(int totalPending, int totalApproved, int totalDenied, AccessPermissionsModelState currentUserPermissions);

    //region Toasts.
    void showToast(String message);
    //endregion
    //endregion


    //region Progress Bar.
    void showProgress();
    void hideProgress();
    //endregion


    void reloadData();
    void refreshList();
}
