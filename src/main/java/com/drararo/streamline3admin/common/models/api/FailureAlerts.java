/*
 * Groups device entries under three alert kinds, critical warning, validation failure and update
 * failure, as read from JSON by Gson. Each list is null, not empty, when its key is missing, so
 * iterating one without a null check throws NullPointerException.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FailureAlerts {
  @Expose
  @SerializedName("critical_warning")
  private List<DeviceListResponse> criticalWarning = null;
  @Expose
  @SerializedName("validation_failure")
  private List<DeviceListResponse> validationFailure = null;
  @Expose
  @SerializedName("update_failure")
  private List<DeviceListResponse> updateFailure = null;

  public List<DeviceListResponse> getCriticalWarning() {
    return criticalWarning;
  }

  public List<DeviceListResponse> getUpdateFailure() {
    return updateFailure;
  }

  public List<DeviceListResponse> getValidationFailure() {
    return validationFailure;
  }
}
