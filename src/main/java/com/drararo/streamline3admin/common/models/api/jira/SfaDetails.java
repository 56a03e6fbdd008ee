/*
 * Gson-mapped project reference, serialized as a JSON object that holds only "key".
 */
package com.drararo.streamline3admin.common.models.api.jira;

public class SfaDetails {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("key")
    private String key;
}
