/*
 * Callbacks the selection view model uses to drive its screen.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MediaDeviceSelectionView extends ActivityView {
    void refreshList();
    void scrollToSelected();
    void showError(String url);
    void returnResult(Bundle data);
}
