/*
 * Gives callers one place to create issues and attach files. Construction builds encrypted
 * preferences and asks JiraServiceProvider for a service configured from them. submitIssue passes
 * the request straight through, while uploadAttachments first wraps each file as a multipart part.
 * Neither method subscribes, so nothing is sent until a caller subscribes to the returned
 * Observable.
 */
package com.drararo.feedback.common.network;

import androidx.annotation.NonNull;

import app.api.jira.IssueInfo;
import app.api.jira.IssueRequest;
import app.cache.EncryptedPreferences;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

    public Observable<Response<IssueInfo>> submitIssue(IssueRequest issueInfo)  {
        return  service.createIssue(issueInfo);
    }

    /**
     * Public, so it can be called again later; each call makes fresh preferences, and getService
     * rebuilds the shared service if credentials were not set yet.
     */
    public void initService() {
        config = new EncryptedPreferences();
        service = JiraServiceProvider.getService(config);
    }

    public Observable<Response<List<Object>>> uploadAttachments(@NonNull String jiraIssueKey,
                                                         @NonNull List<File> filesToUpload) {
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        // Each file becomes one part named "file" under its own file name, so three files give
        // three parts in a single request.
        for (int count = 0; count < filesToUpload.size(); count++) {
            RequestBody requestFile = RequestBody.create(filesToUpload.get(count), MediaType.get("multipart/form-data"));
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", filesToUpload.get(count).getName(), requestFile);
            fileParts.add(fileToUpload);
        }
        return service.sendAttachments(jiraIssueKey, fileParts);
    }
}
