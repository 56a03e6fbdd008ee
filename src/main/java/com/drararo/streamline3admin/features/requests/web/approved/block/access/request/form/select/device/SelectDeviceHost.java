/*
 * Implemented by the screen that receives the device choice and finishes with it as a result
 * bundle.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;

public interface SelectDeviceHost extends BaseView {
    void finishWithResult(Bundle result);
}
