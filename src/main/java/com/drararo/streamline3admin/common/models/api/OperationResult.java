/*
 * Operation result read by Gson with a nullable success flag and two separate text fields, error
 * and error_message, each bound to its own key and null when absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperationResult {
  @Expose
  @SerializedName("success")
  private Boolean success = null;
  @Expose
  @SerializedName("error")
  private String error = null;
  @Expose
  @SerializedName("error_message")
  private String errorMessage = null;

  public String getError() {
    return error;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public Boolean getSuccess() {
    return success;
  }
}
