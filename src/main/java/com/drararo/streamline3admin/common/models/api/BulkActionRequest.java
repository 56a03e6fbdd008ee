/*
 * Request body for an action applied to many items at once, filled through setters and turned into
 * JSON by Gson.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BulkActionRequest {
  /**
   * The list of ids is sent under the singular key "id", not "ids".
   */
  @Expose
  @SerializedName("id")
  private List<Integer> ids = null;
  @Expose
  @SerializedName("action")
  private String action = null;
  @Expose
  @SerializedName("type")
  private String type = null;
  @Expose
  @SerializedName("status")
  private String status = null;
  /**
   * Category id and reason have setters but no getters, so their values leave the object only
   * through serialization.
   */
  @Expose
  @SerializedName("category_id")
  private Integer categoryId = null;
  /**
   * Gson leaves null fields out of the JSON by default, so any member whose setter is never called
   * is omitted unless the Gson instance is set to serialize nulls.
   */
  @Expose
  @SerializedName("devices")
  private List<TypedIdRequest> devices = null;
  @Expose
  @SerializedName("reason")
  private String reason = null;

  public String getAction() {
    return action;
  }

  public List<TypedIdRequest> getDevices() {
    return devices;
  }

  public List<Integer> getIds() {
    return ids;
  }

  public String getStatus() {
    return status;
  }

  public String getType() {
    return type;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  public void setDevices(List<TypedIdRequest> devices) {
    this.devices = devices;
  }

  public void setIds(List<Integer> ids) {
    this.ids = ids;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }
}
