/*
 * Gson model read from the JSON keys id, self and key; only key is readable by other classes,
 * through getKey.
 */
package app.api.jira;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueInfo {

  @Expose
  @SerializedName("id")
  private String id;

  @Expose
  @SerializedName("self")
  private String self;

  @Expose
  @SerializedName("key")
  private String key;

  public String getKey() {
    return key;
  }
}
