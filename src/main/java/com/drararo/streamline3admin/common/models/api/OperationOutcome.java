/*
 * Outcome of a server operation read by Gson, with a nullable success flag and an error string,
 * both null when their keys are missing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperationOutcome {
  @Expose
  @SerializedName("success")
  private Boolean success = null;
  @Expose
  @SerializedName("error")
  private String error = null;

  public String getError() {
    return error;
  }

  public Boolean getSuccess() {
    return success;
  }
}
