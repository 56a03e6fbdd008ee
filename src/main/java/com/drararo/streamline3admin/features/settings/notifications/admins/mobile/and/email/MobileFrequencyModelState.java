/*
 * Holds the one interval string chosen in the dialog; it starts empty and the Parcelable wrapper
 * reads and writes it directly by field.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

/**
 * State of the admins' mobile notification frequency dialog: the chosen interval ("now" or "hourly").
 */
public class MobileFrequencyModelState {
    protected String interval;

    public MobileFrequencyModelState() {
        interval = "";
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }
}
