/*
 * Retrofit endpoints that post a batch of RemoteLogEntry records, using one path per log level;
 * each returns a body-less Response, so callers only see the status.
 */
package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.RemoteLogEntry;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogApiRetrofitService {
    @POST("log/debug")
    Observable<Response<Void>> postDebugLogEntries(@Body List<RemoteLogEntry> logEntries);

    @POST("log/error")
    Observable<Response<Void>> postErrorLogEntries(@Body List<RemoteLogEntry> logEntries);

    @POST("log/info")
    Observable<Response<Void>> postInfoLogEntries(@Body List<RemoteLogEntry> logEntries);

    @POST("log/warn")
    Observable<Response<Void>> postWarnLogEntries(@Body List<RemoteLogEntry> logEntries);
}
