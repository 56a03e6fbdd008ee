/*
 * Backs a screen that shows the user's full name and company name from UserPreferences and closes
 * when cancel is clicked. initialize() must run before either bound getter, since it creates the
 * UserPreferences instance they read.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class PasswordChangedPresenter extends WeakViewModel<PasswordChangedView, PasswordChangedModelState> {
    protected UserPreferences hintProvider;

    public PasswordChangedPresenter(PasswordChangedView view, PasswordChangedModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {
        hintProvider = new UserPreferences();
    }

    @Bindable
    public String getNewPasswordHint() {
        return hintProvider.getUserFullName();
    }

    @Bindable
    public String getPasswordRules() {
        return hintProvider.getCompanyName();
    }

    @UiThread
    public void onCancelClicked(View cancelButton) {
        view.close();
    }
}
