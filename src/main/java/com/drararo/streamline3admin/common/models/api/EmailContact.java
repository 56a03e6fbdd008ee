/*
 * Write-only name and email pair, set by callers and serialized under the notify key of
 * NotifyRequest.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailContact {
    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("email")
    private String email = null;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }
}
