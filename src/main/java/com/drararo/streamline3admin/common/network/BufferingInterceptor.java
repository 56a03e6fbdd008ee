/*
 * Reads each response body fully into a String. It returns a copy of the response whose body holds
 * that text in memory, with the same content type.
 */
package com.drararo.streamline3admin.common.network;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class BufferingInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());

            // buffer the response body in memory
            String content = response.body().string();
            Response.Builder builder = response.newBuilder();
            // string() consumed and closed the original body, so a new one has to be built.
            // contentType() is header metadata and can still be read afterwards.
            builder.body(ResponseBody.create(content, response.body().contentType()));
            return builder.build();
        } catch (Exception e) {
            // Any failure, whether an IOException from the call or a runtime error such as a
            // missing body, reaches the caller as an IOException with the same message.
            throw new IOException(e.getLocalizedMessage());
        }
    }
}
