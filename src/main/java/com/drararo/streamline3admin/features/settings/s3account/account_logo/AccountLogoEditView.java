/*
 * Callbacks the logo view model calls on its screen, beyond those ActivityView declares.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface AccountLogoEditView extends ActivityView {

    void showRemoveConfirmDialog();

    void hideSnackbar();

    void pickLogoImage();
}
