/*
 * Gson-mapped app entry that holds only its name, which is null if the JSON lacks a name key.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSummary {
    @Expose
    @SerializedName("name")
    private String name = null;

    public String getName() {
        return name;
    }
}
