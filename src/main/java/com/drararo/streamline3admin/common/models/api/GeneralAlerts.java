/*
 * Two lists of device entries read from JSON, one for general alerts and one for service alerts,
 * each null when its key is absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GeneralAlerts {
  @Expose
  @SerializedName("general_alert")
  private List<DeviceListResponse> generalAlert = null;
  @Expose
  @SerializedName("service_alert")
  private List<DeviceListResponse> serviceAlert = null;

  public List<DeviceListResponse> getGeneralAlert() {
    return generalAlert;
  }

  public List<DeviceListResponse> getServiceAlert() {
    return serviceAlert;
  }
}
