package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;

/**
 * {@link DeviceSelectionView} implementation of {@link BaseView}
 */
public interface DeviceSelectionView extends BaseView {

    /**
     * Open a web url from the client
     * @param url The url to open
     */
    void openUrl(String url);

    /**
     * Finish the activity with a result
     * @param data The bundle to returned to the launching activity
     */
    void finishWithResult(Bundle data);
}
