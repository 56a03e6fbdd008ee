/*
 * Plain mutable holder for the reports schedule: an interval string plus integer day and hour,
 * with getters and setters that do no range checks. Its fields are protected so the wrapper in the
 * same package reads and writes them directly, in the order interval, day, hour.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

/**
 * State of the admin reports frequency dialog: interval ("daily" or "weekly"), day of the week and hour.
 */
public class NotificationsAdminReportsFrequencyModelState {
    protected String interval;
    protected int day;
    protected int hour;

    public NotificationsAdminReportsFrequencyModelState() {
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
