/*
 * Backs a screen that shows the company name and user full name from UserPreferences and closes
 * when Cancel is clicked. initialize creates the preferences object that both bindable getters
 * read, so it must run before either getter is used.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class PasscodeChangedViewModel extends WeakViewModel<PasscodeChangedView, PasscodeChangedModelState> {

    protected UserPreferences preferences;

    public PasscodeChangedViewModel(final PasscodeChangedView view, final PasscodeChangedModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {
        preferences = new UserPreferences();
    }

    @Bindable
    public String getTitleText() {
        return preferences.getCompanyName();
    }

    @Bindable
    public String getFooterText() {
        return preferences.getUserFullName();
    }

    @UiThread
    public void onCancelClicked(View view) {
        this.view.close();
    }
}
