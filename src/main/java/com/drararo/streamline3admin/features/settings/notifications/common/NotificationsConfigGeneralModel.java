/*
 * Holds one channel's report settings: an interval string, day and hour, an all-users TriState, an
 * empty-report flag with its type string, and an unsubscribed count. It can be built with
 * defaults, from a ReportConfig in the API model layer, or from every field directly, which is
 * what the Parcelable wrapper uses when reading. The ReportConfig constructor maps the API's
 * all-users state string onto a TriState.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import com.drararo.streamline3admin.common.models.api.ReportConfig;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.common.views.TriState;

public class NotificationsConfigGeneralModel
{
    public enum ReportStatus {ENABLED, DISABLED, UNAVAILABLE, UNSUBSCRIBED}

    protected String interval;

    protected int day;

    protected int hour;

    protected TriState triState;

    protected boolean disableEmptyReports;

    protected String disableEmptyReportsType;

    protected int unsubscribedCount;


    public NotificationsConfigGeneralModel()
    {
        // Defaults are empty strings, a day and hour of -1, an UNSET state, disableEmptyReports
        // false and a count of zero.
        this.interval = "";
        this.day = -1;
        this.hour = -1;
        this.triState = TriState.UNSET;
        this.disableEmptyReports = false;
        this.disableEmptyReportsType = "";
        this.unsubscribedCount = 0;
    }

    public NotificationsConfigGeneralModel(ReportConfig reportConfig)
    {
        this.interval = reportConfig.getInterval();
        this.day = reportConfig.getDay();
        this.hour = reportConfig.getHour();

        // UNSET is assigned first, so a blank state, or any string other than the three matched
        // below, leaves the state UNSET.
        this.triState = TriState.UNSET;
        if (ValueChecks.isNotBlank(reportConfig.getAllUsersState()))
        {
            // String matching in a switch is exact and case-sensitive. "disabled" gives DISABLED,
            // but "Disabled" matches no case, so the state stays UNSET.
            switch (reportConfig.getAllUsersState())
            {
                case "enabled" :
                    this.triState = TriState.ENABLED;
                    break;
                case "disabled" :
                    this.triState = TriState.DISABLED;
                    break;
                case "none" :
                    this.triState = TriState.UNSET;
                    break;
            }
        }

        // These values are copied as ReportConfig returns them, with no defaulting, unlike the
        // state above.
        this.disableEmptyReports = reportConfig.getDisableEmptyReports();
        this.disableEmptyReportsType = reportConfig.getDisableEmptyReportsType();
        this.unsubscribedCount = reportConfig.getUnsubscribedCount();
    }

    /**
     * Stores each argument as given, including a null triState.
     * NotificationsConfigGeneralModel$$Parcelable depends on this parameter order when rebuilding.
     */
    public NotificationsConfigGeneralModel(
        final String interval,
        final int day,
        final int hour,
        final TriState triState,
        final boolean disableEmptyReports,
        final String disableEmptyReportsType,
        final int unsubscribedCount)
    {
        this.interval = interval;
        this.day = day;
        this.hour = hour;

        this.triState = triState;
        this.disableEmptyReports = disableEmptyReports;
        this.disableEmptyReportsType = disableEmptyReportsType;

        this.unsubscribedCount = unsubscribedCount;
    }

    public int getDay()
    {
        return this.day;
    }

    public String getDisableEmptyReportsType()
    {
        return this.disableEmptyReportsType;
    }

    public int getHour()
    {
        return this.hour;
    }

    public String getInterval()
    {
        return this.interval;
    }

    public TriState getTriState()
    {
        return this.triState;
    }

    public int getUnsubscribedCount()
    {
        return this.unsubscribedCount;
    }

    public boolean isDisableEmptyReports()
    {
        return this.disableEmptyReports;
    }

    public void setDay(final int day)
    {
        this.day = day;
    }

    public void setDisableEmptyReports(final boolean disableEmptyReports)
    {
        this.disableEmptyReports = disableEmptyReports;
    }

    public void setDisableEmptyReportsType(final String disableEmptyReportsType)
    {
        this.disableEmptyReportsType = disableEmptyReportsType;
    }

    public void setHour(final int hour)
    {
        this.hour = hour;
    }

    public void setInterval(final String interval)
    {
        this.interval = interval;
    }

    public void setTriState(final TriState triState)
    {
        this.triState = triState;
    }

    public void setUnsubscribedCount(final int unsubscribedCount)
    {
        this.unsubscribedCount = unsubscribedCount;
    }
}
