/*
 * Declares the calls for opening a URL and for finishing the warning screen with a result Bundle.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;

public interface WarningScreenPresenter extends BaseView {
    void openUrl(String url);

    void finishWithResult(Bundle args);
}
