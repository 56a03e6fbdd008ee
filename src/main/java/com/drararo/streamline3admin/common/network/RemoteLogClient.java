/*
 * Thin client for the log endpoints. It fetches the shared service from LogApiProvider using the
 * current backend token from UserPreferences. Each post method refreshes the service before
 * delegating. A token stored after construction is therefore picked up, as long as the provider
 * has not yet cached a credentialed service.
 */
package com.drararo.streamline3admin.common.network;

import android.content.Context;

import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.RemoteLogEntry;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class RemoteLogClient {
    private LogApiRetrofitService service;
    private UserPreferences session;

    public RemoteLogClient() {
        initialize();
    }

    /**
     * Returns the provider's cached service, or a rebuilt one while no token has been used.
     */
    private void refreshService() {
        service = LogApiProvider.getService(session.getBackendToken());
    }

    public void initialize() {
        final Context context = Streamline3AdminApplication.getInstance().getApplicationContext();
        session = new UserPreferences();
        DeviceInfoProvider credentials = new DeviceInfoProvider();
        ApiErrorParser responseParser = new ApiErrorParser();

        // Building the client already asks the provider for a service. That sets
        // LogApiProvider.credentialsSet when a token is stored.
        service = LogApiProvider.getService(session.getBackendToken());
    }

    /**
     * Each post method returns a cold Observable, so no request is sent until it is subscribed.
     */
    public Observable<Response<Void>> postDebugLogs(List<RemoteLogEntry> logs) {
        refreshService();
        return service.postDebugLogEntries(logs);
    }

    public Observable<Response<Void>> postErrorLogs(List<RemoteLogEntry> logs) {
        refreshService();
        return service.postErrorLogEntries(logs);
    }

    public Observable<Response<Void>> postInfoLogs(List<RemoteLogEntry> logs) {
        refreshService();
        return service.postInfoLogEntries(logs);
    }

    public Observable<Response<Void>> postWarnLogs(List<RemoteLogEntry> logs) {
        refreshService();
        return service.postWarnLogEntries(logs);
    }
}
