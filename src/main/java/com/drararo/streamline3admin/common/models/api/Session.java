/*
 * Gson-mapped login session carrying the user id, a session id, the auth token, a company name and
 * an Agreement object.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {
    /**
     * This is a primitive int, so a missing user_id reads as 0 rather than null, unlike the other
     * fields here.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("id")
    private String id = null;
    @Expose
    @SerializedName("token")
    private String token = null;
    @Expose
    @SerializedName("company_name")
    private String companyName = null;
    @Expose
    @SerializedName("agreement")
    private Agreement agreement = null;

    public Agreement getAgreement() {
        return agreement;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns null when the JSON has no token key.
     */
    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }
}
