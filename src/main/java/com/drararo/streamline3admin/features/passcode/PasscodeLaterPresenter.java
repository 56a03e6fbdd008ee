/*
 * Handles a set-passcode-later prompt: a later click first asks the view to dismiss the prompt,
 * then runs the inherited onCloseClicked. The protected constructor passes null for both view and
 * state.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.View;

import androidx.annotation.UiThread;

import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class PasscodeLaterPresenter extends WeakViewModel<PasscodeLaterView, PasscodeLaterModelState> {

    @Override
    public void initialize() {
        new UserPreferences();
    }

    @UiThread
    public void onLaterClicked(View view) {
        this.view.dismissLaterPrompt();
        onCloseClicked();
    }

    protected PasscodeLaterPresenter() {
        super(null, null);
    }

}
