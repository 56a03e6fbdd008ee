/*
 * Read-only response model with a success flag, an error message and a confirm_required flag, all
 * boxed so that missing keys read as null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmResult {
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    @Expose
    @SerializedName("error")
    private String error = null;

    /**
     * Unboxing getConfirmRequired in a condition throws NullPointerException if the key was
     * absent.
     */
    @Expose
    @SerializedName("confirm_required")
    private Boolean confirmRequired = null;

    public Boolean getConfirmRequired() {
        return confirmRequired;
    }

    public String getError() {
        return error;
    }

    public Boolean getSuccess() {
        return success;
    }
}
