/*
 * Records application events as log entries in a local database and starts an upload after each
 * successful insert. The error, info and exception methods all funnel into logEntry, which
 * prefixes the message with device and app version details, inserts the entry through the log
 * database's DAO, and calls LogUploader.uploadLogs with the severity name when the insert returns
 * a positive row id. On the main thread the insert runs in an AsyncTask and the upload starts from
 * onPostExecute; on any other thread both run inline on the caller's thread. flushLogs calls
 * uploadAllLevels without storing anything.
 */
package com.drararo.streamline3admin.common.database;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.models.api.LogEntry;
import com.drararo.streamline3admin.common.network.LogUploader;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Wrapper to log application events. Each entry is stored locally and, once stored,
 * handed to the log uploader; on the main thread this happens in the background.
 */
@SuppressLint("StaticFieldLeak")
public class AppLogger {

    /**
     * Fills the resource template with four arguments in this order: device name, device version,
     * "versionName(versionCode)" and the message, so version name "1.2" with code 34 yields
     * "1.2(34)". The version values are the last ones saved in UserPreferences, read fresh on each
     * call.
     */
    private String buildLogMessage(String message) {
        UserPreferences userPreferences = new UserPreferences();
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider();
        ResourceProvider resourceProvider = new AppResourceResolver();
        final String versionName = userPreferences.getLastVersionName();
        final int versionCode = userPreferences.getLastVersionCode();
        return String.format(
                resourceProvider.getString(R.string.logging_message_template),
                deviceInfoProvider.getDeviceName(), deviceInfoProvider.getDeviceVersion(),
                versionName + "(" + versionCode + ")", message);
    }

    private void logEntry(String message, String[] tags, String type) {
        String extendedMessage = buildLogMessage(message);
        final LogEntry entry = new LogEntry(extendedMessage, tags, type);

        // Room rejects database access on the main thread by default, so a call from the UI thread
        // moves the insert into a background task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new AsyncTask<Void, Void, Long>() {

                @Override
                protected Long doInBackground(Void... voids) {
                    try {
                        return saveEntry(entry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed insert yields 0, which makes onPostExecute skip the upload.
                    return 0L;
                }

                @Override
                protected void onPostExecute(Long aLong) {
                    // Only a positive row id, meaning the row was stored, triggers an upload.
                    if ((aLong != null) && aLong > 0) {
                        sendLog(type);
                    }
                }
            }.execute();
        } else {
            // Off the main thread, an exception from the insert or the upload is printed and
            // swallowed, never passed to the caller.
            try {
                if (saveEntry(entry) > 0) {
                    sendLog(type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private long saveEntry(LogEntry entry) {
        return LogEntriesDatabase.getInstance(Streamline3AdminApplication.getInstance()).logEntryDao().insert(entry);
    }

    private void sendLog(String type) {
        new LogUploader(Streamline3AdminApplication.getInstance()).uploadLogs(type);
    }

    public void error(String message, String[] tags) {
        logEntry(message, tags, LogEntry.Severity.ERROR.name());
    }

    public void info(String message, String[] tags) {
        logEntry(message, tags, LogEntry.Severity.INFO.name());
    }

    /**
     * Logs an exception, tagged with the class and method at the top of its stack trace.
     */
    public void exception(Throwable throwable) {
        exceptionWithTags(throwable, null);
    }

    /**
     * Logs an exception, tagged with the class and method at the top of its stack trace
     * followed by the given tags.
     */
    public void exceptionWithTags(Throwable throwable, @Nullable String[] tags) {
        try {
            // This entry only carries the message and tags into logEntry, which builds its own
            // entry; the message is null when the throwable has none.
            LogEntry entry = new LogEntry(throwable.getMessage(), LogEntry.Severity.ERROR.name());
            // An empty stack trace makes this index throw, which the catch below absorbs, so
            // nothing is stored for that throwable.
            StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
            String callerClass = stackTraceElement.getClassName() + "::" + stackTraceElement.getMethodName();
            if (tags == null) {
                entry.tags = new String[]{callerClass};
            } else {
                // Arrays.asList is fixed-size, so the tags are copied before inserting; tags
                // {"net"} become {"Foo::bar", "net"}, with the caller tag first.
                List<String> stringList = new ArrayList<>(Arrays.asList(tags));
                stringList.add(0, callerClass);
                entry.tags = stringList.toArray(new String[stringList.size()]);
            }
            logEntry(entry.message, entry.tags, LogEntry.Severity.ERROR.name());
        } catch (Throwable t) {
            // Any failure while building the entry, including a null throwable, goes to Timber and
            // stderr instead of reaching the caller.
            Timber.e(t);
            t.printStackTrace();
        }
    }

    /**
     * Asks LogUploader to upload every severity level.
     */
    public void flushLogs() {
        new LogUploader(Streamline3AdminApplication.getInstance()).uploadAllLevels();
    }

}
