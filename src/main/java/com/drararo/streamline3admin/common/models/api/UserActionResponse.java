/*
 * Gson response model for an action on a user, parsed from the success, error, action and two
 * user-id keys. Only action and error have getters. The other three fields are filled but not
 * readable through this class.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserActionResponse {

    @Expose
    @SerializedName("success")
    private Boolean success = null;
    @Expose
    @SerializedName("error")
    private String error = null;
    @Expose
    @SerializedName("action")
    private String action = null;
    @Expose
    @SerializedName("user_id")
    private Integer userId = null;
    @Expose
    @SerializedName("server_user_id")
    private Integer serverUserId = null;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }
}
