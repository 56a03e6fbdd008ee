/*
 * Read-only Gson model with a single name field, filled only by deserialization.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamedEntry {
    @Expose
    @SerializedName("name")
    private String name = null;

    public String getName() {
        return name;
    }
}
