/*
 * Read-only Gson model for one device in a listing, filled from the JSON keys named in each
 * @SerializedName. The nested filters and user values are parsed into DeviceStatusSummary and
 * UserInfo objects. Every field is a boxed type that stays null when its key is missing, so
 * callers must null-check before unboxing a count.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDetails {

    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("type")
    private String type = null;
    @Expose
    @SerializedName("sub_type")
    private String subType = null;
    @Expose
    @SerializedName("os")
    private String os = null;
    @Expose
    @SerializedName("os_version")
    private String osVersion = null;
    /**
     * This is a boxed Integer, so a JSON number outside int range makes Gson fail the parse rather
     * than wrap the value.
     */
    @Expose
    @SerializedName("last_online")
    private Integer lastOnline = null;
    @Expose
    @SerializedName("billed_to")
    private String billedTo = null;
    /**
     * The alert counts are taken as sent. No check here keeps them non-negative.
     */
    @Expose
    @SerializedName("critical_alert_count")
    private Integer criticalAlertCount = null;
    @Expose
    @SerializedName("important_alert_count")
    private Integer importantAlertCount = null;
    /**
     * The JSON key is "filters", but its value is parsed as a DeviceStatusSummary object.
     */
    @Expose
    @SerializedName("filters")
    private DeviceStatusSummary filters = null;
    @Expose
    @SerializedName("user")
    private UserInfo user = null;

    public String getBilledTo() {
        return billedTo;
    }

    public Integer getCriticalAlertCount() {
        return criticalAlertCount;
    }

    public DeviceStatusSummary getFilters() {
        return filters;
    }

    public Integer getId() {
        return id;
    }

    public Integer getImportantAlertCount() {
        return importantAlertCount;
    }

    public Integer getLastOnline() {
        return lastOnline;
    }

    public String getName() {
        return name;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    public UserInfo getUser() {
        return user;
    }
}
