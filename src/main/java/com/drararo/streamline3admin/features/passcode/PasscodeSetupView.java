/*
 * Setup screen callbacks: toggle the biometrics switch and dismiss the screen.
 */
package com.drararo.streamline3admin.features.passcode;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeSetupView extends ActivityView {
    void toggleBiometricsSwitch();

    void dismiss();
}
