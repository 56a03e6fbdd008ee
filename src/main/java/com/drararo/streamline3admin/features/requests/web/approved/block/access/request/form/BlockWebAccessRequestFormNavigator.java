/*
 * Callbacks the block-request form uses to show the submitted URL, set a result code and open
 * device selection with the current device id.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import com.drararo.streamline3admin.recycler.BaseView;

public interface BlockWebAccessRequestFormNavigator extends BaseView {
    void showSubmittedUrl(String url);
    void setResultCode(int resultCode);
    void openDeviceSelection(int deviceId);
}
