/*
 * Write-only request body built through setters: a URL and a reason, a target, a device reference
 * and an email contact.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifyRequest {
    @Expose
    @SerializedName("url")
    private String url = null;

    @Expose
    @SerializedName("reason")
    private String reason = null;

    /**
     * The JSON key is for, a reserved word in Java, so the field is named target and mapped back
     * to that key with SerializedName.
     */
    @Expose
    @SerializedName("for")
    private String target = null;

    @Expose
    @SerializedName("device")
    private DeviceRef device = null;

    @Expose
    @SerializedName("notify")
    private EmailContact notify = null;

    public void setDevice(DeviceRef device) {
        this.device = device;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setNotify(EmailContact notify) {
        this.notify = notify;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
