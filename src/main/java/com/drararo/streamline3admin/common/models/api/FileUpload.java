package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file payload with its name. Both fields stay null when the server omits them.
 */
public class FileUpload {
  @Expose
  @SerializedName("data")
  private String data = null;
  @Expose
  @SerializedName("filename")
  private String filename = null;

  public String getData() {
    return data;
  }

  public String getFilename() {
    return filename;
  }
}
