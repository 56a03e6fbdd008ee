/*
 * Handles the confirmation screen's confirm action: it asks the view to go to sign-in and then
 * runs the inherited close handling.
 */
package com.drararo.streamline3admin.features.reset.password;

import android.view.View;

import androidx.annotation.UiThread;

import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class ResetPasswordConfirmationPresenter extends WeakViewModel<ResetPasswordConfirmationView, ResetPasswordConfirmationModelState> {

    public ResetPasswordConfirmationPresenter(ResetPasswordConfirmationView view, ResetPasswordConfirmationModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() { }

    @UiThread
    public void onConfirmClicked(View view) {
        this.view.navigateToSignin();
        onCloseClicked();
    }
}
