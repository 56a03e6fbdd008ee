/*
 * State type for the batch dialog, adding nothing to the base; read uses the two-argument
 * constructor.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingBaseListModelState;

public class MediaPendingBatchListModelState extends MediaPendingBaseListModelState {
    public MediaPendingBatchListModelState(int headerCount, String headerTitle) {
        super(headerCount, headerTitle);
    }

    public MediaPendingBatchListModelState() {
    }
}
