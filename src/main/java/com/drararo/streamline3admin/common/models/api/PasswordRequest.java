/*
 * Write-only Gson request body with one password field, null until setPassword is called.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRequest {

    @Expose
    @SerializedName("password")
    private String password = null;

    public void setPassword(String password) {
        this.password = password;
    }
}
