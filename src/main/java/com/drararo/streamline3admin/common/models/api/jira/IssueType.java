package com.drararo.streamline3admin.common.models.api.jira;

/**
 * Holds just the issue type name, under the key "name".
 */
public class IssueType {
    @d.a.d.y.a
    @d.a.d.y.c("name")
    private String name;
}
