/*
 * State type for the batch dialog, adding only two constructors to WebPendingBaseListModelState;
 * the parcel reader calls the two-argument form.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch;

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingBaseListModelState;

public class WebPendingBatchListModelState extends WebPendingBaseListModelState {
	public WebPendingBatchListModelState() {
	}

	public WebPendingBatchListModelState(int _requestsHeaderCount, String _requestsHeaderTitle) {
		super(_requestsHeaderCount, _requestsHeaderTitle);
	}
}
