/*
 * A key paired with a nullable Boolean, read from and written to JSON through Gson; a missing
 * value stays null rather than becoming false.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolSetting {
    @Expose
    @SerializedName("key")
    private String key = null;
    @Expose
    @SerializedName("value")
    private Boolean value = null;

    public String getKey() {
        return key;
    }

    public Boolean getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
