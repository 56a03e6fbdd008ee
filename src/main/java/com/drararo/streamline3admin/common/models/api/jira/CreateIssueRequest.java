/*
 * Gson-mapped wrapper that nests the issue fields under a JSON "fields" object.
 */
package com.drararo.streamline3admin.common.models.api.jira;

public class CreateIssueRequest {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("fields")
    private IssueFields fields;
}
