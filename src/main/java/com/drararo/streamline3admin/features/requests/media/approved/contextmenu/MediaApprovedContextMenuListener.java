/*
 * Callback contract through which a context menu for approved media requests hands work back to
 * its host, passing either an API bulk request tagged with its origin or the row model itself, and
 * inheriting progress display from ProgressView.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.recycler.ProgressView;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

public interface MediaApprovedContextMenuListener extends ProgressView {
	void onApiAction(ApiCallOrigin origin, BulkActionRequest request);

	void onOpenDetails(MediaApprovedRowModel model, ApiCallOrigin origin);

	void showError(String message);

	void dismiss();

	void onDelete(MediaCommonRowModel model);

	void onShare(MediaCommonRowModel model);

	void onSelect(MediaCommonRowModel model);

}
