/*
 * Model state for the pending tech media list; it adds nothing to MediaPendingBaseListModelState
 * and only forwards its two constructors.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech;

import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingBaseListModelState;

public final class MediaPendingTechListModelState extends MediaPendingBaseListModelState {

    public MediaPendingTechListModelState() {
        super();
    }

    public MediaPendingTechListModelState(int headerCount, String headerTitle) {
        super(headerCount, headerTitle);
    }
}
