/*
 * Gson-mapped reply with a single boxed success flag. When the key is missing, the flag is null
 * rather than false.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {
    @Expose
    @SerializedName("success")
    private Boolean success = null;

    public Boolean getSuccess() {
        return success;
    }
}
