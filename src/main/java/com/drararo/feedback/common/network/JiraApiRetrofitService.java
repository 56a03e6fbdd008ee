/*
 * Declares two Retrofit endpoints, resolved against the provider's base URL: one posts a new issue
 * as JSON and one uploads files to an existing issue. Both return RxJava Observables wrapping the
 * raw Retrofit Response, so callers can read status codes.
 */
package com.drararo.feedback.common.network;

import app.api.jira.IssueInfo;
import app.api.jira.IssueRequest;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface JiraApiRetrofitService {

    @POST("issue")
    Observable<Response<IssueInfo>> createIssue(@Body IssueRequest issueRequest);

    /**
     * The path segment takes an issue id or key, and the files travel as parts of one multipart
     * body alongside the fixed X-Atlassian-Token header.
     */
    @POST("issue/{issueIdOrKey}/attachments")
    @Multipart
    @Headers("X-Atlassian-Token: no-check")
    Observable<Response<List<Object>>> sendAttachments(@Path("issueIdOrKey") String issueIdOrKey,
                                                @Part List<MultipartBody.Part> files);
}
