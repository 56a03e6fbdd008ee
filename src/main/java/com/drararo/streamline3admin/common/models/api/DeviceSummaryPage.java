/*
 * Gson model for one page of a device summary. It holds the page and count values, overall totals,
 * two Boolean flags and the DeviceDetails on this page. Every field is boxed, so a missing key
 * reads back as null rather than zero or false.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DeviceSummaryPage {

    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;
    @Expose
    @SerializedName("total_registered_count")
    private Integer totalRegisteredCount = null;
    /**
     * The two any* flags are Boolean, so a caller can tell true and false apart from not sent
     * (null).
     */
    @Expose
    @SerializedName("any_billed_not_registered")
    private Boolean anyBilledNotRegistered = null;
    @Expose
    @SerializedName("any_registered_not_billed")
    private Boolean anyRegisteredNotBilled = null;
    @Expose
    @SerializedName("page")
    private Integer page = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;
    /**
     * This is null when the key is absent, while an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("devices")
    private List<DeviceDetails> devices = null;

    public Boolean getAnyBilledNotRegistered() {
        return anyBilledNotRegistered;
    }

    public Boolean getAnyRegisteredNotBilled() {
        return anyRegisteredNotBilled;
    }

    public Integer getCount() {
        return count;
    }

    public List<DeviceDetails> getDevices() {
        return devices;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalRegisteredCount() {
        return totalRegisteredCount;
    }
}
