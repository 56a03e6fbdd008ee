/*
 * Operations the reset view model asks of its fragment: show the confirmation, hide the keyboard
 * and set the error text colour from a colour resource id.
 */
package com.drararo.streamline3admin.features.reset.password;

import androidx.annotation.ColorRes;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface ResetPasswordView extends ActivityView {

    void showConfirmation();
    void hideKeyboard();
    void setErrorColor(@ColorRes int colorId);
}
