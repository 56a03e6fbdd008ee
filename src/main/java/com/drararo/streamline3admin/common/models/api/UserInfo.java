/*
 * Gson model for a minimal user reference, an id and a name. It is used nested inside
 * DeviceDetails. Both fields are null when the JSON omits them.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("name")
    private String name = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
