/*
 * Calls the sign-in view model makes on its screen: field errors and icons, password masking, the
 * touch listener, the keyboard, the biometric prompt and terms of use. The notify* calls announce
 * which screen comes next.
 */
package com.drararo.streamline3admin.features.signin;

import androidx.annotation.DrawableRes;

import com.drararo.streamline3admin.common.models.api.Agreement;
import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * What SigninViewModel asks of the sign-in screen.
 */
public interface SigninView extends ActivityView {
    void setUsernameError(String message);

    void setPasswordError(String message);

    /**
     * True masks the password.
     */
    void setPasswordVisible(boolean isHidden);

    /**
     * Takes a drawable resource id, and lint flags other resource kinds passed here.
     */
    void setUsernameIcon(@DrawableRes int resource);

    void setPasswordIcon(@DrawableRes int resource);

    void setPasswordTouchListener(boolean shouldSet);

    void hideKeyboard();

    void authenticateWithBiometric();

    void showTermsOfUse(Agreement agreement);

    void notifyPasscodeChoice();

    void notifyPasscodeRequested();

    void notifyResetPasswordRequested();

    void notifyDashboardRequested();
}
