package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel;

/**
 * Telephone number with area code and country code
 */
public class TelephoneNumber {

    @SerializedName("number")
    @Expose
    private String number = null;
    @SerializedName("area_code")
    @Expose
    private String areaCode = null;
    @SerializedName("country_code_id")
    @Expose
    private Integer countryCodeId = null;

    /**
     * No-argument constructor that leaves all three fields null, for Gson and for building an
     * empty number.
     */
    public TelephoneNumber() {

    }

    /**
     * Copies the number, area code and country code ID from the form model. A null model throws
     * NullPointerException.
     */
    public TelephoneNumber(TelephoneNumberModel model) {
        this.number = model.getNumber();
        this.areaCode = model.getAreaCode();
        this.countryCodeId = model.getCountryCodeId();
    }

    /**
     * Area code
     *
     * @return Area code
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Country code identifier
     *
     * @return Country code identifier
     */
    public Integer getCountryCodeId() {
        return countryCodeId;
    }

    /**
     * Main number
     *
     * @return Main number
     */
    public String getNumber() {
        return number;
    }
}
