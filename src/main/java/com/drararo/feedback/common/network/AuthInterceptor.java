package com.drararo.feedback.common.network;

import androidx.annotation.NonNull;

import i.e0;
import i.g0;
import i.z;

import java.io.IOException;

public class AuthInterceptor implements z {


    private String token;

    /**
     * The value is sent verbatim as the Authorization header; JiraServiceProvider passes its built
     * token.
     */
    public AuthInterceptor(String userName) {
        this.token = userName;
    }

    @Override
    public g0 a(@NonNull z.a chain) throws IOException {
        e0.a request = chain.request().h();
        request.c("Accept", "application/json");
        request.c("Authorization", token);
        final e0 request1 = request.a();
        return chain.a(request1);
    }
}
