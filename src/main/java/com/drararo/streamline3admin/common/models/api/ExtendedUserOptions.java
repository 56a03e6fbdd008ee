/*
 * Gson-mapped, read-only view of a user's option flags: administrator elevation, safe search, beta
 * access, a type id and two email report switches. Each field is boxed and stays null when its key
 * is absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtendedUserOptions {
    @Expose
    @SerializedName("administrator_elevated")
    private Boolean administratorElevated = null;
    @Expose
    @SerializedName("safe_search_authorized")
    private Boolean safeSearchAuthorized = null;
    @Expose
    @SerializedName("beta_version_access")
    private Boolean betaVersionAccess = null;
    @Expose
    @SerializedName("type_id")
    private Integer typeId = null;
    @Expose
    @SerializedName("enable_email_reports")
    private Boolean enableEmailReports = null;
    /**
     * Independent of enable_email_reports; the JSON carries the two as separate booleans.
     */
    @Expose
    @SerializedName("enable_empty_email_reports")
    private Boolean enableEmptyEmailReports = null;

    /**
     * Callers that unbox these Boolean getters must check for null first, or they get a
     * NullPointerException.
     */
    public Boolean getAdministratorElevated() {
        return administratorElevated;
    }

    public Boolean getBetaVersionAccess() {
        return betaVersionAccess;
    }

    public Boolean getEnableEmailReports() {
        return enableEmailReports;
    }

    public Boolean getEnableEmptyEmailReports() {
        return enableEmptyEmailReports;
    }

    public Boolean getSafeSearchAuthorized() {
        return safeSearchAuthorized;
    }
}
