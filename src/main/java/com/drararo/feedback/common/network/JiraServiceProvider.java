package com.drararo.feedback.common.network;

import android.text.TextUtils;

import app.cache.EncryptedPreferences;
import app.network.DeviceIdentifier;

import d.a.d.f_2;
import d.a.d.g_2;

import i.c0;
import i.q;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class JiraServiceProvider {

   private static JiraApiRetrofitService service;
   private static DeviceIdentifier  config;
   /**
    * Becomes true only when both values are non-empty; until then getService rebuilds the client
    * on every call.
    */
   public static boolean credentialsSet = false;

    public static void initialize(String username, String applicationKey) {

        String authToken = null;
        // With either value empty authToken stays null and is still handed to AuthInterceptor.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(applicationKey)) {
            authToken = q.a(username, applicationKey);
            credentialsSet = true;
        }

        // Logs only a placeholder so the token never reaches the log.
        l.a.a.d("Credentials: %s", authToken != null ? "[redacted]" : null);

        ResponseBodyInterceptor responseBodyInterceptor = new ResponseBodyInterceptor();
        i.l0.a loggingInterceptor = new i.l0.a();
        loggingInterceptor.e(i.l0.a.a_2.NONE);

        c0.a httpClient = new c0.a();
        // Interceptors run in the order added: headers are set first, the body is buffered last.
        httpClient.a(new AuthInterceptor(authToken));
        httpClient.a(loggingInterceptor);
        httpClient.a(responseBodyInterceptor);

        // Three timeouts, each 40000 ms, which is 40 seconds.
        httpClient.d(40000, TimeUnit.MILLISECONDS);
        httpClient.I(40000, TimeUnit.MILLISECONDS);
        httpClient.J(40000, TimeUnit.MILLISECONDS);

        c0 client = httpClient.b();
        g_2 gsonBuilder = new g_2();
        gsonBuilder.c();
        f_2 gson = gsonBuilder.b();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://jira.example/rest/api/2/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        service = retrofit.create(JiraApiRetrofitService.class);

        TextUtils.isEmpty(authToken);
    }

    public static JiraApiRetrofitService getService(EncryptedPreferences config) {
        if (JiraServiceProvider.config == null) {
            JiraServiceProvider.config = new DeviceIdentifier();
        }
        // getUserName and getEmail are passed as username and applicationKey.
        if (service == null || !credentialsSet) {
            initialize(config.getUserName(), config.getEmail());
        }
        return service;
    }
}
