/*
 * Mutable Gson model for a device's id, type and os. Every field has both a getter and a setter,
 * so the class works both as parsed JSON and as a request body. Unset fields stay null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushDevice {

    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("type")
    private String type = null;
    @Expose
    @SerializedName("os")
    private String os = null;

    public Integer getId() {
        return id;
    }

    public String getOs() {
        return os;
    }

    public String getType() {
        return type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setType(String type) {
        this.type = type;
    }
}
