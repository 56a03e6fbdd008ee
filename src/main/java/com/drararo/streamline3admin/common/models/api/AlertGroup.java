/*
 * Read-only Gson model pairing a group label with a list of integer alert values; with no setters,
 * only deserialization fills it.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AlertGroup {
    @Expose
    @SerializedName("group")
    private String group = null;

    @Expose
    @SerializedName("alerts")
    private List<Integer> alerts = null;

    public List<Integer> getAlerts() {
        return alerts;
    }

    public String getGroup() {
        return group;
    }
}
