package com.drararo.streamline3admin.common.models.api.jira;

/**
 * The only member is the issue field set, stored under the key "fields".
 */
public class CreateIssueRequest {
    @d.a.d.y.a
    @d.a.d.y.c("fields")
    private IssueFields fields;
}
