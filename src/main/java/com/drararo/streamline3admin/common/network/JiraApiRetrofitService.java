/*
 * Retrofit endpoints for creating a Jira issue and attaching files to it, each returning an
 * Observable of the raw Response with an untyped body.
 */
package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.jira.CreateIssueRequest;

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

@SuppressWarnings("unused")
public interface JiraApiRetrofitService {
    @POST("issue")
    Observable<Response<Object>> createIssue(@Body CreateIssueRequest createIssueRequest);

    /**
     * Jira refuses attachment uploads without this header; each list entry becomes one multipart
     * section.
     */
    @Headers("X-Atlassian-Token: no-check")
    @Multipart
    @POST("issue/{issueIdOrKey}/attachments")
    Observable<Response<List<Object>>> sendAttachments(@Path("issueIdOrKey") String issueIdOrKey, @Part List<MultipartBody.Part> body);
}
