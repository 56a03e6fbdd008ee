/*
 * Declares what the mobile requests screen does for its presenter: selecting and showing tabs,
 * showing badge text and request counts, setting the pending, approved and denied titles, editing
 * the row list, and opening approval details or URLs. MobileCommonPresenter calls only some of
 * these methods.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import java.util.List;

public interface MobileCommonView extends BaseView
{
    void setSelectedTab(int tabPosition);

    void showCurrentTab();

    /**
     * Receives either the count as digits or, for counts of 1000 and above, the limit string
     * chosen by the presenter.
     */
    void showBadgeCount(String value);

    void hideBadge();

    /**
     * The presenter passes its stored pending counts in website, media, app order, together with
     * the permissions model it has just checked is non-null.
     */
    void showRequestCounts(int websiteRequestCount, int mediaRequestCount, int appRequestCount, AccessPermissionsModelState accessPermissionsModelState);

    void showPendingList();

    void showRows(List<MobileCommonRowModel> rows, String emptyStateCode);

    void showPendingTitle(String text);

    /**
     * Besides the denied tab's own title, this also receives formatted approval errors from the
     * presenter whenever the origin's tab code is not "pending".
     */
    void showDeniedTitle(String text);

    void showApprovedTitle(String text);

    void showDenialError(ApiCallOrigin apiCallOrigin, AppApprovalRequest request);

    void showApprovalError(ApiCallOrigin apiCallOrigin, AppApprovalRequest request);

    void openUrl(String text);

    /**
     * Called with the state after the approval URL from a successful response has been stored in
     * it.
     */
    void openApprovalDetails(MobileApprovalDetailsModelState state);

    void refreshRows();

    void onRefreshRequested();

    void openRequest(MobileCommonRowModel rowModelTyped);

    void removeRow(MobileCommonRowModel rowModelTyped);

    void addPendingRow(MobilePendingRowModel pendingRow);

    void removePendingRow(MobilePendingRowModel rowModelTyped);

    void addDeniedRow(MobileDeniedRowModel approvedRow);

    void addApprovedRow(MobileApprovedRowModel approvedRow);

    void showApprovalDetails(MobileApprovalDetailsModelState state);
}
