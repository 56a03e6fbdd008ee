package com.drararo.streamline3admin.common.models.api.jira;

import java.util.List;

public class IssueFields {
    @d.a.d.y.a
    @d.a.d.y.c("project")
    private SfaDetails project;
    @d.a.d.y.a
    @d.a.d.y.c("summary")
    private String summary;
    @d.a.d.y.a
    @d.a.d.y.c("description")
    private String description;
    @d.a.d.y.a
    @d.a.d.y.c("issuetype")
    private IssueType issueType;
    /**
     * labels starts as null, not an empty list, and nothing in this class assigns it.
     */
    @d.a.d.y.a
    @d.a.d.y.c("labels")
    private List<String> labels = null;
}
