/*
 * Callbacks a denied-requests list screen implements to show progress, empty, message and failure
 * states and paged rows, and to open a row for review or show approval details.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list;

import androidx.annotation.StringRes;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.DeniedListView;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

public interface DeniedRequestListView extends DeniedListView {

    void showEmptyState();

    void openReview(MobileDeniedRowModel deniedRowModel);

    void showProgress();

    /**
     * Takes a string resource id, not ready text.
     */
    void showMessage(@StringRes int message);

    void showFailure(NetworkState networkState);

    void hideProgress();

    /**
     * Rows arrive as a PagedList, so the implementer shows them page by page as they load.
     */
    void showRows(PagedList<MobileDeniedRowModel> rowModelPagedList);

    void showApprovalDetails(MobileApprovalDetailsModelState detailsModel);
}
