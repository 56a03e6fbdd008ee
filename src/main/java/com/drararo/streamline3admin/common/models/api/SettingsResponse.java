/*
 * Response holding a list of key and Boolean pairs; the list is null, not empty, when
 * bool_settings is missing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SettingsResponse {
  @Expose
  @SerializedName("bool_settings")
  private List<BoolSetting> boolSettings = null;

  public List<BoolSetting> getBoolSettings() {
    return boolSettings;
  }
}
