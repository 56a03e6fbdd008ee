/*
 * Read-only response holding a boxed success flag and an error message; either reads as null when
 * the server leaves its key out.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimpleResult {
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    @Expose
    @SerializedName("error")
    private String error = null;

    public String getError() {
        return error;
    }

    public Boolean getSuccess() {
        return success;
    }
}
