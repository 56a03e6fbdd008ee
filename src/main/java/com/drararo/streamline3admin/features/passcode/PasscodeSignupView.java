/*
 * Signup screen callbacks: show a title and warning or the entry prompt, toggle submit, clear
 * digits, confirm and dismiss.
 */
package com.drararo.streamline3admin.features.passcode;

import com.drararo.streamline3admin.recycler.BaseView;

public interface PasscodeSignupView extends BaseView {

    void showPasscodePair(String title, String warning);

    void showEnterPasscode();

    void setSubmitEnabled(boolean enabled);

    void dismiss();

    void clearAllDigits();

    void onPasscodeConfirmed();

}
