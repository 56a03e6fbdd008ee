/*
 * Gson model summarising device status as nine Boolean flags, read through getters only. Each
 * field is a boxed Boolean that starts at null. An absent key therefore reads as null rather than
 * false and must be checked before unboxing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the status summary for a collection of devices
 */
public class DeviceStatusSummary {

    /**
     * online and offline are separate keys, not one flag. Nothing here makes them agree, so both
     * can be null or both true.
     */
    @SerializedName("online")
    @Expose
    private Boolean online = null;
    @SerializedName("offline")
    @Expose
    private Boolean offline = null;
    @SerializedName("deactivated")
    @Expose
    private Boolean deactivated = null;
    @SerializedName("registered")
    @Expose
    private Boolean registered = null;
    /**
     * registered_not_billed and billed_not_registered are read as their own keys. They are not
     * derived from the registered and billed flags.
     */
    @SerializedName("registered_not_billed")
    @Expose
    private Boolean registeredNotBilled = null;
    @SerializedName("billed")
    @Expose
    private Boolean billed = null;
    @SerializedName("billed_not_registered")
    @Expose
    private Boolean billedNotRegistered = null;
    /**
     * The critical and important alert flags are separate Booleans, not a count.
     */
    @SerializedName("critical_alerts")
    @Expose
    private Boolean criticalAlerts = null;
    @SerializedName("important_alerts")
    @Expose
    private Boolean importantAlerts = null;

    public Boolean getBilled() {
        return billed;
    }

    public Boolean getBilledNotRegistered() {
        return billedNotRegistered;
    }

    public Boolean getCriticalAlerts() {
        return criticalAlerts;
    }

    public Boolean getDeactivated() {
        return deactivated;
    }

    public Boolean getImportantAlerts() {
        return importantAlerts;
    }

    public Boolean getOffline() {
        return offline;
    }

    public Boolean getOnline() {
        return online;
    }

    public Boolean getRegistered() {
        return registered;
    }

    public Boolean getRegisteredNotBilled() {
        return registeredNotBilled;
    }
}
