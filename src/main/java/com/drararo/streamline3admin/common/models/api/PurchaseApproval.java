/*
 * Gson response model for a purchase approval: package name, action, approval URL and error. Only
 * approvalUrl and error have getters, and either can be null when the JSON omits it.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseApproval {

    @Expose
    @SerializedName("package_name")
    private String packageName = null;
    @Expose
    @SerializedName("action")
    private String action = null;
    @Expose
    @SerializedName("approval_url")
    private String approvalUrl = null;
    @Expose
    @SerializedName("error")
    private String error = null;

    public String getApprovalUrl() {
        return approvalUrl;
    }

    public String getError() {
        return error;
    }
}
