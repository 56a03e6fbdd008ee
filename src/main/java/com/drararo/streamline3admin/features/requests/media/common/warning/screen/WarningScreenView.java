/*
 * Activity-side contract for showing the warning screen from a Bundle of arguments, or showing a
 * warning for one URL.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface WarningScreenView extends ActivityView {
    void showWarningScreen(@NonNull Bundle arguments);
    void showWarning(@NonNull String url);
}
