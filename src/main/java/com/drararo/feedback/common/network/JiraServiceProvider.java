/*
 * Builds one Retrofit service and shares it through static fields. getService calls initialize
 * whenever no service exists or no credentials have been set, so every call made without
 * credentials builds a new client. initialize turns a username and key into an HTTP Basic header,
 * then installs the auth, logging and response-body interceptors in that order. It also sets
 * 40-second timeouts and a Gson that reads only fields marked @Expose.
 */
package com.drararo.feedback.common.network;

import android.text.TextUtils;

import app.cache.EncryptedPreferences;
import app.network.DeviceIdentifier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class JiraServiceProvider {

   private static JiraApiRetrofitService service;
   private static DeviceIdentifier  config;
   /**
    * Set to true once both values are non-empty and never reset here, so later getService calls
    * reuse the first service built with credentials.
    */
   public static boolean credentialsSet = false;

    public static void initialize(String username, String applicationKey) {

        String authToken = null;
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(applicationKey)) {
            authToken = Credentials.basic(username, applicationKey);
            credentialsSet = true;
        }

        // Logs only whether a credential exists; the token is replaced by a placeholder.
        Timber.i("Credentials: %s", authToken != null ? "[redacted]" : null);

        ResponseBodyInterceptor responseBodyInterceptor = new ResponseBodyInterceptor();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // With level NONE the logging interceptor stays in the chain but writes nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new AuthInterceptor(authToken));
        httpClient.addInterceptor(loggingInterceptor);
        httpClient.addInterceptor(responseBodyInterceptor);

        httpClient.connectTimeout(40000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(40000, TimeUnit.MILLISECONDS);
        httpClient.writeTimeout(40000, TimeUnit.MILLISECONDS);

        OkHttpClient client = httpClient.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();

        // A system property can override the base URL. Retrofit needs it to end in a slash so that
        // the relative paths "issue" and "issue/{issueIdOrKey}/attachments" resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("streamline3admin.jira.url", "https://jira.example/rest/api/2/"))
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
        if (service == null || !credentialsSet) {
            // The user name and email read from the passed preferences become the Basic
            // credential's user and key.
            initialize(config.getUserName(), config.getEmail());
        }
        return service;
    }
}
