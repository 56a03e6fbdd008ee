package com.drararo.streamline3admin.common.models.api.jira;

/**
 * Carries the project reference for IssueFields.project, stored under the key "key".
 */
public class SfaDetails {
    @d.a.d.y.a
    @d.a.d.y.c("key")
    private String key;
}
