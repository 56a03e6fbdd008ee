/*
 * Adds showing a text message and hiding the keyboard to ActivityView.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface S3AccountMessageView extends ActivityView {
    void showMessage(String msg);
    void hideKeyboard();
}
