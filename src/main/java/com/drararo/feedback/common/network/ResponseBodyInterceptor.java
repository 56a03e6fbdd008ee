package com.drararo.feedback.common.network;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class ResponseBodyInterceptor implements Interceptor {

    // Reads the whole body and rebuilds the response with a fresh body of the same content.
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        try {
            Response originalResponse = chain.proceed(chain.request());
            // string() consumes the original body, so the response must get a replacement body
            // before being returned.
            String bodyString = originalResponse.body().string();

            Response.Builder builder = originalResponse.newBuilder(); // creates a new builder to work with

            builder.body(ResponseBody.create(bodyString, originalResponse.body().contentType()));
            return builder.build();
        } catch (Exception e) {
            // Any failure, runtime ones included, reaches callers as IOException with only its
            // message.
            throw new IOException(e.getLocalizedMessage());
        }
    }
}
