package com.drararo.feedback.common.network;

import androidx.annotation.NonNull;

import i.g0;
import i.h0;
import i.z;

import java.io.IOException;

public class ResponseBodyInterceptor implements z {

    // Reads the whole body and rebuilds the response with a fresh body of the same content.
    @Override
    public g0 a(@NonNull z.a chain) throws IOException {
        try {
            g0 originalResponse = chain.a(chain.request());
            // string() consumes the original body, so the response must get a replacement body
            // before being returned.
            String bodyString = originalResponse.a().string();

            g0.a builder = originalResponse.W(); // creates a new builder to work with

            builder.b(h0.create(originalResponse.a().contentType(), bodyString));
            return builder.c();
        } catch (Exception e) {
            // Any failure, runtime ones included, reaches callers as IOException with only its
            // message.
            throw new IOException(e.getLocalizedMessage());
        }
    }
}
