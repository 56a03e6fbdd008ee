/*
 * A success flag and error text bound by Gson; there are no accessors, so only reflection reaches
 * the fields.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorOutcome {
  @Expose
  @SerializedName("success")
  private Boolean success = null;
  @Expose
  @SerializedName("error")
  private String error = null;
}
