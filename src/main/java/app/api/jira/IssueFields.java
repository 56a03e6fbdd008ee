/*
 * Gson model of the fields object inside an issue request, filled through setters only because it
 * has no getters; @Expose marks every field for a Gson built to include only exposed fields.
 */
package app.api.jira;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueFields {

  @Expose
  @SerializedName("project")
  private ProjectRef project;

  @Expose
  @SerializedName("summary")
  private String summary;

  @Expose
  @SerializedName("description")
  private String description;

  @Expose
  @SerializedName("labels")
  private List<String> labels = null;

  /**
   * SerializedName maps the Java name issueType to the JSON key issuetype.
   */
  @Expose
  @SerializedName("issuetype")
  private IssueType issueType;

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIssueType(IssueType issueType) {
    this.issueType = issueType;
  }

  /**
   * Stores the caller's list itself, so later changes to that list appear when this object is
   * serialized.
   */
  public void setLabels(List<String> labels) {
    this.labels = labels;
  }

  public void setProject(ProjectRef project) {
    this.project = project;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }
}
