/*
 * Gson response model for one user's notification state: id, name, and the mobile and email state
 * strings. UserStateUpdate carries the same id and state keys but no name.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserState {

    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("mobile_state")
    private String mobileState = null;
    @Expose
    @SerializedName("email_state")
    private String emailState = null;

    public String getEmailState() {
        return emailState;
    }

    public Integer getId() {
        return id;
    }

    public String getMobileState() {
        return mobileState;
    }

    public String getName() {
        return name;
    }
}
