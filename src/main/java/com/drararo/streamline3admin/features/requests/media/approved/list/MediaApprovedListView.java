/*
 * View contract for a paged list of approved media requests, through which loading and network
 * state, a paged list of row models, an empty state or a resource message are pushed to the
 * screen, and through which item removal and request changes are reported back.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list;

import androidx.annotation.StringRes;
import androidx.paging.PagedList;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedView;

public interface MediaApprovedListView extends MediaApprovedView {
	void showLoading();

	void hideLoading();

	/**
	 * resId is an Android string resource id, not a literal message text.
	 */
	void showMessage(@StringRes int resId);

	void showNetworkState(NetworkState networkState);

	void showEmptyState();

	void submitList(PagedList<MediaApprovedRowModel> pagedList);

	void onOpenDetails(MediaApprovedRowModel model, ApiCallOrigin origin);

	void onItemRemoved(MediaApprovedRowModel model);
	void onRequestsChanged();
}
