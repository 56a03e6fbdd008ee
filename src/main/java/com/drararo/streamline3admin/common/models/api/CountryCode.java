/*
 * Gson model for one country entry with an id, a name, an ISO code and digits. Each field stays
 * null when the JSON leaves out its key.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryCode {

    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("country_name")
    private String countryName = null;
    @Expose
    @SerializedName("country_code_iso")
    private String countryCodeIso = null;
    /**
     * digits is held as a String, so a JSON string value such as one with leading zeros is kept as
     * written.
     */
    @Expose
    @SerializedName("digits")
    private String digits = null;

    public String getCountryName() {
        return countryName;
    }

    public String getDigits() {
        return digits;
    }

    public Integer getId() {
        return id;
    }
}
