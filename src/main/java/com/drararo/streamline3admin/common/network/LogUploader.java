/*
 * Sends stored log rows to the server one severity level at a time. uploadLogs reads a level's
 * rows from the local database on the calling thread and maps them to RemoteLogEntry objects. It
 * posts them through RemoteLogClient to the endpoint for that level. The call runs on the io
 * scheduler, and its result is handled on the mainThread() scheduler. A successful response
 * deletes exactly the rows that were sent. A failed call is logged, and when the device is offline
 * a connectivity job is scheduled. All subscriptions go into one CompositeDisposable that callers
 * reach through getDisposables.
 */
package com.drararo.streamline3admin.common.network;

import android.content.Context;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.database.LogEntriesDatabase;
import com.drararo.streamline3admin.common.models.api.LogEntry;
import com.drararo.streamline3admin.common.models.api.RemoteLogEntry;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.ConnectivityJobUtils;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;
import timber.log.Timber;

public class LogUploader {
    private Context context;
    private SchedulerProvider schedulers;

    public ApiErrorParser responseParser;

    public ResourceProvider preferences;

    public RemoteLogClient logApi;

    /**
     * Holds every upload subscription; disposing it from outside cancels uploads still in flight.
     */
    private CompositeDisposable disposables;

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public LogUploader(Context context)
    {
        this.context = context;
        // The constructor runs initialize() once to create every collaborator.
        this.initialize();
    }

    public void initialize() {
        this.logApi = new RemoteLogClient();
        this.responseParser = new ApiErrorParser();
        this.preferences = new AppResourceResolver();
        this.schedulers = new DefaultSchedulerProvider();
        this.disposables = new CompositeDisposable();
    }

    public boolean isOnline() {
        // Checks through the application context, not the stored one.
        return AndroidUtils.isNetworkConnected(Streamline3AdminApplication.getInstance().getApplicationContext());
    }

    /**
     * Upload log entries of each level from the database to the server.
     */
    public void uploadAllLevels() {
        // These are four independent uploads, each with its own subscription. They are not
        // chained, so their responses may arrive in any order.
        uploadLogs(LogEntry.Severity.INFO.name());
        uploadLogs(LogEntry.Severity.WARN.name());
        uploadLogs(LogEntry.Severity.ERROR.name());
        uploadLogs(LogEntry.Severity.DEBUG.name());
    }

    public void uploadLogs(final String level) {
        // The flag is true only once LogApiProvider has built its service with a non-empty backend
        // token. Until then nothing is read, sent or deleted.
        if (!LogApiProvider.credentialsSet) {
            return;
        }

        try {
            // The query runs synchronously on the calling thread. This same list is kept so that
            // the success handler deletes exactly these rows.
            final List<LogEntry>  logEntries =  LogEntriesDatabase.getInstance(context).logEntryDao().findByType(level);
            final List<RemoteLogEntry> finallist = toLogEntries(logEntries);

            // toLogEntries never returns null, so only a level with no stored rows reaches this
            // branch.
            if (finallist == null || finallist.isEmpty()) {
                // nothing to upload
                String infoMessage = preferences.getFormattedString(R.string.log_nothing_to_upload, level);
                Timber.w(infoMessage);
            } else {
                // A level that matches none of the four names keeps this info-level request.
                Observable<Response<Void>> request = logApi.postInfoLogs(finallist);
                if (level.equals(LogEntry.Severity.INFO.name())) {
                    request = logApi.postInfoLogs(finallist);
                }
                else if (level.equals(LogEntry.Severity.WARN.name())) {
                    request = logApi.postWarnLogs(finallist);
                } else if (level.equals(LogEntry.Severity.ERROR.name())) {
                    request = logApi.postErrorLogs(finallist);
                } else if (level.equals(LogEntry.Severity.DEBUG.name())) {
                    request = logApi.postDebugLogs(finallist);
                }

                // Nothing is sent until this subscription is made. The request then runs on the io
                // scheduler and the callbacks below on the mainThread() scheduler.
                getDisposables().add(request
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<Void>>() {
                            @Override
                            public void onNext(Response<Void> response) {
                                // Retrofit delivers HTTP error statuses to onNext as an
                                // unsuccessful Response. Rows are deleted only on a 2xx status and
                                // are otherwise kept for a later upload.
                                if (response.isSuccessful()) {
                                    onUploadSuccess(response, logEntries);
                                } else {
                                    // check response body to get detailed error information
                                    String message = responseParser.parseErrorMessage(response, true);
                                    logResponseError(message);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Reached for failures such as timeouts or a lost connection; the
                                // rows stay in the database.
                                onUploadError(e, level) ;
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
            }
        } catch (Exception ex) {
            // Covers failures while reading the rows, mapping them or building the request, such
            // as a null tags array, before anything is subscribed.
            String infoMessage = preferences.getFormattedString(R.string.log_upload_failed, level);
            Timber.w(infoMessage);

        }
    }

    /**
     * One RemoteLogEntry per entry, in the same order; an empty input gives an empty list. A null
     * tags array throws here, which uploadLogs catches.
     */
    private List<RemoteLogEntry> toLogEntries(List<LogEntry> logEntries) {
        List<RemoteLogEntry> list = new ArrayList<RemoteLogEntry>();
        for(LogEntry logEntry : logEntries) {
            RemoteLogEntry remoteLogEntry = new RemoteLogEntry();
            remoteLogEntry.setMessage(logEntry.message);
            remoteLogEntry.setTimestamp(logEntry.timestamp);
            List<String> tags = Arrays.asList(logEntry.tags);
            remoteLogEntry.setTags(tags);
            list.add(remoteLogEntry);
        }

        return list;
    }

    private void onUploadSuccess(Response<Void> response, List<LogEntry> sentEntries)
    {
        // Only the rows that were read and sent: rows stored while the upload was in flight stay.
        LogEntriesDatabase.getInstance(this.context).logEntryDao().delete(sentEntries);
    }

    private void logResponseError(String errorMessage)
    {

    }

    private void onUploadError(Throwable error, String level) {
        String infoMessage = preferences.getFormattedString(R.string.log_upload_failed, level);
        Timber.w(infoMessage);
        // A retry is scheduled through ConnectivityJobUtils only when offline. An error while
        // online leaves the rows for the next upload call.
        if (!isOnline()) {
            ConnectivityJobUtils.scheduleConnectivityJob(this.context);
        }
    }
}
