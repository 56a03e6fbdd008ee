package com.drararo.streamline3admin.common.dialogs;

/**
 * onDismissed2 is reported on any close, including one that follows a button callback.
 */
public interface ConfirmationDialogListener {

    void onDismissed2();

    void onNegativeButtonClicked();

    void onPositiveButtonClicked();

}
