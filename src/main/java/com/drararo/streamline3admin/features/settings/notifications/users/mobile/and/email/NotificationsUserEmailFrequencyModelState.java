/*
 * Plain holder for the users' e-mail schedule: an interval string and two ints, day and hour,
 * starting as "", 0 and 0. Setters accept any value, and the Parcelable wrapper in this package
 * reads and writes the protected fields directly.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

/**
 * State of the users' e-mail frequency dialog: interval, day of the week and hour.
 */
public class NotificationsUserEmailFrequencyModelState {
    protected String interval;
    protected int day;
    protected int hour;

    public NotificationsUserEmailFrequencyModelState() {
        interval = "";
        day = 0;
        hour = 0;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
