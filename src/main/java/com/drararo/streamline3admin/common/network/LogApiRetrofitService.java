package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.Notification2;

import f.a.l_2;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The four calls differ only in the level segment of the path. Each posts the same list shape, and
 * Void means no reply body is read.
 */
public interface LogApiRetrofitService {
    @POST("log/debug")
    l_2<Response<Void>> postDebugLogEntries(@Body List<Notification2> logEntries);

    @POST("log/error")
    l_2<Response<Void>> postErrorLogEntries(@Body List<Notification2> logEntries);

    @POST("log/info")
    l_2<Response<Void>> postInfoLogEntries(@Body List<Notification2> logEntries);

    @POST("log/warn")
    l_2<Response<Void>> postWarnLogEntries(@Body List<Notification2> logEntries);
}
