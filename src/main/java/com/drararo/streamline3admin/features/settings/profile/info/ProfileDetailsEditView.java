package com.drararo.streamline3admin.features.settings.profile.info;

import android.view.View;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * View contract for editing profile details, adding field-level errors and a country code picker
 * to ActivityView.
 */
public interface ProfileDetailsEditView extends ActivityView {
    void setProgressVisible(boolean visible);

    void hideKeyboard();

    void navigateBack();

    void showError(String error);

    void showFieldError(View view, String error);

    void showToast3(String error);

    void showCountryCodePicker(int requestCode, int countryCodeId);
}
