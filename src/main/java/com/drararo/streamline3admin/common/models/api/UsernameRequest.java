/*
 * Write-only Gson request body with one username, null until setUsername is called.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsernameRequest {

    @Expose
    @SerializedName("username")
    private String username = null;

    public void setUsername(String username) {
        this.username = username;
    }
}
