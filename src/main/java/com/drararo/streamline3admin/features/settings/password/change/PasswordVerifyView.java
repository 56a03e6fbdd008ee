/*
 * Screen operations beyond ActivityView: hiding the keyboard and reporting verification success,
 * cancel or a result bundle.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasswordVerifyView extends ActivityView {
    void hideKeyboard();
    void onVerifySuccess();
    void onVerifyCancel();
    void onVerifyResult(Bundle result);
}
