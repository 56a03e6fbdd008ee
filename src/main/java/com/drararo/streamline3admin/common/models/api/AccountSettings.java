/*
 * Holds account options to be serialized with Gson; callers fill it through setters, and every
 * field starts as null. Under Gson's default settings null fields are dropped from the output, so
 * only the options a caller set are written.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountSettings {
    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("safe_search_authorized")
    private Boolean safeSearchAuthorized = null;

    @Expose
    @SerializedName("beta_version_access")
    private Boolean betaVersionAccess = null;

    /**
     * Neither email-report flag has a setter in this class, so on an object built here both stay
     * null and are left out under Gson defaults.
     */
    @Expose
    @SerializedName("enable_email_reports")
    private Boolean enableEmailReports = null;

    @Expose
    @SerializedName("enable_empty_email_reports")
    private Boolean enableEmptyEmailReports = null;

    @Expose
    @SerializedName("type_id")
    private Integer typeId = null;

    public void setBetaVersionAccess(Boolean betaVersionAccess) {
        this.betaVersionAccess = betaVersionAccess;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSafeSearchAuthorized(Boolean safeSearchAuthorized) {
        this.safeSearchAuthorized = safeSearchAuthorized;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
