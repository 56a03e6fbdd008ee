package com.drararo.feedback.common.network;

import androidx.annotation.NonNull;

import app.api.jira.IssueInfo;
import app.api.jira.IssueRequest;
import app.cache.EncryptedPreferences;

import f.a.l_2;

import i.a0;
import i.b0;
import i.f0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class JiraIssueRepository {

    private JiraApiRetrofitService service;
    private EncryptedPreferences config;

    public JiraIssueRepository() {
        initService();
    }

    public l_2<Response<IssueInfo>> submitIssue(IssueRequest issueInfo)  {
        return  service.createIssue(issueInfo);
    }

    /**
     * Each call builds new preferences and may rebuild the shared service if credentials were
     * never set.
     */
    public void initService() {
        config = new EncryptedPreferences();
        service = JiraServiceProvider.getService(config);
    }

    public l_2<Response<List<Object>>> uploadAttachments(@NonNull String jiraIssueKey,
                                                         @NonNull List<File> filesToUpload) {
        List<b0.c> fileParts = new ArrayList<>();
        // Each file becomes a part named "file" with its own name as filename; an empty list sends
        // no parts.
        for (int count = 0; count < filesToUpload.size(); count++) {
            // Every file body is typed multipart/form-data regardless of its content.
            f0 requestFile = f0.create(filesToUpload.get(count), a0.g("multipart/form-data"));
            b0.c fileToUpload = b0.c.b("file", filesToUpload.get(count).getName(), requestFile);
            fileParts.add(fileToUpload);
        }
        return service.sendAttachments(jiraIssueKey, fileParts);
    }
}
