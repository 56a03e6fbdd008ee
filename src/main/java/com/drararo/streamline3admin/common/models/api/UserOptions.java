/*
 * Outgoing Gson body for the editable subset of a user's options: safe search, beta access and
 * type id. UserProfileRequest fills these fields through the setters.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserOptions {
    @Expose
    @SerializedName("safe_search_authorized")
    private Boolean safeSearchAuthorized = null;
    @Expose
    @SerializedName("beta_version_access")
    private Boolean betaVersionAccess = null;
    @Expose
    @SerializedName("type_id")
    private Integer typeId = null;

    public void setBetaVersionAccess(Boolean betaVersionAccess) {
        this.betaVersionAccess = betaVersionAccess;
    }

    public void setSafeSearchAuthorized(Boolean safeSearchAuthorized) {
        this.safeSearchAuthorized = safeSearchAuthorized;
    }

    /**
     * Receives the id of the user's type. ExtendedUserOptions reads the same type_id key on the
     * response side.
     */
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
