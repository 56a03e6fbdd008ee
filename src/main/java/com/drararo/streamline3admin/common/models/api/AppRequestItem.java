/*
 * Read-only Gson model for one app request as the server returns it: the app's identity and store
 * details, the request's status, and who requested and processed it and when. With no setters,
 * Gson fills the private fields directly, and callers read them through plain getters that apply
 * no defaults.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry in AppRequestsPage.requests. Every field is boxed or a String, so any absent key reads
 * back as null.
 */
public class AppRequestItem {
    /**
     * type and source are free strings; no enum maps them, so unknown values pass through
     * unchanged.
     */
    @Expose
    @SerializedName("type")
    private String type = null;

    @Expose
    @SerializedName("source")
    private String source = null;

    @Expose
    @SerializedName("package_name")
    private String packageName = null;

    @Expose
    @SerializedName("title")
    private String title = null;

    @Expose
    @SerializedName("description")
    private String description = null;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl = null;

    @Expose
    @SerializedName("status")
    private String status = null;

    /**
     * requested and processed are integers taken as sent; no conversion to a date or time type
     * happens here.
     */
    @Expose
    @SerializedName("requested")
    private Integer requested = null;

    @Expose
    @SerializedName("requester")
    private String requester = null;

    @Expose
    @SerializedName("processed")
    private Integer processed = null;

    @Expose
    @SerializedName("processor")
    private String processor = null;

    @Expose
    @SerializedName("reason")
    private String reason = null;

    @Expose
    @SerializedName("version")
    private String version = null;

    @Expose
    @SerializedName("vendor")
    private String vendor = null;

    @Expose
    @SerializedName("vendor_url")
    private String vendorUrl = null;

    /**
     * rating and pricing are kept as strings, so any numeric comparison or sorting needs parsing
     * by the caller.
     */
    @Expose
    @SerializedName("rating")
    private String rating = null;

    @Expose
    @SerializedName("pricing")
    private String pricing = null;

    @Expose
    @SerializedName("classification")
    private String classification = null;

    /**
     * classificationUrl and vendorUrl are plain strings and are not checked as URLs here.
     */
    @Expose
    @SerializedName("classification_url")
    private String classificationUrl = null;

    /**
     * Unboxing getInstallCount into an int throws NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("install_count")
    private Integer installCount = null;

    /**
     * The getter for this field is isPreinstalled rather than a get-prefixed name; it still
     * returns the boxed value, so null is possible.
     */
    @Expose
    @SerializedName("is_preinstalled")
    private Boolean isPreinstalled = null;

    /**
     * The four flags come straight from the server; a null Boolean used in an if condition throws
     * NullPointerException on unboxing, so test them with Boolean.TRUE.equals.
     */
    @Expose
    @SerializedName("approve_warn")
    private Boolean approveWarn = null;

    @Expose
    @SerializedName("can_request_review")
    private Boolean canRequestReview = null;

    @Expose
    @SerializedName("can_auto_assign")
    private Boolean canAutoAssign = null;

    public Boolean getApproveWarn() {
        return approveWarn;
    }

    public Boolean getCanAutoAssign() {
        return canAutoAssign;
    }

    public Boolean getCanRequestReview() {
        return canRequestReview;
    }

    public String getClassification() {
        return classification;
    }

    public String getClassificationUrl() {
        return classificationUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getInstallCount() {
        return installCount;
    }

    public Boolean isPreinstalled() {
        return isPreinstalled;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPricing() {
        return pricing;
    }

    public Integer getProcessed() {
        return processed;
    }

    public String getProcessor() {
        return processor;
    }

    public String getRating() {
        return rating;
    }

    public String getReason() {
        return reason;
    }

    public Integer getRequested() {
        return requested;
    }

    public String getRequester() {
        return requester;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorUrl() {
        return vendorUrl;
    }

    public String getVersion() {
        return version;
    }
}
