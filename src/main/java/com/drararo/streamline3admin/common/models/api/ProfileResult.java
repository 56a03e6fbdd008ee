/*
 * Read-only response with a success flag, an error message and an integer profile value, all boxed
 * so that absent keys read back as null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResult {
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    @Expose
    @SerializedName("error")
    private String error = null;

    @Expose
    @SerializedName("profile")
    private Integer profile = null;

    public String getError() {
        return error;
    }

    public Integer getProfile() {
        return profile;
    }

    public Boolean getSuccess() {
        return success;
    }
}
