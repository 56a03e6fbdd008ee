/*
 * Rewrites each request before passing it on down the chain. It adds a Basic Authorization header
 * when credentials are present and always asks for JSON. It also compresses any body that has no
 * encoding yet, using gzip() from GzipRequestInterceptor.
 */
package com.drararo.streamline3admin.common.network;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class BasicAuthInterceptor extends GzipRequestInterceptor {

    /**
     * The providers pass "username:token" or null; null or empty sends requests without an
     * Authorization header.
     */
    private String credentials;

    BasicAuthInterceptor(String credentials) {
        this.credentials = credentials;
    }

    @Override public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (!TextUtils.isEmpty(this.credentials)) {
            // NO_WRAP keeps the Base64 on one line, as a header value needs. For example "ab:c"
            // becomes "Basic YWI6Yw==". getBytes() uses the platform default charset.
            builder.header("Authorization", "Basic " + Base64.encodeToString(this.credentials.getBytes(), Base64.NO_WRAP));
        }

        builder.header("Accept", "application/json");

        // A body that already has a Content-Encoding is left as it is, so it is never compressed
        // twice. Requests without a body pass through with only the headers changed.
        if (request.body() != null && request.header("Content-Encoding") == null) {
            builder.header("Content-Encoding", "gzip");
            builder.method(request.method(), gzip(request.body()));
        }

        Response response = chain.proceed(builder.build());

        return response;
    }
}
