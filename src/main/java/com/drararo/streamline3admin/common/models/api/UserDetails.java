/*
 * Request body with a username and an email, set through setters only and serialized by Gson; any
 * field never set stays null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails {
  @Expose
  @SerializedName("username")
  private String username = null;
  @Expose
  @SerializedName("email")
  private String email = null;

  public void setEmail(String email) {
    this.email = email;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
