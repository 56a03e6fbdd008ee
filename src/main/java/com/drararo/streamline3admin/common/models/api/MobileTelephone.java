/*
 * A mobile number together with the id of its country code, bound to JSON by Gson.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drararo.streamline3admin.features.settings.profile.info.common.MobileTelephoneNumberModel;

public class MobileTelephone {
  @Expose
  @SerializedName("number")
  private String number = null;
  @Expose
  @SerializedName("country_code_id")
  private Integer countryCodeId = null;

  /**
   * Leaves both fields null for Gson to fill.
   */
  public MobileTelephone() {
  }

  /**
   * Copies both values from the settings model; passing null throws NullPointerException on the
   * getNumber call.
   */
  public MobileTelephone(MobileTelephoneNumberModel mobileTelephoneNumberModel) {
    this.number = mobileTelephoneNumberModel.getNumber();
    this.countryCodeId = mobileTelephoneNumberModel.getCountryCodeId();
  }

  public Integer getCountryCodeId() {
    return countryCodeId;
  }

  public String getNumber() {
    return number;
  }
}
