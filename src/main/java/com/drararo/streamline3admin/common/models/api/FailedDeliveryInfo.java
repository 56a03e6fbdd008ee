/*
 * Gson model for a failed delivery record: a date and a reason, both null when absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FailedDeliveryInfo {

    /**
     * date is held as a plain Integer number, not as a date type.
     */
    @Expose
    @SerializedName("date")
    private Integer date = null;
    @Expose
    @SerializedName("reason")
    private String reason = null;

    public Integer getDate() {
        return date;
    }

    public String getReason() {
        return reason;
    }
}
