/*
 * Adds an Accept header asking for JSON to each outgoing request and, when a token was given, an
 * Authorization header carrying that token unchanged, then sends the rebuilt request down the
 * OkHttp chain.
 */
package com.drararo.feedback.common.network;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {


    private String token;

    /**
     * The argument is stored as the complete Authorization header value; JiraServiceProvider
     * passes either a Basic credential string or null.
     */
    public AuthInterceptor(String userName) {
        this.token = userName;
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        request.header("Accept", "application/json");
        if (token != null) {
            request.header("Authorization", token);
        }
        final Request request1 = request.build();
        return chain.proceed(request1);
    }
}
