/*
 * Callbacks a hosting activity implements to learn of verification success or cancel, receive a
 * result bundle, and hear of a password change success.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;

public interface PasswordVerifyListener extends BaseView {
    void onVerifySuccess();
    void onVerifyCancel();
    void finishWithResult(Bundle result);
    void onPasswordChangeSuccess();
}
