/*
 * Actions the selection fragment asks its hosting activity to perform.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MediaDeviceSelectionHost extends BaseView {
    void openUrl(String url);
    void finishWithResult(Bundle data);
}
