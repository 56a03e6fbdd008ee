/*
 * Wraps one IssueFields under the JSON key fields; nothing else is serialized from it.
 */
package app.api.jira;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueRequest {

  @Expose
  @SerializedName("fields")
  private IssueFields fields;

  public void setFields(IssueFields fields) {
    this.fields = fields;
  }
}
