/*
 * Gson-mapped reply holding an alert number and a list of AlertDevice entries. Both stay null when
 * their JSON keys are missing, so unboxing getAlert() directly can throw.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResponse {
    @Expose
    @SerializedName("alert")
    private Integer alert = null;
    @Expose
    @SerializedName("devices")
    private List<AlertDevice> devices = null;

    public Integer getAlert() {
        return alert;
    }

    public List<AlertDevice> getDevices() {
        return devices;
    }
}
