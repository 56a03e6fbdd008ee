/*
 * Declares the callbacks a passcode confirmation screen offers: toggling the biometrics switch,
 * showing passcode entry and dismissing.
 */
package com.drararo.streamline3admin.features.passcode;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeConfirmView extends ActivityView {

    void toggleBiometricsSwitch();

    void showEnterPasscode();

    void dismiss();

}
