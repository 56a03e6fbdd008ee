package com.drararo.streamline3admin.common.dialogs;

/**
 * onDismissed is reported on any close, including one that follows a button callback.
 */
public interface ConfirmationDialogListener {

    void onDismissed();

    void onNegativeButtonClicked();

    void onPositiveButtonClicked();

}
