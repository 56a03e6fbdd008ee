/*
 * Write-only Gson entry for one user's mobile and email state, keyed by id. These entries go into
 * the list passed to UserNotificationSettings.setUsers, and unset states stay null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStateUpdate {

    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("mobile_state")
    private String mobileState = null;
    @Expose
    @SerializedName("email_state")
    private String emailState = null;

    public void setEmailState(String emailState) {
        this.emailState = emailState;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobileState(String mobileState) {
        this.mobileState = mobileState;
    }
}
