/*
 * Four boxed fields filled only by deserialization, since the class has no setters. error is a
 * plain string kept as the server sent it.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of an action. Each getter returns a wrapper that is null when its key is absent, so
 * unboxing getSuccess() directly can throw NullPointerException.
 */
public class UserExistsResponse {

    @Expose
    @SerializedName("success")
    private Boolean success = null;
    @Expose
    @SerializedName("error")
    private String error = null;
    @Expose
    @SerializedName("exists")
    private Boolean exists = null;
    /**
     * deactivatedUserId is boxed, so an absent key (null) and an id of 0 stay distinguishable.
     */
    @Expose
    @SerializedName("deactivated_user_id")
    private Integer deactivatedUserId = null;

    public Integer getDeactivatedUserId() {
        return deactivatedUserId;
    }

    public String getError() {
        return error;
    }

    public Boolean getExists() {
        return exists;
    }

    public Boolean getSuccess() {
        return success;
    }
}
