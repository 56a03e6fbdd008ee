/*
 * Write-only Gson request body for notification settings. It carries per-user UserStateUpdate
 * entries, separate mobile and email ReportConfig objects, and a time zone.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserNotificationSettings {

    /**
     * setUsers stores the caller's list reference, so changes made to that list before
     * serialization show up in the body.
     */
    @Expose
    @SerializedName("users")
    private List<UserStateUpdate> users = null;
    @Expose
    @SerializedName("mobile_config")
    private ReportConfig mobileConfig = null;
    @Expose
    @SerializedName("email_config")
    private ReportConfig emailConfig = null;
    @Expose
    @SerializedName("time_zone")
    private String timeZone = null;

    public void setEmailConfig(ReportConfig emailConfig) {
        this.emailConfig = emailConfig;
    }

    public void setMobileConfig(ReportConfig mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUsers(List<UserStateUpdate> users) {
        this.users = users;
    }
}
