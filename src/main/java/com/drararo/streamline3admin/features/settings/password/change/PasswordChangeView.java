/*
 * Operations the password change presenter calls on its screen: hiding the keyboard, reporting
 * success or an error text, applying style resources to the two fields, setting a numeric strength
 * level and showing a tooltip.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasswordChangeView extends ActivityView {
    void hideKeyboard();
    void onPasswordChangeSuccess();
    void setConfirmPasswordStyle(@StyleRes int passwordStyle);
    void setNewPasswordStyle(@StyleRes int passwordStyle);
    void setStrengthLevel(int passwordStrength);
    void showError(String error);
    void showTooltip(@StringRes int messageId);
}
