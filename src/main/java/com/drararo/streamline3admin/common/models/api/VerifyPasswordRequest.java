/*
 * Holds one write-only value. There is no getter, so the value is read only when Gson serializes
 * the object into a request body.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Single-field request body. A null password is omitted under Gson's default settings.
 */
public class VerifyPasswordRequest {
    @Expose
    @SerializedName("password")
    private String password = null;

    public void setPassword(String password) {
        this.password = password;
    }
}
