/*
 * Lets the frequency view model give the dialog the hour labels to show and the position to
 * select.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface UserMobileFrequencyDialogView extends ActivityView {
    void showPickerValues(String[] values, int index);
}
