/*
 * Contract for the warning screen's bound views: close the screen and return a result Bundle, or
 * open a URL.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.recycler.BaseView;

public interface WarningScreenPresenter extends BaseView {
    void finishWithResult(@NonNull Bundle arguments);
    void openUrl(@NonNull String url);
}
