/*
 * Receives what the approved-requests list needs to show: paged rows, network load states, and
 * switches between empty, error and filled displays. It also routes a chosen row to its context
 * menu or an approved action, and inherits the rest from WebApprovedView.
 */
package com.drararo.streamline3admin.features.requests.web.approved.list;

import androidx.annotation.StringRes;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedView;

/**
 * View contract for the paged list of approved web requests.
 */
public interface WebApprovedListView extends WebApprovedView {
    void submitList(PagedList<WebApprovedRowModel> list);

    void showLoadState(NetworkState networkState);

    void showEmptyState();

    void showErrorResource(@StringRes int textResId);

    void hideEmptyMessage();

    void refreshList();

    void openRequestContextMenu(WebApprovedRowModel rowItem);

    void performApprovedAction(WebApprovedRowModel rowModel, ApiCallOrigin origin);
}
