/*
 * Contract the batch presenter uses to reach its dialog: reading the row list, showing messages,
 * closing, and passing rows that need a warning, or bulk requests, up to the hosting screen.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.PendingRequestsView;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.List;

public interface WebPendingBatchView extends PendingRequestsView {
	List<WebPendingRowModel> getSelectedRows();
	void showSnackbar(String message);
	void dismiss();
	void forwardRequest(List<WebCommonRowModel> rows, String alertMessage);
	void forwardApiCall(ApiCallOrigin callOrigin, BulkActionRequest requestBody);
}
