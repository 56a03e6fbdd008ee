/*
 * Gson-mapped issue type, serialized as a JSON object that holds only "name".
 */
package com.drararo.streamline3admin.common.models.api.jira;

public class IssueType {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;
}
