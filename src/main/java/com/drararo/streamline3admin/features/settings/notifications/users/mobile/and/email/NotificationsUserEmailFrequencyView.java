/*
 * Callbacks through which the frequency presenter fills the day and hour pickers, where index is
 * the entry to select.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface NotificationsUserEmailFrequencyView extends ActivityView {
    void setDayOptions(String[] options, int index);
    void setHourOptions(String[] options, int index);
}
