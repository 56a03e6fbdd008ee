/*
 * Callbacks the denied-websites list screen provides to its view model, on top of the shared
 * denied row view contract. Paged rows arrive through submitList. Bulk approvals go out through
 * submitApproval, tagged with an ApiCallOrigin. Row actions can open details, show a dialog for a
 * list of rows and a named action, or deliver a picker's result.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedCommonRowView;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.util.List;

public interface WebDeniedListView extends WebDeniedCommonRowView
{
	void clearEmptyState();
	void showContextMenu(NetworkState state);
	void openRowDetails(WebDeniedRowModel rowModel);
	void submitApproval(ApiCallOrigin origin, BulkActionRequest bulkActionRequest);
	void showMessage(@StringRes int resourceId);
	void clearSelection();
	void submitList(PagedList<WebDeniedRowModel> pagedList);
	void hideLoading();
	void refreshList();
	/**
	 * Receives the rows to act on together with the action string chosen for them.
	 */
	void showRowActionDialog(List<WebCommonRowModel> rowItems, String action);
	/**
	 * Delivers the chosen category together with the row it was picked for.
	 */
	void onCategorySelected(WebCommonRowModel rowModel, CategorySelectionRowModel categoryRowModel);
	/**
	 * Delivers the selected devices as a list together with the row they were picked for.
	 */
	void onDevicesSelected(WebCommonRowModel rowModel, List<DeviceSelectionRowModel> deviceList);
	void hideKeyboard(View view);
}
