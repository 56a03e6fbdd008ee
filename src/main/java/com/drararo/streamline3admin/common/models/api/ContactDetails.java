/*
 * Request body carrying an address as a list of ValueRequest entries plus a telephone number, set
 * through setters only and serialized by Gson.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ContactDetails {
  @Expose
  @SerializedName("address")
  private List<ValueRequest> address = null;
  @Expose
  @SerializedName("telephone")
  private TelephoneNumber telephone = null;

  public void setAddress(List<ValueRequest> address) {
    this.address = address;
  }

  public void setTelephone(TelephoneNumber telephone) {
    this.telephone = telephone;
  }
}
