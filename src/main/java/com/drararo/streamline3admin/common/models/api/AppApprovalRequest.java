/*
 * Request body for acting on one or more apps, built through setters and sent through Gson; only
 * action can be read back. Each field starts null, and Gson leaves null fields out by default, so
 * only what the caller set is sent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AppApprovalRequest {
    /**
     * A list is mapped to the singular key package_name, so the JSON value under that key is an
     * array with one string per package.
     */
    @Expose
    @SerializedName("package_name")
    private List<String> packageNames = null;

    @Expose
    @SerializedName("action")
    private String action = null;

    @Expose
    @SerializedName("status")
    private String status = null;

    @Expose
    @SerializedName("approval_url")
    private String approvalUrl = null;

    /**
     * These three flags are boxed so that an unset flag stays distinct from false and is omitted
     * rather than sent as false.
     */
    @Expose
    @SerializedName("approve_all_permissions")
    private Boolean approveAllPermissions = null;

    @Expose
    @SerializedName("auto_assign")
    private Boolean autoAssign = null;

    @Expose
    @SerializedName("mandatory")
    private Boolean mandatory = null;

    @Expose
    @SerializedName("reason")
    private String reason = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApprovalUrl(String approvalUrl) {
        this.approvalUrl = approvalUrl;
    }

    public void setApproveAllPermissions(Boolean approveAllPermissions) {
        this.approveAllPermissions = approveAllPermissions;
    }

    public void setAutoAssign(Boolean autoAssign) {
        this.autoAssign = autoAssign;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setPackageNames(List<String> packageNames) {
        this.packageNames = packageNames;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
