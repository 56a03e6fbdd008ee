/*
 * Gson model for a report schedule and its empty-report settings. Six of its seven fields have
 * setters, so it can be both parsed and sent back. Every field defaults to null. With Gson's
 * default settings, null fields are left out of the output, so a config built through setters
 * sends only the values that were set.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportConfig {

    @Expose
    @SerializedName("interval")
    private String interval = null;
    /**
     * day and hour are boxed Integers with no range check. setDay and setHour accept any value,
     * including null.
     */
    @Expose
    @SerializedName("day")
    private Integer day = null;
    @Expose
    @SerializedName("hour")
    private Integer hour = null;
    @Expose
    @SerializedName("all_users_state")
    private String allUsersState = null;
    @Expose
    @SerializedName("disable_empty_reports")
    private Boolean disableEmptyReports = null;
    @Expose
    @SerializedName("disable_empty_reports_type")
    private String disableEmptyReportsType = null;
    /**
     * This field has a getter but no setter, so it is only ever filled by parsing.
     */
    @Expose
    @SerializedName("unsubscribed_count")
    private Integer unsubscribedCount = null;

    public String getAllUsersState() {
        return allUsersState;
    }

    public Integer getDay() {
        return day;
    }

    public Boolean getDisableEmptyReports() {
        return disableEmptyReports;
    }

    public String getDisableEmptyReportsType() {
        return disableEmptyReportsType;
    }

    public Integer getHour() {
        return hour;
    }

    public String getInterval() {
        return interval;
    }

    public Integer getUnsubscribedCount() {
        return unsubscribedCount;
    }

    public void setAllUsersState(String allUsersState) {
        this.allUsersState = allUsersState;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setDisableEmptyReports(Boolean disableEmptyReports) {
        this.disableEmptyReports = disableEmptyReports;
    }

    public void setDisableEmptyReportsType(String disableEmptyReportsType) {
        this.disableEmptyReportsType = disableEmptyReportsType;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }
}
