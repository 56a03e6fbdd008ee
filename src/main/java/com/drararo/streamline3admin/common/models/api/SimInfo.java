/*
 * Read-only Gson model for one SIM: its name, carrier name, phone number and roaming flag.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimInfo {
    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("carrier_name")
    private String carrierName = null;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber = null;

    /**
     * roaming is boxed, so a missing key reads as null, and using getRoaming directly in a
     * condition then throws NullPointerException.
     */
    @Expose
    @SerializedName("roaming")
    private Boolean roaming = null;

    public String getCarrierName() {
        return carrierName;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getRoaming() {
        return roaming;
    }
}
