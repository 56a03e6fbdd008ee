/*
 * Operations the block request form screen offers on top of ActivityView, implemented by
 * BlockWebAccessRequestFormFragment.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import android.view.View;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface BlockWebAccessRequestFormView
        extends ActivityView {

    void showSubmitted(String messageUrl);

    void showPopup(View v);

    void setHeaderElevation(int code);

    void hideKeyboard();

    void openDeviceSelection(int requestCode);
}
