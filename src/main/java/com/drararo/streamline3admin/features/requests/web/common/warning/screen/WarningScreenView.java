/*
 * Activity view contract that adds showMessage and openWithArgs, which takes a Bundle of
 * arguments.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface WarningScreenView extends ActivityView {
    void showMessage(String message);

    void openWithArgs(Bundle args);
}
