package com.drararo.streamline3admin.common.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.database.AppLogger;
import com.drararo.streamline3admin.resources.AppResourceResolver;

import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job that flushes stored logs when the server can be reached, and otherwise only records a
 * not-connected log entry.
 */
public class ConnectivityJobService extends JobService {

    /**
     * Helper method to detect whether the device is connected to the internet or not
     * NB: Requires network access permissions
     * @param context context in which method should run
     * @return boolean true if device is connected to the internet
     */
    private boolean hasInternetAccess(Context context) {
        // With no active network the probe is skipped, so no connect attempt is made that could
        // only time out.
        if (!isNetworkAvailable(context)) {
            return false;
        }

        AtomicBoolean result = new AtomicBoolean();
        // The probe runs on its own thread, and join() below makes this method block until it ends;
        // onStartJob calls it from the job's own thread, so the main thread never waits on it.
        Thread testThread = new Thread(new Runnable() {

            @Override
            public void run() {
                // The same setting as SaaApiProvider's base URL, so the probe asks the server the app uses
                result.set(pingUrl(System.getProperty("streamline3admin.saa.url", "https://portal.example/api/mobile/admin/"), 40000));
            }
        });
        testThread.start();

        try {
            // If the wait is interrupted, the result stays false unless the probe has already
            // finished.
            testThread.join();
        } catch (InterruptedException ignored) {}

        return result.get();

    }

    /**
     * Check if the device is on a network
     *
     * @return true if device is on a network, false if not
     */
    private boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * @param url The url to connect to
     * @param timeoutMillis sets the connect timeout in ms
     * @return true if successfully pinged a url, false if not
     */
    private boolean pingUrl(String url, int timeoutMillis) {
        try {
            URL urlObj = new URL(url);
            URLConnection urlConnection = urlObj.openConnection();
            // Only the connect timeout is set (40000 ms = 40 s). A completed connect counts as
            // reachable, and no HTTP status is read.
            urlConnection.setConnectTimeout(timeoutMillis);
            urlConnection.connect();

            return true; // If reached here, device is connected and saa server accessible
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        final Context context = Streamline3AdminApplication.getInstance().getApplicationContext();
        // The probe can wait up to its connect timeout, so the work runs off the main thread and
        // ends the job when it is done.
        new Thread(new Runnable() {

            @Override
            public void run() {
                boolean isConnected = hasInternetAccess(context);

                AppLogger database = new AppLogger();
                if (isConnected) {
                    database.flushLogs();
                } else {
                    database.info(new AppResourceResolver().getString(R.string.logging_not_fully_connected), new String[]{"network"});
                }
                jobFinished(params, false);
            }
        }).start();

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to run the job again after it has been stopped.
        return true;
    }
}
