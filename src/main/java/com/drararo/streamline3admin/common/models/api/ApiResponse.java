/*
 * Gson-mapped reply carrying a success flag, an error message and the id of a deactivated user.
 * Each field stays null when its JSON key is absent, so callers must null-check these boxed
 * getters.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @Expose
    @SerializedName("success")
    private Boolean success = null;
    @Expose
    @SerializedName("error")
    private String error = null;
    @Expose
    @SerializedName("deactivated_user_id")
    private Integer deactivatedUserId = null;

    public Integer getDeactivatedUserId() {
        return deactivatedUserId;
    }

    public String getError() {
        return error;
    }

    public Boolean getSuccess() {
        return success;
    }
}
