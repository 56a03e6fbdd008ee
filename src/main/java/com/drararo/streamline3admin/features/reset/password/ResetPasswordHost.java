/*
 * Callbacks the reset fragments use to make their activity switch to the confirmation screen or go
 * to sign-in.
 */
package com.drararo.streamline3admin.features.reset.password;

import com.drararo.streamline3admin.recycler.BaseView;

public interface ResetPasswordHost extends BaseView {
    void navigateToSignin();
    void showConfirmation();
}
