/*
 * Lets the view model ask the fragment to refresh the list or pass a result bundle back.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface SelectDeviceView extends ActivityView {
    void onDataChanged();

    void restoreState(Bundle result);
}
