/*
 * Read-only result for one package: its name, the action taken and an error string. Only action
 * and error have getters, so packageName is filled but never read through this class.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageActionResult {
    @Expose
    @SerializedName("package_name")
    private String packageName = null;

    @Expose
    @SerializedName("action")
    private String action = null;

    @Expose
    @SerializedName("error")
    private String error = null;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }
}
