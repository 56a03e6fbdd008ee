/*
 * Carries four profile option flags that Gson serializes under their snake_case keys.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no accessors, so its fields are only set and read by Gson through reflection. All default to
 * null.
 */
public class ProfileOptionsRequest {
    /**
     * Boxed Booleans let each flag be null, and Gson omits null fields by default, so an unset
     * flag is left out of the JSON.
     */
    @Expose
    @SerializedName("safe_search_authorized")
    private Boolean safeSearchAuthorized = null;
    @Expose
    @SerializedName("beta_version_access")
    private Boolean betaVersionAccess = null;
    @Expose
    @SerializedName("enable_email_reports")
    private Boolean enableEmailReports = null;
    @Expose
    @SerializedName("enable_empty_email_reports")
    private Boolean enableEmptyEmailReports = null;
}
