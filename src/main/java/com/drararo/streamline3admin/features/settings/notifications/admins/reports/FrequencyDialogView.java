/*
 * View contract FrequencyViewModel uses to load weekday and hour labels into the dialog's pickers,
 * each with its selected index.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface FrequencyDialogView extends ActivityView {

    void setWeekDays(String[] days, int selected);
    void setHourOptions(String[] options, int hour);
}
