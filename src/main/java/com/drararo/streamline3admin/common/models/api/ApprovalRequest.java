/*
 * Read-only Gson model for one approval request: its id and status, the device and association it
 * belongs to, the URL or media item in question, and who asked and who decided. Its fields have no
 * explicit initializer, but as object references they still start null, so absent keys read back
 * as null. Gson builds the nested association and device objects from their own annotated fields.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalRequest {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("association")
    private Association association;

    /**
     * Nested object that Gson builds from the device key; there is no setter, so only
     * deserialization fills it.
     */
    @Expose
    @SerializedName("device")
    private PushDevice device ;

    /**
     * requested and processed are boxed, so reading either into an int throws NullPointerException
     * when the server omitted it.
     */
    @Expose
    @SerializedName("requested")
    private Integer requested;

    @Expose
    @SerializedName("requester")
    private String requester;

    @Expose
    @SerializedName("processed")
    private Integer processed;

    @Expose
    @SerializedName("processor")
    private String processor;

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * The key is spelled referer, matching the HTTP header name, and must match the server's JSON
     * key exactly or the field stays null.
     */
    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    @Expose
    @SerializedName("favicon_url")
    private String faviconUrl;

    @Expose
    @SerializedName("notes")
    private String notes;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("media_type")
    private String mediaType;

    @Expose
    @SerializedName("approve_warn")
    private Boolean approveWarn;

    /**
     * The message pairs with approve_warn, but the two are read independently, so the message can
     * be present while the flag is null or false.
     */
    @Expose
    @SerializedName("approve_warn_message")
    private String approveWarnMessage;

    @Expose
    @SerializedName("can_request_review")
    private Boolean canRequestReview;

    public Boolean getApproveWarn() {
        return approveWarn;
    }

    public String getApproveWarnMessage() {
        return approveWarnMessage;
    }

    public Association getAssociation() {
        return association;
    }

    public Boolean getCanRequestReview() {
        return canRequestReview;
    }

    public String getDescription() {
        return description;
    }

    public PushDevice getDevice() {
        return device;
    }

    public String getFaviconUrl() {
        return faviconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getProcessed() {
        return processed;
    }

    public String getProcessor() {
        return processor;
    }

    public String getReason() {
        return reason;
    }

    public String getReferer() {
        return referer;
    }

    public Integer getRequested() {
        return requested;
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

    public String getUrl() {
        return url;
    }
}
