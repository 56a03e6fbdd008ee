/*
 * Callbacks the pending tech media list screen offers on top of MediaPendingListView: closing the
 * list, showing a message given as a string resource id, approving a row along with the call's
 * origin, and opening a row's details.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListView;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

public interface MediaPendingTechListView extends MediaPendingListView {
    void closeList();

    void showMessageRes(@StringRes int stringId);

    void approveRow(MediaPendingRowModel item, ApiCallOrigin origin);

    void openRowDetails(MediaPendingRowModel item);
}
