/*
 * Write-only reference to a device by id and type, set through setters and embedded under the
 * device key of NotifyRequest.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRef {
    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("type")
    private String type = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
