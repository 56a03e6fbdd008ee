/*
 * Outgoing Gson body for login. The caller sets a numeric id, a password and the send_email flag,
 * and any setter left uncalled keeps its field null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("password")
    private String password = null;
    @Expose
    @SerializedName("send_email")
    private Boolean sendEmail = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }
}
