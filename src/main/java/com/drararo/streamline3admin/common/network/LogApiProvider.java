/*
 * Keeps one process-wide Retrofit service for the log API in static fields; getService builds it
 * lazily. createService builds an OkHttp client with Basic auth, logging and in-memory buffering
 * interceptors. It then builds Retrofit with an RxJava2 call adapter and a Gson converter that
 * reads only @Expose fields. credentialsSet records that the current service was built with a
 * backend token. Until that happens every getService call rebuilds; afterwards the cached service
 * is reused until reset() clears it.
 */
package com.drararo.streamline3admin.common.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drararo.streamline3admin.network.DeviceInfoProvider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class LogApiProvider {
    private static LogApiRetrofitService service;

    /**
     * Supplies the username half of the credentials. createService dereferences it whenever a
     * token is given, so getService creates it first.
     */
    private static DeviceInfoProvider credentials;

    /**
     * LogUploader reads this flag to skip uploads until a service carries credentials.
     */
    public static boolean credentialsSet = false;

    public static void createService(String backendToken) {
        String credentialString = null;

        if (!TextUtils.isEmpty(backendToken)) {
            // For username "u" and token "t" this gives "u:t", which BasicAuthInterceptor then
            // Base64-encodes.
            credentialString = "" + credentials.getUsername() + ":" + backendToken;
            credentialsSet = true;
        }

        // the credentials contain the backend token, so only their presence is logged
        Timber.i("Credentials: %s", TextUtils.isEmpty(credentialString) ? "none" : "set");

        BufferingInterceptor interceptor = new BufferingInterceptor();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // At NONE the logging interceptor writes nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added. Auth rewrites the request
        // first, and the buffering interceptor, nearest the network, copies the body before
        // logging sees the response.
        httpClient.addInterceptor(new BasicAuthInterceptor(credentialString));

        httpClient.addInterceptor(logging);

        // buffers the response body in memory
        httpClient.addInterceptor(interceptor);

        //set timeout
        httpClient.connectTimeout(40 * 1000, TimeUnit.MILLISECONDS);
        // 40 * 1000 ms is 40 seconds, applied to connect, read and write alike.
        httpClient.readTimeout(40 * 1000, TimeUnit.MILLISECONDS);
        httpClient.writeTimeout(40 * 1000, TimeUnit.MILLISECONDS);

        OkHttpClient client = httpClient.build();

        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = builder.create();

        // The streamline3admin.log.url system property overrides the default base URL. Retrofit
        // requires the base URL to end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("streamline3admin.log.url", "https://my.drararo.com/api/mobile/admin/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        service = retrofit.create(LogApiRetrofitService.class);

        TextUtils.isEmpty(credentialString);
    }

    public static LogApiRetrofitService getService(String backendToken) {
        if (credentials == null) {
            credentials = new DeviceInfoProvider();
        }

        // With an empty token credentialsSet stays false, so every call builds a new client. Once
        // a token has been used, the service is kept even if the token later changes, until
        // reset().
        if (service == null || !credentialsSet) {
            createService(backendToken);
        }

        return service;
    }

    /**
     * The next getService call then rebuilds with whatever token it is passed.
     */
    public static void reset() {
        service = null;
        credentialsSet = false;
    }
}
