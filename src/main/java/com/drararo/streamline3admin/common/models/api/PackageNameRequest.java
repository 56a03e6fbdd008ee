/*
 * Write-only Gson request body with one package_name field, null until setPackageName is called.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageNameRequest {

    @Expose
    @SerializedName("package_name")
    private String packageName = null;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
