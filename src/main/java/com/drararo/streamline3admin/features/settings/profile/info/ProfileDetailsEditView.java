package com.drararo.streamline3admin.features.settings.profile.info;

import android.view.View;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * View contract for editing profile details, adding the pickers, the e-mail edit flow and
 * messages to ActivityView.
 */
public interface ProfileDetailsEditView extends ActivityView {
    void hideKeyboard();

    void setEmailEditable(boolean enabled);

    void notifyDone();

    void forwardResult(int requestCode, int selectedIndex);

    void showMessage(String message);

    void notifyNameChanged(String name);

    void showLanguagePopup(View anchor, String currentLanguage);

    void showEmailTooltip(int hintId);
}
