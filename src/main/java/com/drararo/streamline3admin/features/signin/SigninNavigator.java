/*
 * Screen changes that sign-in asks its host for: password reset, passcode choice or setup, the
 * dashboard, or closing.
 */
package com.drararo.streamline3admin.features.signin;

/**
 * Implemented by the activity hosting SigninFragment.
 */
public interface SigninNavigator {
    void openResetPassword();

    void openPasscodeChoice();

    void openPasscodeSetup();

    void openDashboard();

    void close();
}
