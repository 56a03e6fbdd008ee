/*
 * Builds and caches, in static fields, the two Retrofit service interfaces for the admin API. Both
 * come from one Retrofit instance and one OkHttp client. The client adds Basic auth from the
 * device username and backend token, logging, in-memory buffering and NetworkErrorInterceptor,
 * with 40 second timeouts. Gson is lenient and reads only @Expose fields. getService and
 * getKtService each rebuild both services while either one is missing or no token has been used.
 * The credentialsSet flag here is separate from the one in LogApiProvider.
 */
package com.drararo.streamline3admin.common.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drararo.streamline3admin.network.DeviceInfoProvider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SaaApiProvider {
    private static SaaApiRetrofitService saaService;

    private static SaaApiRetrofitKtService saaKtService;

    /**
     * Either getter creates this lazily; createServices needs it whenever the token is non-empty.
     */
    private static DeviceInfoProvider credentials;

    public static boolean credentialsSet = false;

    public static void createServices(String backendToken) {
        String credentialString = null;

        if (!TextUtils.isEmpty(backendToken)) {
            // For username "u" and token "t" this gives "u:t".
            credentialString = "" + credentials.getUsername() + ":" + backendToken;
            credentialsSet = true;
        }

        // the credentials contain the backend token, so only their presence is logged
        Timber.i("Credentials: %s", TextUtils.isEmpty(credentialString) ? "none" : "set");

        BufferingInterceptor interceptor = new BufferingInterceptor();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // It is added last, so it is the innermost application interceptor and the first to see
        // each response.
        NetworkErrorInterceptor network = new NetworkErrorInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(new BasicAuthInterceptor(credentialString));

        httpClient.addInterceptor(logging);

        // buffers the response body in memory
        httpClient.addInterceptor(interceptor);

        httpClient.addInterceptor(network);

        //set timeout
        httpClient.connectTimeout(40 * 1000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(40 * 1000, TimeUnit.MILLISECONDS);
        httpClient.writeTimeout(40 * 1000, TimeUnit.MILLISECONDS);

        OkHttpClient client = httpClient.build();

        GsonBuilder builder = new GsonBuilder();
        //extra configuration
        builder.excludeFieldsWithoutExposeAnnotation();
        // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names.
        builder.setLenient();
        Gson gson = builder.create();

        // The streamline3admin.saa.url system property overrides the default base URL when
        // present. Retrofit needs the base URL to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("streamline3admin.saa.url", "https://my.drararo.com/api/mobile/admin/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        saaService = retrofit.create(SaaApiRetrofitService.class);

        // Because they share one Retrofit, both interfaces use the same client, credentials and
        // converters.
        saaKtService = retrofit.create(SaaApiRetrofitKtService.class);

        TextUtils.isEmpty(credentialString);
    }

    public static SaaApiRetrofitService getService(String backendToken) {
        if (credentials == null) {
            credentials = new DeviceInfoProvider();
        }

        // Without a token every call rebuilds both services. With one, they are reused until
        // reset(), even if the token changes.
        if (saaService == null || !credentialsSet) {
            createServices(backendToken);
        }

        return saaService;
    }

    public static SaaApiRetrofitKtService getKtService(String backendToken) {
        if (credentials == null) {
            credentials = new DeviceInfoProvider();
        }

        // This is the same check as in getService, so whichever getter runs first builds both
        // services.
        if (saaKtService == null || !credentialsSet) {
            createServices(backendToken);
        }

        return saaKtService;
    }

    /**
     * Clears both services and the flag together. The next getter call rebuilds with the token it
     * is given.
     */
    public static void reset() {
        saaService = null;
        saaKtService = null;
        credentialsSet = false;
    }
}
