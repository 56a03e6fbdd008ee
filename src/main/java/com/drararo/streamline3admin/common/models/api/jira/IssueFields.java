/*
 * Gson-mapped contents of the "fields" object: a project reference, summary, description,
 * issue-type reference and labels. No accessors are shown for these private fields, so Gson sets
 * and reads them by reflection.
 */
package com.drararo.streamline3admin.common.models.api.jira;

import java.util.List;

public class IssueFields {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("project")
    private SfaDetails project;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("summary")
    private String summary;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("issuetype")
    private IssueType issueType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("labels")
    private List<String> labels = null;
}
